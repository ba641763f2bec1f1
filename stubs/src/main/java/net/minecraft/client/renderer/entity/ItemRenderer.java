// Stand-in for Minecraft's ItemRenderer: finds an item stack's model and draws it (nothing is drawn here).
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * getModel returns the same empty model for every stack and ignores all its arguments, and render
 * draws nothing, unlike Minecraft's ItemRenderer, which looks up each item's baked model.
 */
public class ItemRenderer {
	private static final BakedModel ITEM_MODEL = new BakedModel() {
	};

	// getModel
	public BakedModel m_174264_(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed) {
		return ITEM_MODEL;
	}

	// render
	public void m_115143_(ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay,
			BakedModel model) {
	}

	public BakedModel getModel(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed) {
		return m_174264_(stack, level, entity, seed);
	}

	public void render(ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay,
			BakedModel model) {
		m_115143_(stack, displayContext, leftHand, poseStack, buffer, packedLight, packedOverlay, model);
	}
}
