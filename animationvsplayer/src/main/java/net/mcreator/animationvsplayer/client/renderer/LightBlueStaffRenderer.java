/*
 * Draws one stack as two models: a fixed staff item, and a second item whose registry name is
 * stored as a string under "block" in the rendered stack's data. Each call first positions and
 * draws the staff, restores the pose, then positions the carried item from the caller's original
 * pose, so the two sets of transforms never compound. Where the carried item goes depends on
 * whether it is a block item and on three item tags. Together these pick cocoa-like, chest-like,
 * default-block or plain-item offsets per display context. Block items are finally drawn as their
 * block's default state; anything else goes through the normal item-model path.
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
 * Exists only on the client and keeps no per-item state; every render call rebuilds both stacks
 * from scratch, so changing the stored "block" string takes effect on the next frame.
 */
@OnlyIn(Dist.CLIENT)
public class LightBlueStaffRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * Hands the superclass two renderer resources taken from the running client instance, so it
     * must be constructed after that instance exists.
     */
    public LightBlueStaffRenderer() {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    public void m_108829_(@NotNull ItemStack stack, @NotNull ItemDisplayContext displayContext, @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, int packedOverlay) {
        final Minecraft mc = Minecraft.m_91087_();
        // The stack passed in is never drawn itself; it only supplies the "block" entry, while
        // this freshly built stack supplies the staff's model.
        final ItemStack staffStack = new ItemStack(AnimationVsPlayerModItems.LIGHT_BLUE_STAFF_FAKE.get());
        // The lookup runs before the first pose save, so if requireNonNull throws on a null
        // result, no save/restore pair is left open on the caller's pose stack.
        final ItemStack blockStack = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(stack.m_41784_().m_128461_("block")))));
        // First save, matched by the restore before the carried item is placed.
        poseStack.m_85836_();
        // Contexts with no case here, such as HEAD, get no transform and the staff is drawn at the
        // caller's pose unchanged.
        switch (displayContext) {
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND -> {
                // Translation comes before scaling, so these offsets are in unscaled block units.
                poseStack.m_85837_(0.5, 0.5, 0.35);
                poseStack.m_85841_(1.25F, 1.25F, 1.25F);
            }
            case FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                poseStack.m_85837_(0.5, 1.077, 0.405);
                poseStack.m_85841_(1.25F, 1.25F, 1.25F);
                // Only first person adds a tilt here, a small backward turn about the X axis.
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-10));
            }
            case GUI -> {
                // The GUI case turns the model through all three axes so the flat icon shows the
                // staff at an angle.
                poseStack.m_252880_(1F, 0.65F, 0F);
                poseStack.m_85841_(2.5F, 2.5F, 2.5F);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-153.28F));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(42.05F));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(-224.91F));
            }
            case GROUND -> {
                poseStack.m_85837_(0.5, 0, 0);
                poseStack.m_85841_(2F, 2F, 2F);
            }
            case FIXED, NONE -> {
                poseStack.m_85837_(0.5, 0.5, 0.5);
                poseStack.m_85841_(2, 2, 2);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(45));
            }
        }
        // No level or entity is supplied and the seed is 0, so model overrides that read those
        // inputs get nothing.
        final BakedModel staff = mc.m_91291_().m_174264_(staffStack, null, null, 0);
        // The flag is false for every context, including the left-hand ones.
        mc.m_91291_().m_115143_(staffStack, displayContext, false, poseStack, buffer, packedLight, packedOverlay, staff);
        // Restoring here is required: without it the carried item would inherit the staff's 1.25x
        // or 2.5x scale on top of its own.
        poseStack.m_85849_();
        poseStack.m_85836_();
        switch (displayContext) {
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                // The item_priority tag only changes placement; the draw step below still uses the
                // block renderer for any block item, tagged or not.
                if (blockStack.m_41720_() instanceof BlockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    // Cocoa-like and chest-like blocks are turned 180 degrees about Y, which
                    // swings the scaled cube into negative X and Z, so their offsets are about 0.5
                    // larger. For example, 0.73475 - 0.469 gives a centre near 0.5, matching the
                    // default 0.266 + 0.469/2.
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        poseStack.m_85837_(0.73475, 1.262, 0.74175);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.469F, 0.469F, 0.469F);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.m_85837_(0.766, 1.262, 0.773);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.536F, 0.536F, 0.536F);
                    } else {
                        // Default blocks keep their orientation; 0.266 + 0.2345 puts the cube's
                        // centre at about 0.5 in X.
                        poseStack.m_85837_(0.266, 1.262, 0.273);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.469F, 0.469F, 0.469F);
                    }
                } else {
                    // Only the hand contexts reach this nested switch, so its two cases cover
                    // every way in.
                    switch (displayContext) {
                        case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND -> {
                            poseStack.m_85837_(0.5, 1.335, 0.55);
                            poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                            poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                            poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                            poseStack.m_85841_(0.85F, 0.85F, 0.85F);
                        }
                        case FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                            // Scaling comes first here, so the translation is shrunk too: 0.575,
                            // 2.009, 0.780 becomes about 0.398, 1.391, 0.540 in the caller's
                            // units.
                            poseStack.m_85841_(0.69225F, 0.69225F, 0.69225F);
                            poseStack.m_85837_(0.575, 2.009, 0.780);
                            poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                            poseStack.m_252781_(Axis.f_252403_.m_252977_(-25));
                            poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                        }
                    }
                }
            }
            case GUI -> {
                if (blockStack.m_41720_() instanceof BlockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        // In the GUI every block variant shares a slight 7-degree X tilt and a
                        // -2-degree Z tilt.
                        poseStack.m_85837_(1.09375, 1.300, 0.46875);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(7));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-2));
                        poseStack.m_85841_(0.469F, 0.469F, 0.469F);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.m_85837_(1.125, 1.300, 0.5);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(7));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-2));
                        poseStack.m_85841_(0.536F, 0.536F, 0.536F);
                    } else {
                        poseStack.m_85837_(0.625, 1.300, 0);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(7));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-2));
                        poseStack.m_85841_(0.469F, 0.469F, 0.469F);
                    }
                } else {
                    // Scaling by 0.5 before translating halves the offset, giving roughly 0.484,
                    // 1.5, 0.584.
                    poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                    poseStack.m_85837_(0.96875, 3, 1.16875);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(10));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                }
            }
            case GROUND -> {
                if (blockStack.m_41720_() instanceof BlockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        poseStack.m_85837_(0.75, 0.4, 0.75);
                        // On the ground each variant is tipped 45 degrees about X so the carried
                        // item leans with the dropped staff.
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(45));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.m_85837_(0.78125, 0.3744, 0.7756);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(45));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.5714286F, 0.5714286F, 0.5714286F);
                    } else {
                        poseStack.m_85837_(0.25, 0.75, 0.4);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(45));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                    }
                } else {
                    // Plain items on the ground keep full scale, unlike every block variant.
                    poseStack.m_85837_(0.49875, 0.68, 0.64875);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(45));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                    poseStack.m_85841_(1F, 1F, 1F);
                }
            }
            case FIXED, NONE -> {
                if (blockStack.m_41720_() instanceof BlockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        // Fixed and NONE apply no X or Z turns; only cocoa-like and chest-like
                        // blocks get the 180-degree Y turn.
                        poseStack.m_85837_(0.75, 1.225, 0.75);
                        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.m_85837_(0.78125, 1.225, 0.79);
                        poseStack.m_85841_(0.5714286F, 0.5714286F, 0.5714286F);
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                    } else {
                        // Default blocks in a fixed frame are only shifted and halved, with no
                        // rotation.
                        poseStack.m_85837_(0.25, 1.225, 0.25);
                        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                    }
                } else {
                    // Plain items are turned 90 degrees about Y so they face sideways on the staff
                    // top.
                    poseStack.m_85837_(0.50625, 1.475, 0.50125);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
                    poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                }
            }
        }
        // This check ignores the tags, so placement and drawing can follow different branches for
        // an item_priority block item.
        if (blockStack.m_41720_() instanceof BlockItem) {
            Block block = ((BlockItem) blockStack.m_41720_()).m_40614_();
            BlockState blockState = block.m_49966_();
            // The default state is drawn, so properties such as facing or age are not taken from
            // the stored name.
            mc.m_91289_().m_110912_(blockState, poseStack, buffer, packedLight, packedOverlay);
        } else {
            // Non-block items get the same empty context and seed as the staff and are drawn for
            // the same display context.
            final BakedModel itemModel = mc.m_91291_().m_174264_(blockStack, null, null, 0);
            mc.m_91291_().m_115143_(blockStack, displayContext, false, poseStack, buffer, packedLight, packedOverlay, itemModel);
        }
        // Closes the second save, leaving the caller's pose stack as it was on entry.
        poseStack.m_85849_();
    }
}
