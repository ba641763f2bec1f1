// Stand-in for Minecraft's EntityModel: a model posed for an entity each frame and drawn into a buffer (nothing is drawn).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	public float f_102608_; // attackTime
	public boolean f_102609_; // riding
	public boolean f_102610_ = true; // young

	protected EntityModel() {
	}

	// setupAnim
	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	// renderToBuffer
	public abstract void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);

	// prepareMobModel
	public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
	}

	// copyPropertiesTo
	public void m_102624_(EntityModel<T> other) {
		other.f_102608_ = this.f_102608_;
		other.f_102609_ = this.f_102609_;
		other.f_102610_ = this.f_102610_;
	}
}
