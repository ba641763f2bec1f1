/*
 * Draws a staff item as two layered parts: a model of a fixed staff item, then whatever item or
 * block the rendered stack names in its "block" NBT string. Each part gets its own push/pop pose
 * scope, so the block's offsets are measured from the caller's pose and not from the staff's
 * transform. Both parts read the display context to choose hand, GUI, ground or frame placement.
 * Within each context, the topper is placed by whether it is a block item, whether it carries the
 * item_priority tag, and whether it is tagged like_cocoa or like_chest.
 */
package net.mcreator.animationvsplayer.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Objects;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

/**
 * Forge calls renderByItem once per frame for each visible stack that uses this renderer, so the
 * method keeps no state between calls.
 */
@OnlyIn(Dist.CLIENT)
public class BlackStaffRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * The block entity dispatcher and entity model set come from the running client, so the
     * renderer can only be built after Minecraft.getInstance() is ready.
     */
    public BlackStaffRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
    }

    /**
     * Draws the staff first and the topper second, sharing the caller's buffer, light and overlay
     * values so both parts are lit alike.
     */
    @Override
    public void renderByItem(@NotNull ItemStack itemStack, @NotNull ItemDisplayContext displayContext, @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, int packedOverlay) {
        Minecraft mc = Minecraft.getInstance();

        ItemStack staffStack = new ItemStack(AnimationVsPlayerModItems.BLACK_STAFF_FAKE.get()); // ItemStack с фальшивым посохом для рендера

        // The stored string is parsed as a registry id; if the item registry returns null for it,
        // requireNonNull throws and the whole render call fails.
        ItemStack blockStack = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemStack.getOrCreateTag().getString("block")))));

        // Pops at the end of the staff draw, so none of these staff transforms carry into the
        // topper's placement below.
        poseStack.pushPose();
        // An arrow switch with no default does nothing for unlisted contexts such as HEAD, so the
        // staff is drawn there in the caller's pose unchanged.
        switch (displayContext) {
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND -> {
                poseStack.translate(0.5, 0.5, 0.35D);
                poseStack.scale(1.25F, 1.25F, 1.25F);
            }
            // The -10 degree tilt about X is applied after the scale, so it turns the already
            // enlarged staff in place.
            case FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                poseStack.translate(0.5, 1.077D, 0.405D);
                poseStack.scale(1.25F, 1.25F, 1.25F);
                poseStack.mulPose(Axis.XP.rotationDegrees(-10.0F));
            }
            // Three rotations compose in X, Y, Z order; reordering them gives a different GUI
            // angle.
            case GUI -> {
                poseStack.translate(1.0F, 0.65F, 0.0F);
                poseStack.scale(2.5F, 2.5F, 2.5F);
                poseStack.mulPose(Axis.XP.rotationDegrees(-153.28F));
                poseStack.mulPose(Axis.YP.rotationDegrees(42.05F));
                poseStack.mulPose(Axis.ZP.rotationDegrees(-224.91F));
            }
            case GROUND -> {
                poseStack.translate(0.5, 0.0, 0.0D);
                poseStack.scale(2.0F, 2.0F, 2.0F);
            }
            case FIXED, NONE -> {
                poseStack.translate(0.5D, 0.5D, 0.5D);
                poseStack.scale(2.0F, 2.0F, 2.0F);
                poseStack.mulPose(Axis.XP.rotationDegrees(0.0F));
                poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
                poseStack.mulPose(Axis.ZP.rotationDegrees(45.0F));
            }
        }
        // Рендер предмета
        BakedModel staffModel = mc.getItemRenderer().getModel(staffStack, null, null, 0);
        // Passing the real display context lets the fake staff's own model transforms for that
        // context apply on top of the pose set above.
        mc.getItemRenderer().render(staffStack, displayContext, false, poseStack, buffer, packedLight, packedOverlay, staffModel);
        poseStack.popPose();

        // Рендер блока
        poseStack.pushPose();
        // Every branch below repeats one test: a block item without the item_priority tag is
        // placed as a small block, while anything else is placed as a held item.
        switch (displayContext) {
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                if (blockStack.getItem() instanceof BlockItem blockItem && !blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        // renderSingleBlock draws the unit cube from its corner, so the Y turn of
                        // 180 degrees swings it to negative x and z, and the offset makes up for
                        // it: 0.73475 minus 0.469 puts the cube between 0.26575 and 0.73475,
                        // centred near 0.5.
                        poseStack.translate(0.73475, 1.262D, 0.74175D);
                        poseStack.mulPose(Axis.XP.rotationDegrees(0F));
                        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
                        poseStack.mulPose(Axis.ZP.rotationDegrees(0F));
                        poseStack.scale(0.469F, 0.469F, 0.469F);
                    } else if (blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.translate(0.766, 1.262D, 0.773D);
                        poseStack.mulPose(Axis.XP.rotationDegrees(0F));
                        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
                        poseStack.mulPose(Axis.ZP.rotationDegrees(0F));
                        poseStack.scale(0.536F, 0.536F, 0.536F);
                    } else {
                        // With no turn the cube grows from the offset: 0.266 plus 0.469 spans to
                        // 0.735, the same centre near 0.5 as the rotated branches.
                        poseStack.translate(0.266, 1.262D, 0.273D);
                        poseStack.mulPose(Axis.XP.rotationDegrees(0F));
                        poseStack.mulPose(Axis.YP.rotationDegrees(0F));
                        poseStack.mulPose(Axis.ZP.rotationDegrees(0F));
                        poseStack.scale(0.469F, 0.469F, 0.469F);
                    }
                } else {
                    // Only the hand contexts reach here, since the outer case lists just those
                    // four.
                    switch (displayContext) {
                        case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND -> {
                            poseStack.translate(0.5D, 1.335D, 0.550D);
                            poseStack.mulPose(Axis.XP.rotationDegrees(0.0F));
                            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
                            poseStack.mulPose(Axis.ZP.rotationDegrees(0.0F));
                            poseStack.scale(0.85F, 0.85F, 0.85F);
                        }
                        case FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                            // Scaling before translating makes the move happen in scaled units:
                            // 0.575, 2.009, 0.78 become about 0.398, 1.391, 0.540 in the caller's
                            // space.
                            poseStack.scale(0.69225F, 0.69225F, 0.69225F);
                            poseStack.translate(0.575, 2.009D, 0.78D);
                            poseStack.mulPose(Axis.XP.rotationDegrees(0.0F));
                            poseStack.mulPose(Axis.ZP.rotationDegrees(-25.0F));
                            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
                        }
                    }
                }
            }
            // The GUI offsets are larger than the hand ones because they build on the caller's GUI
            // pose, not on the staff's 2.5 times enlarged pose, which was popped.
            case GUI -> {
                if (blockStack.getItem() instanceof BlockItem blockItem && !blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        poseStack.translate(1.09375D, 1.3D, 0.46875D);
                        poseStack.mulPose(Axis.XP.rotationDegrees(7.0F));
                        poseStack.mulPose(Axis.YP.rotationDegrees(180F));
                        poseStack.mulPose(Axis.ZP.rotationDegrees(-2F));
                        poseStack.scale(0.469F, 0.469F, 0.469F);
                    } else if (blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.translate(1.125D, 1.3D, 0.5D);
                        poseStack.mulPose(Axis.XP.rotationDegrees(7.0F));
                        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
                        poseStack.mulPose(Axis.ZP.rotationDegrees(-2F));
                        poseStack.scale(0.536F, 0.536F, 0.536F);
                    } else {
                        poseStack.translate(0.625D, 1.3D, 0.0D);
                        poseStack.mulPose(Axis.XP.rotationDegrees(7.0F));
                        poseStack.mulPose(Axis.YP.rotationDegrees(0F));
                        poseStack.mulPose(Axis.ZP.rotationDegrees(-2F));
                        poseStack.scale(0.469F, 0.469F, 0.469F);
                    }
                } else {
                    // Scale comes first here too, so the 3.0 upward move lands at 1.5 and 0.96875
                    // at about 0.484.
                    poseStack.scale(0.5F, 0.5F, 0.5F);
                    poseStack.translate(0.96875D, 3.0D, 1.16875D);
                    poseStack.mulPose(Axis.XP.rotationDegrees(10.0F));
                    poseStack.mulPose(Axis.YP.rotationDegrees(180F));
                    poseStack.mulPose(Axis.ZP.rotationDegrees(0.0F));
                }
            }
            // Every ground branch tips the topper 45 degrees about X so it lies in line with the
            // dropped staff.
            case GROUND -> {
                if (blockStack.getItem() instanceof BlockItem blockItem && !blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        poseStack.translate(0.75D, 0.4D, 0.75D);
                        poseStack.mulPose(Axis.XP.rotationDegrees(45.0F));
                        poseStack.mulPose(Axis.YP.rotationDegrees(180F));
                        poseStack.mulPose(Axis.ZP.rotationDegrees(0F));
                        poseStack.scale(0.5F, 0.5F, 0.5F);
                    } else if (blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.translate(0.78125D, 0.3744D, 0.7756D);
                        poseStack.mulPose(Axis.XP.rotationDegrees(45.0F));
                        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
                        poseStack.mulPose(Axis.ZP.rotationDegrees(0F));
                        poseStack.scale(0.5714286F, 0.5714286F, 0.5714286F);
                    } else {
                        poseStack.translate(0.25D, 0.75D, 0.4D);
                        poseStack.mulPose(Axis.XP.rotationDegrees(45.0F));
                        poseStack.mulPose(Axis.YP.rotationDegrees(0F));
                        poseStack.mulPose(Axis.ZP.rotationDegrees(0F));
                        poseStack.scale(0.5F, 0.5F, 0.5F);
                    }
                } else {
                    // A scale of 1.0 keeps the non-block topper at full size on the ground, unlike
                    // the halved block cases.
                    poseStack.translate(0.49875D, 0.68D, 0.64875D);
                    poseStack.mulPose(Axis.XP.rotationDegrees(45.0F));
                    poseStack.mulPose(Axis.YP.rotationDegrees(180F));
                    poseStack.mulPose(Axis.ZP.rotationDegrees(0F));
                    poseStack.scale(1.0F, 1.0F, 1.0F);
                }
            }
            // Frame and NONE placement puts the rotation after the scale; since the scale is
            // uniform, that order gives the same result either way.
            case FIXED, NONE -> {
                if (blockStack.getItem() instanceof BlockItem blockItem && !blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        poseStack.translate(0.75D, 1.225D, 0.75D);
                        poseStack.scale(0.5F, 0.5F, 0.5F);
                        poseStack.mulPose(Axis.YP.rotationDegrees(180));
                    } else if (blockStack.is(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.translate(0.78125D, 1.225D, 0.79D);
                        poseStack.scale(0.5714286F, 0.5714286F, 0.5714286F);
                        poseStack.mulPose(Axis.YP.rotationDegrees(180));
                    } else {
                        poseStack.translate(0.25D, 1.225D, 0.25D);
                        poseStack.scale(0.5F, 0.5F, 0.5F);
                    }
                } else {
                    // The zero-degree X and Z turns leave the pose as it is, so only the 90 degree
                    // Y turn affects the item.
                    poseStack.translate(0.50625D, 1.475D, 0.50125D);
                    poseStack.mulPose(Axis.XP.rotationDegrees(0));
                    poseStack.mulPose(Axis.YP.rotationDegrees(90));
                    poseStack.mulPose(Axis.ZP.rotationDegrees(0));
                    poseStack.scale(0.5F, 0.5F, 0.5F);
                }
            }
        }

        // The drawing path depends only on whether the stack holds a block item, not on the
        // item_priority tag, so a tagged block item is still drawn as its default block state even
        // though it got the item placement above.
        if (blockStack.getItem() instanceof BlockItem blockItem) {
            Block block = blockItem.getBlock();
            BlockState blockState = block.defaultBlockState();
            mc.getBlockRenderer().renderSingleBlock(blockState, poseStack, buffer, packedLight, packedOverlay);
        } else {
            // The item is drawn with the same display context as the staff, so its model's context
            // transforms stack on the pose chosen above.
            BakedModel itemModel = mc.getItemRenderer().getModel(blockStack, null, null, 0);
            mc.getItemRenderer().render(blockStack, displayContext, false, poseStack, buffer, packedLight, packedOverlay, itemModel);
        }

        // Balances the second push, so the caller gets its pose stack back at the depth it passed
        // in.
        poseStack.popPose();
    }
}
