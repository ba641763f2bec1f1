/*
 * Draws a held or displayed staff from the fixed BLUE_STAFF_FAKE item model, then draws the item
 * named by the stack's "block" tag at the staff's tip. Each of the two draws sits in its own pose
 * scope opened from the caller's pose, and each picks offsets, turns and scale factors from the
 * display context. For the tip, block items not tagged item_priority are placed by whether they
 * carry like_cocoa, like_chest or neither tag, and are drawn as their block's default state. Any
 * other item gets one placement per context and is drawn through the item renderer with its own
 * model.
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
 * Holds no fields, so one instance can serve every staff stack.
 */
@OnlyIn(Dist.CLIENT)
public class BlueStaffRenderer extends BlockEntityWithoutLevelRenderer {
	/**
	 * Both super arguments come from the running client instance, so this renderer can only be
	 * built once the client exists.
	 */
	public BlueStaffRenderer() {
		super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
	}

	/**
	 * Runs on every draw of a staff stack, and repeats the tag parse, registry lookup and model
	 * lookups each time.
	 */
	@Override
	public void m_108829_(@NotNull ItemStack stack, @NotNull ItemDisplayContext transform, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int combinedLight,
			int combinedOverlay) {
		Minecraft mc = Minecraft.m_91087_();
		// The staff body always comes from this fixed item and never from the incoming stack, so
		// every staff looks the same and only its tip varies.
		ItemStack fakeItemStack = new ItemStack(AnimationVsPlayerModItems.BLUE_STAFF_FAKE.get());
		// The item shown at the staff's tip is stored by id in the "block" tag
		ResourceLocation itemResourceLocation = new ResourceLocation(stack.m_41784_().m_128461_("block"));
		// If the registry gives back null for this id, requireNonNull throws a
		// NullPointerException here, before any pose scope is opened.
		ItemStack itemStack = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(itemResourceLocation)));
		// First scope: the matching m_85849_ after the staff draw undoes these transforms so they
		// don't carry into the tip placement.
		poseStack.m_85836_();
		// HEAD has no case, so in that context the staff draws at the caller's pose with no
		// offset, turn or scale.
		switch (transform) {
			// Left and right hands use identical values in both third and first person, so this
			// code never mirrors the staff between hands.
			case THIRD_PERSON_LEFT_HAND -> {
				poseStack.m_85837_(0.5, 0.5, 0.35);
				poseStack.m_85841_(1.25f, 1.25f, 1.25f);
			}
			case THIRD_PERSON_RIGHT_HAND -> {
				poseStack.m_85837_(0.5, 0.5, 0.35);
				poseStack.m_85841_(1.25f, 1.25f, 1.25f);
			}
			case FIRST_PERSON_LEFT_HAND -> {
				poseStack.m_85837_(0.5, 1.077, 0.405);
				poseStack.m_85841_(1.25f, 1.25f, 1.25f);
				poseStack.m_252781_(Axis.f_252529_.m_252977_(-10.0f));
			}
			case FIRST_PERSON_RIGHT_HAND -> {
				poseStack.m_85837_(0.5, 1.077, 0.405);
				poseStack.m_85841_(1.25f, 1.25f, 1.25f);
				poseStack.m_252781_(Axis.f_252529_.m_252977_(-10.0f));
			}
			// The three turns are applied in this order and each acts in the frame left by the one
			// before, so reordering them changes the result.
			case GUI -> {
				poseStack.m_252880_(1.0f, 0.65f, 0.0f);
				poseStack.m_85841_(2.5f, 2.5f, 2.5f);
				poseStack.m_252781_(Axis.f_252529_.m_252977_(-153.28f));
				poseStack.m_252781_(Axis.f_252436_.m_252977_(42.05f));
				poseStack.m_252781_(Axis.f_252403_.m_252977_(-224.91f));
			}
			case GROUND -> {
				poseStack.m_85837_(0.5, 0.0, 0.0);
				poseStack.m_85841_(2.0f, 2.0f, 2.0f);
			}
			// FIXED and NONE share one placement; the zero turn on the first axis leaves the pose
			// as it was, so only the other two turns act.
			case FIXED, NONE -> {
				poseStack.m_85837_(0.5, 0.5, 0.5);
				poseStack.m_85841_(2.0f, 2.0f, 2.0f);
				poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
				poseStack.m_252781_(Axis.f_252403_.m_252977_(45.0f));
			}
		}
		// The staff model is looked up again on each call; nothing is cached between frames.
		BakedModel model = mc.m_91291_().m_174264_(fakeItemStack, null, null, 0);
		mc.m_91291_().m_115143_(fakeItemStack, transform, false, poseStack, bufferSource, combinedLight, combinedOverlay, model);
		poseStack.m_85849_();
		// The second scope starts again from the caller's pose, so tip offsets are measured from
		// the same origin as the staff rather than compounded on its 1.25 to 2.5 scale.
		poseStack.m_85836_();
		switch (transform) {
			case THIRD_PERSON_LEFT_HAND -> {
				// Only block items outside item_priority take the three tag-based placements;
				// plain items and tagged blocks fall to the else branch. like_cocoa is tested
				// before like_chest, so a block in both tags gets the cocoa values.
				if (itemStack.m_41720_() instanceof BlockItem blockItem && !itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
					if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
						poseStack.m_85837_(0.73475, 1.262, 0.74175);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.469f, 0.469f, 0.469f);
					} else if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
						poseStack.m_85837_(0.766, 1.262, 0.773);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.536f, 0.536f, 0.536f);
					} else {
						poseStack.m_85837_(0.266, 1.262, 0.273);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.469f, 0.469f, 0.469f);
					}
				} else {
					poseStack.m_85837_(0.5, 1.335, 0.55);
					poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
					poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
					poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
					poseStack.m_85841_(0.85f, 0.85f, 0.85f);
				}
			}
			// Same values as the left-hand case; a change to one hand has to be copied to the
			// other to keep the two matched.
			case THIRD_PERSON_RIGHT_HAND -> {
				if (itemStack.m_41720_() instanceof BlockItem blockItem && !itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
					if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
						poseStack.m_85837_(0.73475, 1.262, 0.74175);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.469f, 0.469f, 0.469f);
					} else if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
						poseStack.m_85837_(0.766, 1.262, 0.773);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.536f, 0.536f, 0.536f);
					} else {
						poseStack.m_85837_(0.266, 1.262, 0.273);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.469f, 0.469f, 0.469f);
					}
				} else {
					poseStack.m_85837_(0.5, 1.335, 0.55);
					poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
					poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
					poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
					poseStack.m_85841_(0.85f, 0.85f, 0.85f);
				}
			}
			case FIRST_PERSON_LEFT_HAND -> {
				if (itemStack.m_41720_() instanceof BlockItem blockItem && !itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
					if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
						poseStack.m_85837_(0.73475, 1.262, 0.74175);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.469f, 0.469f, 0.469f);
					} else if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
						poseStack.m_85837_(0.766, 1.262, 0.773);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.536f, 0.536f, 0.536f);
					} else {
						poseStack.m_85837_(0.266, 1.262, 0.273);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.469f, 0.469f, 0.469f);
					}
				} else {
					// Here the scale comes before the offset, so the offset is in scaled units:
					// 0.575 × 0.69225 ≈ 0.398 and 2.009 × 0.69225 ≈ 1.391 in the caller's units.
					poseStack.m_85841_(0.69225f, 0.69225f, 0.69225f);
					poseStack.m_85837_(0.575, 2.009, 0.78);
					poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
					poseStack.m_252781_(Axis.f_252403_.m_252977_(-25.0f));
					poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
				}
			}
			case FIRST_PERSON_RIGHT_HAND -> {
				if (itemStack.m_41720_() instanceof BlockItem blockItem && !itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
					if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
						poseStack.m_85837_(0.73475, 1.262, 0.74175);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.469f, 0.469f, 0.469f);
					} else if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
						poseStack.m_85837_(0.766, 1.262, 0.773);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.536f, 0.536f, 0.536f);
					} else {
						poseStack.m_85837_(0.266, 1.262, 0.273);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.469f, 0.469f, 0.469f);
					}
				} else {
					// Same scale-then-offset order as the first-person left-hand case, so the same
					// scaled-unit arithmetic applies.
					poseStack.m_85841_(0.69225f, 0.69225f, 0.69225f);
					poseStack.m_85837_(0.575, 2.009, 0.78);
					poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
					poseStack.m_252781_(Axis.f_252403_.m_252977_(-25.0f));
					poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
				}
			}
			// The large GUI turns given to the staff no longer apply here, because the second
			// scope started from the caller's pose; the tip uses only its own 7 and -2 degree
			// turns.
			case GUI -> {
				if (itemStack.m_41720_() instanceof BlockItem blockItem && !itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
					if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
						poseStack.m_85837_(1.09375, 1.3, 0.46875);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(7.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(-2.0f));
						poseStack.m_85841_(0.469f, 0.469f, 0.469f);
					} else if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
						poseStack.m_85837_(1.125, 1.3, 0.5);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(7.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(-2.0f));
						poseStack.m_85841_(0.536f, 0.536f, 0.536f);
					} else {
						poseStack.m_85837_(0.625, 1.3, 0.0);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(7.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(-2.0f));
						poseStack.m_85841_(0.469f, 0.469f, 0.469f);
					}
				} else {
					// Scaled first, so the offset 0.96875, 3.0, 1.16875 works out to about 0.484,
					// 1.5, 0.584 in the caller's units.
					poseStack.m_85841_(0.5f, 0.5f, 0.5f);
					poseStack.m_85837_(0.96875, 3.0, 1.16875);
					poseStack.m_252781_(Axis.f_252529_.m_252977_(10.0f));
					poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
					poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
				}
			}
			case GROUND -> {
				// All four ground placements share the 45 degree turn on the first axis, so only
				// the offsets, the second turn and the scale tell the cases apart.
				if (itemStack.m_41720_() instanceof BlockItem blockItem && !itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
					if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
						poseStack.m_85837_(0.75, 0.4, 0.75);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(45.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.5f, 0.5f, 0.5f);
					} else if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
						poseStack.m_85837_(0.78125, 0.3744, 0.7756);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(45.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.5714286f, 0.5714286f, 0.5714286f);
					} else {
						poseStack.m_85837_(0.25, 0.75, 0.4);
						poseStack.m_252781_(Axis.f_252529_.m_252977_(45.0f));
						poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0f));
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
						poseStack.m_85841_(0.5f, 0.5f, 0.5f);
					}
				} else {
					poseStack.m_85837_(0.49875, 0.68, 0.64875);
					poseStack.m_252781_(Axis.f_252529_.m_252977_(45.0f));
					poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
					poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
					poseStack.m_85841_(1.0f, 1.0f, 1.0f);
				}
			}
			// Unlike the other contexts, the block placements here scale before turning, and the
			// untagged block gets no turn at all.
			case FIXED, NONE -> {
				if (itemStack.m_41720_() instanceof BlockItem blockItem && !itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:item_priority")))) {
					if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_cocoa")))) {
						poseStack.m_85837_(0.75, 1.225, 0.75);
						poseStack.m_85841_(0.5f, 0.5f, 0.5f);
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
					} else if (itemStack.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:like_chest")))) {
						poseStack.m_85837_(0.78125, 1.225, 0.79);
						poseStack.m_85841_(0.5714286f, 0.5714286f, 0.5714286f);
						poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
					} else {
						poseStack.m_85837_(0.25, 1.225, 0.25);
						poseStack.m_85841_(0.5f, 0.5f, 0.5f);
					}
				} else {
					poseStack.m_85837_(0.50625, 1.475, 0.50125);
					poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0f));
					poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
					poseStack.m_252781_(Axis.f_252403_.m_252977_(0.0f));
					poseStack.m_85841_(0.5f, 0.5f, 0.5f);
				}
			}
		}

		// This test runs again without the item_priority check, so a block tagged item_priority
		// gets the item placement chosen above but is still drawn as a block.
		if (itemStack.m_41720_() instanceof BlockItem blockItem) {
			Block block = blockItem.m_40614_();
			// Only the block's default state is used, so nothing on the tip stack changes which
			// state is drawn.
			BlockState blockState = block.m_49966_();
			mc.m_91289_().m_110912_(blockState, poseStack, bufferSource, combinedLight, combinedOverlay);
		} else {
			// Non-block items draw through the item renderer with the same display context as the
			// staff, so their model's own per-context transforms act on top of the placement
			// above.
			BakedModel itemModel = mc.m_91291_().m_174264_(itemStack, null, null, 0);
			mc.m_91291_().m_115143_(itemStack, transform, false, poseStack, bufferSource, combinedLight, combinedOverlay, itemModel);
		}

		// Closes the second scope, which leaves the caller's pose as it was on entry.
		poseStack.m_85849_();
	}
}
