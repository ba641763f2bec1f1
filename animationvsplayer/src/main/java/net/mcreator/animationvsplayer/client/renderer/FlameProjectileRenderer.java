/*
 * Renders the flame projectile entity with a fixed base texture, while the visible flame comes
 * from four added layers that each draw the flame model with their own texture. On every frame,
 * each layer asks its own show procedure whether to draw. The layers are checked independently, so
 * none, one or several may draw at once, depending on what those procedures return. Before any
 * drawing, the whole pose is scaled by a factor the size procedure computes for that entity.
 */
package net.mcreator.animationvsplayer.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animationvsplayer.client.model.Modelflame_small0;
import net.mcreator.animationvsplayer.entity.FlameProjectileEntity;
import net.mcreator.animationvsplayer.procedures.Flame0ShowProcedure;
import net.mcreator.animationvsplayer.procedures.Flame1ShowProcedure;
import net.mcreator.animationvsplayer.procedures.Flame2ShowProcedure;
import net.mcreator.animationvsplayer.procedures.Flame3ShowProcedure;
import net.mcreator.animationvsplayer.procedures.FlameSizeProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class FlameProjectileRenderer extends MobRenderer<FlameProjectileEntity, Modelflame_small0<FlameProjectileEntity>> {
	/**
	 * Returned for every entity whatever its state; the flame textures are chosen by the layers,
	 * not here.
	 */
	private final ResourceLocation entityTexture = new ResourceLocation("animation_vs_player:textures/entities/empty.png");

	public FlameProjectileRenderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelflame_small0's layer location; 0.5f is the shadow radius
		// passed to MobRenderer.
		super(context, new Modelflame_small0<>(context.m_174023_(Modelflame_small0.LAYER_LOCATION)), 0.5f);
		// Layers are added flame0 through flame3 and run in that order, so when several draw in
		// one frame, later textures are drawn after earlier ones.
		this.m_115326_(new RenderLayer<FlameProjectileEntity, Modelflame_small0<FlameProjectileEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("animation_vs_player:textures/entities/flame0.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, FlameProjectileEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				// The procedure decides per frame; when it returns false this layer adds nothing.
				if (Flame0ShowProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					// A fresh model instance is baked from the same layer location on each call,
					// rather than reusing the renderer's model.
					EntityModel<FlameProjectileEntity> model = new Modelflame_small0<FlameProjectileEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(Modelflame_small0.LAYER_LOCATION));
					// The parent model is given the fresh instance before it is posed, so the
					// fresh instance starts from the parent's settings.
					this.m_117386_().m_102624_(model);
					// Both animation calls get this frame's values before the draw, which uses the
					// overlay constant and 1, 1, 1, 1 for color and alpha, so the texture shows
					// untinted.
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<FlameProjectileEntity, Modelflame_small0<FlameProjectileEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("animation_vs_player:textures/entities/flame1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, FlameProjectileEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				// Same steps as the flame0 layer, gated by Flame1ShowProcedure and using
				// flame1.png.
				if (Flame1ShowProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel<FlameProjectileEntity> model = new Modelflame_small0<FlameProjectileEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(Modelflame_small0.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<FlameProjectileEntity, Modelflame_small0<FlameProjectileEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("animation_vs_player:textures/entities/flame2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, FlameProjectileEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				if (Flame2ShowProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel<FlameProjectileEntity> model = new Modelflame_small0<FlameProjectileEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(Modelflame_small0.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<FlameProjectileEntity, Modelflame_small0<FlameProjectileEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("animation_vs_player:textures/entities/flame3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, FlameProjectileEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				if (Flame3ShowProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel<FlameProjectileEntity> model = new Modelflame_small0<FlameProjectileEntity>(
							Minecraft.m_91087_().m_167973_().m_171103_(Modelflame_small0.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
	}

	/**
	 * Scales evenly on all three axes by the size procedure's result, cast from double to float;
	 * the layers draw in this same pose, so a result of 2 doubles both model and flames, and 0.5
	 * halves them.
	 */
	@Override
	protected void m_7546_(FlameProjectileEntity entity, PoseStack poseStack, float f) {
		float scale = (float) FlameSizeProcedure.execute(entity);
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(FlameProjectileEntity entity) {
		return this.entityTexture;
	}
}
