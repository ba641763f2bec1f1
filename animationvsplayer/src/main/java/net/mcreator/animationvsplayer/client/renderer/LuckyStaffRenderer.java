/*
 * Draws a lucky staff as two models stacked together. The first model is a fixed staff taken from
 * LUCKY_STAFF_FAKE, and the second is whatever item is named by the "block" string stored on the
 * stack being rendered. The render method works in two passes, and each pass sits between its own
 * matching pair of pose-stack calls, so the staff's placement never carries into the second pass.
 * The display context picks where the staff goes. For the embedded item, the context combines with
 * three checks to pick one of several hard-coded offset sets: whether the item is a BlockItem,
 * whether it is outside the item_priority tag, and which like_* tag it carries. Block items are
 * then drawn through the block renderer, and all other items through the item model path.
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
 * The class is client-only, so it must not be referenced from code that also runs on a dedicated
 * server, where the client classes it uses do not exist.
 */
@OnlyIn(Dist.CLIENT)
public class LuckyStaffRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * Holds no fields of its own; both superclass arguments come from the same client accessor
     * that the render method uses each frame.
     */
    public LuckyStaffRenderer() {
        super(Minecraft.m_91087_().m_167982_(),
                Minecraft.m_91087_().m_167973_());
    }

    /**
     * Runs once per draw of a stack that uses this renderer. The NBT id is parsed and every tag
     * check is repeated on each call, so changing the "block" string takes effect on the very next
     * frame.
     */
    @Override
    public void m_108829_(@NotNull ItemStack stack, @NotNull ItemDisplayContext displayContext,
                          @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer,
                          int packedLight, int packedOverlay) {

        Minecraft mc = Minecraft.m_91087_();
        // A fresh one-count stack of the fake staff item is built on every call. Only its model is
        // drawn, so the rendered stack's own item never appears as the staff.
        ItemStack staffStack = new ItemStack(AnimationVsPlayerModItems.LUCKY_STAFF_FAKE.get());

        // Get embedded block from NBT
        ResourceLocation blockId = new ResourceLocation(stack.m_41784_().m_128461_("block"));
        // The ResourceLocation constructor throws if the stored string is not a valid id, and
        // requireNonNull throws if the registry lookup yields null. Either way the whole draw
        // fails instead of skipping the embedded item.
        ItemStack blockStack = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(blockId)));

        //Push the posestack
        poseStack.m_85836_();

        //Translate, scale and rotate
        switch (displayContext) {
            // Any context not listed in this switch gets no transform, so the staff is drawn at
            // the incoming pose. Here the offset is given before the scale, while in some
            // embedded-item branches below the scale comes first, so offsets cannot be copied
            // between those branches unchanged.
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND -> {
                poseStack.m_85837_(0.5, 0.5, 0.35);
                poseStack.m_85841_(1.25f, 1.25f, 1.25f);
            }
            // Same offset-then-scale pattern as third person, with a higher offset and an extra
            // -10 turn about Axis.f_252529_.
            case FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                poseStack.m_85837_(0.5, 1.077, 0.405);
                poseStack.m_85841_(1.25f, 1.25f, 1.25f);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-10f));
            }
            // Uses the float offset variant, and its three turns are applied in the order
            // f_252529_, f_252436_, f_252403_. Reordering them changes the final orientation.
            case GUI -> {
                poseStack.m_252880_(1f, 0.65f, 0);
                poseStack.m_85841_(2.5f, 2.5f, 2.5f);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-153.28f));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(42.05f));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(-224.91f));
            }
            // Offset has no vertical part here, and the scale is 2 rather than 1.25.
            case GROUND -> {
                poseStack.m_85837_(0.5, 0, 0);
                poseStack.m_85841_(2, 2, 2);
            }
            // The 0-degree turn leaves the pose unchanged; the actual orientation comes from the
            // -90 and 45 turns that follow it.
            case FIXED, NONE -> {
                poseStack.m_85837_(0.5, 0.5, 0.5);
                poseStack.m_85841_(2, 2, 2);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(0f));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(45f));
            }
        }

        //Get the baked model for the staffStack
        BakedModel staff = mc.m_91291_().m_174264_(staffStack, null, null, 0);

        //Render it
        mc.m_91291_().m_115143_(staffStack, displayContext, false, poseStack, buffer, packedLight, packedOverlay, staff);

        //Pop the posestack
        poseStack.m_85849_();

        //Push the posestack
        poseStack.m_85836_();

        // Starts again from the pose restored by the earlier pop, so every offset below is
        // measured from the incoming pose and not from the staff's. Contexts missing from this
        // switch draw the embedded item untransformed.
        switch (displayContext) {
            // The four hand contexts share one set of block placements, but for non-block items or
            // item_priority items they split into separate third-person and first-person
            // placements.
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                //Translate, scale and rotate
                if (blockStack.m_41720_() instanceof BlockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    // The like_* tags are checked in a fixed order: cocoa, then lightning_rod,
                    // then chest. An item in several of these tags takes the first match, and an
                    // item in none falls to the final else defaults.
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        // The 180-degree turn about f_252436_ is paired with larger x and z
                        // offsets than the default branch: 0.73475 and 0.74175 here against 0.266
                        // and 0.273.
                        poseStack.m_85837_(0.73475, 1.262, 0.74175);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                        poseStack.m_85841_(0.469f, 0.469f, 0.469f);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_lightning_rod")))) {
                        // Matches the default hand placement except for height: y is 1.907 instead
                        // of 1.262, so the rod sits 0.645 higher.
                        poseStack.m_85837_(0.266, 1.907, 0.273);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                        poseStack.m_85841_(0.469f, 0.469f, 0.469f);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        // Same turn as cocoa, but with a larger scale of 0.536 against 0.469.
                        poseStack.m_85837_(0.766, 1.262, 0.773);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                        poseStack.m_85841_(0.536f, 0.536f, 0.536f);
                    } else {
                        poseStack.m_85837_(0.266, 1.262, 0.273);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(0f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                        poseStack.m_85841_(0.469f, 0.469f, 0.469f);
                    }
                } else {
                    // Only the four hand contexts can reach this inner switch, because the outer
                    // case admits nothing else.
                    switch (displayContext) {
                        case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND -> {
                            poseStack.m_85837_(0.5, 1.335, 0.55);
                            poseStack.m_252781_(Axis.f_252529_.m_252977_(0f));
                            poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                            poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                            poseStack.m_85841_(0.850f, 0.850f, 0.850f);
                        }
                        case FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                            // The scale comes before the offset here, so the offset is in scaled
                            // units. For example, y 2.009 × 0.69225 gives about 1.391 in the
                            // parent pose.
                            poseStack.m_85841_(0.69225f, 0.69225f, 0.69225f);
                            poseStack.m_85837_(0.575, 2.009, 0.780);
                            poseStack.m_252781_(Axis.f_252529_.m_252977_(0f));
                            // The turns here are applied as f_252403_ then f_252436_, the reverse
                            // of the order used in every other branch.
                            poseStack.m_252781_(Axis.f_252403_.m_252977_(-25f));
                            poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                        }
                    }
                }
            }
            case GUI -> {
                // Every GUI block placement adds the same 7 and -2 degree tilts, which makes the
                // embedded block match the staff's tilted icon.
                if (blockStack.m_41720_() instanceof BlockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        poseStack.m_85837_(1.09375, 1.3, 0.46875);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(7f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-2f));
                        poseStack.m_85841_(0.469f, 0.469f, 0.469f);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_lightning_rod")))) {
                        poseStack.m_85837_(0.625, 1.945, 0.000);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(7f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-2f));
                        poseStack.m_85841_(0.469f, 0.469f, 0.469f);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.m_85837_(1.125, 1.3, 0.5);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(7f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-2f));
                        poseStack.m_85841_(0.536f, 0.536f, 0.536f);
                    } else {
                        poseStack.m_85837_(0.625, 1.3, 0.000);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(7f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-2f));
                        poseStack.m_85841_(0.469f, 0.469f, 0.469f);
                    }
                } else {
                    // The scale again comes first, so the offset is halved: y 3 × 0.5 gives 1.5 in
                    // the parent pose.
                    poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                    poseStack.m_85837_(0.96875, 3, 1.16875);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(10f));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                }
            }
            case GROUND -> {
                // All ground placements tilt by 45 degrees about f_252529_ before any other turn.
                if (blockStack.m_41720_() instanceof BlockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        poseStack.m_85837_(0.75, 0.4, 0.75);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(45f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_lightning_rod")))) {
                        poseStack.m_85837_(0.25, 1.2375, 0.8875);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(45f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        // The chest variant uses the largest ground scale, 0.5714286, with its
                        // offsets adjusted to match.
                        poseStack.m_85837_(0.78125, 0.3744, 0.7756);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(45f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                        poseStack.m_85841_(0.5714286f, 0.5714286f, 0.5714286f);
                    } else {
                        poseStack.m_85837_(0.25, 0.75, 0.4);
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(45f));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(0f));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                    }
                } else {
                    // A scale of 1 leaves the size unchanged, so non-block and item_priority items
                    // keep their full item size on the ground.
                    poseStack.m_85837_(0.49875, 0.68, 0.64875);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(45f));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                    poseStack.m_85841_(1f, 1f, 1f);
                }
            }
            // The block branches here add only the 180-degree turn, used by cocoa and chest. The
            // other two block branches apply no rotation at all.
            case FIXED, NONE -> {
                if (blockStack.m_41720_() instanceof BlockItem && !blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
                    if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
                        poseStack.m_85837_(0.75, 1.225, 0.75);
                        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_lightning_rod")))) {
                        poseStack.m_85837_(0.25, 1.915, 0.25);
                        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                    } else if (blockStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
                        poseStack.m_85837_(0.78125, 1.225, 0.79);
                        poseStack.m_85841_(0.5714286f, 0.5714286f, 0.5714286f);
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                    } else {
                        poseStack.m_85837_(0.25, 1.225, 0.25);
                        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                    }
                } else {
                    // This placement is used for non-block items and for block items tagged
                    // item_priority.
                    poseStack.m_85837_(0.50625, 1.475, 0.50125);
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(0f));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(0f));
                    poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                }
            }
        }

        // Only the BlockItem check decides how the item is drawn. A BlockItem tagged item_priority
        // is therefore placed with the item offsets above but still drawn through the block path.
        if (blockStack.m_41720_() instanceof BlockItem) {
            Block block = ((BlockItem) blockStack.m_41720_()).m_40614_();
            // The block state comes from the block alone and not from the stack, so every stack
            // with the same id draws the same state.
            BlockState blockState = block.m_49966_();
            mc.m_91289_().m_110912_(blockState, poseStack, buffer, packedLight, packedOverlay);
        } else {
            // Non-block items fetch their own item model and receive the same display context the
            // staff was given.
            BakedModel itemModel = mc.m_91291_().m_174264_(blockStack, null, null, 0);
            mc.m_91291_().m_115143_(blockStack, displayContext, false, poseStack, buffer, packedLight, packedOverlay, itemModel);
        }
        // Closes the second pair, so each call leaves the pose stack at the depth it had on entry.
        poseStack.m_85849_();
    }
}
