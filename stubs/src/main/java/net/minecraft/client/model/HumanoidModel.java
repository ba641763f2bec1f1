// Stand-in for Minecraft's HumanoidModel: a model with a head and a body; here only the parts the mod reaches.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/**
 * setupAnim here only turns the head, taking yaw and pitch from degrees to radians, and the model
 * has only head and body fields; Minecraft's HumanoidModel also has hat, arm and leg parts and
 * swings the limbs.
 */
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_; // head
	public final ModelPart f_102810_; // body
	private final ModelPart root;

	public HumanoidModel(ModelPart root) {
		this.root = root;
		this.f_102808_ = root.m_171324_("head");
		this.f_102810_ = root.m_171324_("body");
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180f);
		f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180f);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
