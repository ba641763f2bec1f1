/*
 * Draws a cake projectile with Modelcake and one fixed texture. The model part is baked from
 * Modelcake.LAYER_LOCATION when the renderer is built. Each frame the model is drawn untinted
 * between a pose push and pop, and then the base renderer runs.
 */
package net.mcreator.animationvsplayer.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animationvsplayer.client.model.Modelcake;
import net.mcreator.animationvsplayer.entity.CakeProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CakeProjectileRenderer extends EntityRenderer<CakeProjectileEntity> {
	private static final ResourceLocation texture = new ResourceLocation("animation_vs_player:textures/entities/cake_projectile.png");
	private final Modelcake<CakeProjectileEntity> model;

	public CakeProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Baking happens once per renderer, so the layer must already be registered when the
		// renderer is built.
		model = new Modelcake<>(context.m_174023_(Modelcake.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(CakeProjectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The render type comes from m_5478_, which always returns the same texture, so every cake
		// looks the same.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110488_(this.m_5478_(entityIn)));
		// The push and pop bracket the model draw. No transform is applied between them, so the
		// entity is drawn in the pose it was given.
		poseStack.m_85836_();
		// Colour 1, 1, 1, 1 draws the texture untinted and fully opaque.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		// The base call comes last, with the pose stack as it was received.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(CakeProjectileEntity entity) {
		return texture;
	}
}
