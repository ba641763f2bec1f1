/*
 * Draws a staff item with a second item perched on it. Each call first renders a stack of
 * GREY_STAFF_FAKE, then reads an item id stored under "block" on the incoming stack and renders
 * that item on top. Both passes switch on the display context to choose offsets, scales and
 * rotations. The second pass also picks a placement from the perched item's tags (item_priority,
 * like_cocoa, like_chest) and from whether it is a BlockItem. Both passes share the caller's pose
 * stack, buffer, light and overlay.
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
 * Marked client-only, so only client-side code should reference or construct this renderer.
 */
@OnlyIn(Dist.CLIENT)
public class GreyStaffRenderer extends BlockEntityWithoutLevelRenderer {

    public GreyStaffRenderer() {
        // Both values the superclass constructor needs are fetched from the running client
        // instance, so construction must happen once that instance exists.
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    /**
     * Each pass sits inside its own m_85836_/m_85849_ pair on poseStack. Both calls in each pair
     * run on every path, including contexts that have no case, so the pairs stay balanced.
     */
    @Override
    public void m_108829_(@NotNull ItemStack stack, @NotNull ItemDisplayContext displayContext, @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, int packedOverlay) {
        Minecraft mc = Minecraft.m_91087_();
        // Both stacks are built fresh on every call. The staff drawn is always the fake staff
        // item, never the incoming stack itself.
        ItemStack staffStack = new ItemStack(AnimationVsPlayerModItems.GREY_STAFF_FAKE.get());
        // Reads the "block" string from the stack's tag through m_41784_ and m_128461_ and looks
        // it up in the item registry. A null lookup makes requireNonNull throw before anything is
        // drawn, and ResourceLocation rejects a malformed id with an exception.
        ItemStack blockStack = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(stack.m_41784_().m_128461_("block")))));
        poseStack.m_85836_();
        // Contexts with no case here get no transform, so the staff is drawn at the incoming pose.
        switch (displayContext) {
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND -> {
                poseStack.m_85837_(0.5, 0.5, 0.35);
                poseStack.m_85841_(1.25f, 1.25f, 1.25f);
            }
            case FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                poseStack.m_85837_(0.5, 1.077, 0.405);
                poseStack.m_85841_(1.25f, 1.25f, 1.25f);
                // First person uses the same 1.25 scale as third person but sits higher (y 1.077)
                // and gets an extra -10 tilt on f_252529_.
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-10));
            }
            case GUI -> {
                poseStack.m_252880_(1.0f, 0.65f, 0.0f);
                poseStack.m_85841_(2.5f, 2.5f, 2.5f);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-153.28f));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(42.05f));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(-224.91f));
            }
            case GROUND -> {
                poseStack.m_85837_(0.5, 0.0, 0.0);
                poseStack.m_85841_(2f, 2f, 2f);
            }
            case FIXED, NONE -> {
                poseStack.m_85837_(0.5, 0.5, 0.5);
                poseStack.m_85841_(2f, 2f, 2f);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(45));
            }
        }
        // Gets the staff's BakedModel, passing null for the two middle arguments and 0 for the
        // last. The non-block item is fetched further down with the same call shape.
        BakedModel staff = mc.m_91291_().m_174264_(staffStack, null, null, 0);
        mc.m_91291_().m_115143_(staffStack, displayContext, false, poseStack, buffer, packedLight, packedOverlay, staff);
        poseStack.m_85849_();

        poseStack.m_85836_();
        switch (displayContext) {
            // All four hand contexts share the block placements below. Only the non-block branch
            // tells first person from third person.
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                // A BlockItem tagged item_priority skips these placements and takes the else
                // branch. The draw step after the switch still renders it as a block, because that
                // step checks only the BlockItem test.
                if (blockStack.m_41720_() instanceof BlockItem blockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        // The cocoa-like height 1.073 + 0.189 = 1.262 and scale 0.509 - 0.04 =
                        // 0.469 equal the default branch's values. Only x and z differ, plus a 180
                        // turn on f_252436_.
                        poseStack.m_85837_(0.73475, 1.073 + 0.189, 0.74175);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.509f - 0.04f, 0.509f - 0.04f, 0.509f - 0.04f);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        // Chest-like placement works out to (0.766, 1.262, 0.773) with scale 0.537
                        // - 0.001 = 0.536.
                        poseStack.m_85837_(0.757 + 0.009, 1.073 + 0.189, 0.757 + 0.016);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.537f - 0.001f, 0.537f - 0.001f, 0.537f - 0.001f);
                    } else {
                        poseStack.m_85837_(0.266, 1.262, 0.273);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.469f, 0.469f, 0.469f);
                    }
                } else {
                    // The two conditions cover every context this case admits, so exactly one of
                    // them runs.
                    if (displayContext == ItemDisplayContext.THIRD_PERSON_LEFT_HAND || displayContext == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND) {
                        // Third person works out to offset (0.5, 1.335, 0.55) and scale 0.595 +
                        // 0.255 = 0.85.
                        poseStack.m_85837_(0.5, 0.89 + 0.445, 0.55);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.595f + 0.255f, 0.595f + 0.255f, 0.595f + 0.255f);
                    } else if (displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) {
                        // Here m_85841_ runs before m_85837_, as in the GUI item branch but unlike
                        // the other branches. The factor 0.69225 therefore precedes the offset
                        // (0.575, 2.009, 0.78), and swapping the two calls would change where the
                        // item lands.
                        poseStack.m_85841_(0.59f + 0.10225f, 0.59f + 0.10225f, 0.59f + 0.10225f);
                        poseStack.m_85837_(0.5 + 0.075, 1.871 + 0.138, 0.55 + 0.23);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-25));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                    }
                }
            }
            case GUI -> {
                // Every GUI block branch uses y 1.1 + 0.2 = 1.3 and tilts 7 on f_252529_ and -2 on
                // f_252403_. For cocoa-like items, x is 1.125 - 0.03125 = 1.09375 and z is
                // 0.46875.
                if (blockStack.m_41720_() instanceof BlockItem blockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        poseStack.m_85837_(1.125 - 0.03125, 1.1 + 0.2, 0.5 - 0.03125);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(7));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-2));
                        poseStack.m_85841_(0.5f - 0.031f, 0.5f - 0.031f, 0.5f - 0.031f);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.m_85837_(1.125, 1.1 + 0.2, 0.5 + 0);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(7));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-2));
                        poseStack.m_85841_(0.537f - 0.001f, 0.537f - 0.001f, 0.537f - 0.001f);
                    } else {
                        // The default block placement works out to (0.625, 1.3, 0.0), with no 180
                        // turn and scale 0.469.
                        poseStack.m_85837_(1.125 - 0.500, 1.1 + 0.2, 0.5 - 0.500);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(7));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-2));
                        poseStack.m_85841_(0.469f, 0.469f, 0.469f);
                    }
                } else {
                    // As in first person, m_85841_ comes first here, so the offset (0.96875, 3.0,
                    // 1.16875) follows the 0.5 factor.
                    poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                    poseStack.m_85837_(0.96875, 3.0, 1.16875);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(10));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                }
            }
            case GROUND -> {
                if (blockStack.m_41720_() instanceof BlockItem blockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        // Every GROUND branch tilts 45 on f_252529_. The cocoa-like offset here
                        // works out to (0.75, 0.4, 0.75).
                        poseStack.m_85837_(0.668 + 0.082, 0.078 + 0.322, 0.698 + 0.052);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(45));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.m_85837_(0.78125, 0.3744, 0.7756);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(45));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        // The chest-like factor is 0.5 + 0.0714286 = 0.5714286, matching the FIXED
                        // chest-like branch.
                        poseStack.m_85841_(0.5f + 0.0714286f, 0.5f + 0.0714286f, 0.5f + 0.0714286f);
                    } else {
                        poseStack.m_85837_(0.25, 0.75, 0.4);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(45));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                    }
                } else {
                    // The offset works out to (0.49875, 0.68, 0.64875). Its scale of 1 is the
                    // largest of any perched placement.
                    poseStack.m_85837_(0.49875, 0.62 + 0.06, 0.596 + 0.05275);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(45));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                    poseStack.m_85841_(1f, 1f, 1f);
                }
            }
            // Unlike GROUND, the block branches here apply no f_252529_ tilt. Cocoa-like and
            // chest-like items get only a 180 turn on f_252436_, and the default block gets no
            // rotation at all.
            case FIXED, NONE -> {
                if (blockStack.m_41720_() instanceof BlockItem blockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        // Works out to (0.75, 1.225, 0.75), the same height as the other two block
                        // branches in this case.
                        poseStack.m_85837_(0.668 + 0.082, 0.926 + 0.299, 0.698 + 0.052);
                        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.m_85837_(0.78125, 0.926 + 0.299, 0.79);
                        poseStack.m_85841_(0.5f + 0.0714286f, 0.5f + 0.0714286f, 0.5f + 0.0714286f);
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                    } else {
                        // Works out to (0.25, 1.225, 0.25) at scale 0.5.
                        poseStack.m_85837_(0.3125 - 0.0625, 0.923 + 0.302, 0.03125 + 0.21875);
                        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                    }
                } else {
                    // Works out to (0.50625, 1.475, 0.50125). It is turned 90 on f_252436_ rather
                    // than 180.
                    poseStack.m_85837_(0.52 - 0.01375, 0.971 + 0.504, 0.560 - 0.05875);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                    poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                }
            }
        }
        // Which draw call runs depends only on the BlockItem test, not on item_priority. A block
        // goes through m_91289_ using the state from m_49966_ and receives no display context. Any
        // other item goes through the same model path as the staff, with the current context.
        if (blockStack.m_41720_() instanceof BlockItem blockItem) {
            Block block = blockItem.m_40614_();
            BlockState blockState = block.m_49966_();
            mc.m_91289_().m_110912_(blockState, poseStack, buffer, packedLight, packedOverlay);
        } else {
            BakedModel itemModel = mc.m_91291_().m_174264_(blockStack, null, null, 0);
            mc.m_91291_().m_115143_(blockStack, displayContext, false, poseStack, buffer, packedLight, packedOverlay, itemModel);
        }
        // Runs on every path, closing the second pass's pair.
        poseStack.m_85849_();
    }
}
