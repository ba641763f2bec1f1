/*
 * Defines a box-built entity model as a tree: body at the root, head under it, and five named
 * groups under head, several with extra rotated copies of their own box. createBodyLayer builds
 * that tree on a 512 by 512 texture. The constructor takes the named parts back out of the root it
 * is given, drawing starts from body, and the pose step turns head to follow the entity's view.
 */
package net.mcreator.animationvsplayer.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelflame_small0<T extends Entity> extends EntityModel<T> {
	/**
	 * The namespace and path are fixed strings, so renaming either changes the key that identifies
	 * this model's layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("animation_vs_player", "modelflame_small_0"), "main");
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart underneath;
	public final ModelPart bottom;
	public final ModelPart bottomFlame;
	public final ModelPart center;
	public final ModelPart centerFlame;
	/**
	 * The lookups follow the nesting built in createBodyLayer: body from the root, head from body,
	 * and the five groups from head, so a name or parent changed there must change here too.
	 */
	public Modelflame_small0(ModelPart root) {
		this.body = root.m_171324_("body");
		this.head = this.body.m_171324_("head");
		this.underneath = this.head.m_171324_("underneath");
		this.bottom = this.head.m_171324_("bottom");
		this.bottomFlame = this.head.m_171324_("bottomFlame");
		this.center = this.head.m_171324_("center");
		this.centerFlame = this.head.m_171324_("centerFlame");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body pivot sits at height 25 and is turned by about 1.5708 and -3.1416, a quarter
		// turn and a negative half turn in radians, which reorients every part below it.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 25.0F, 0.0F, 1.5708F, 0.0F, -3.1416F));

		// Head has no boxes of its own; it is the pivot that the view angles rotate.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 1.0F, 0.0F));

		// All five groups under head share the offset (0, 17, -1), so they turn about one point;
		// this slab is 16 by 4 by 16.
		PartDefinition underneath = head.m_171599_("underneath", CubeListBuilder.m_171558_().m_171514_(192, 96).m_171488_(-8.0F, -5.0F, -24.0F, 16.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, -1.0F));

		// cube_r1 to cube_r3 reuse the slab's texture spot (192, 96) and differ only in placement
		// and a quarter, half or three-quarter turn, repeating it around the center.
		underneath.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(192, 96).m_171488_(-4.0F, -4.0F, -12.0F, 16.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, -1.0F, 4.0F, 0.0F, 1.5708F, 0.0F));

		underneath.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(192, 96).m_171488_(-4.0F, -4.0F, -12.0F, 16.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -1.0F, 12.0F, 0.0F, 3.1416F, 0.0F));

		underneath.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(192, 96).m_171488_(-4.0F, -4.0F, -12.0F, 16.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, -1.0F, -4.0F, 0.0F, -1.5708F, 0.0F));

		// cube_r4 to cube_r8 copy this 24-unit cube with the same texture spot; two of them are
		// also turned on a second axis and placed 48 units apart vertically (-41 and 7).
		PartDefinition bottom = head.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -29.0F, -36.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, -1.0F));

		bottom.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, -41.0F, 0.0F, 0.0F, 1.5708F, 1.5708F));

		bottom.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 7.0F, 0.0F, 0.0F, -1.5708F, 1.5708F));

		bottom.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(24.0F, -5.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		bottom.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.0F, 24.0F, -3.1416F, 0.0F, -3.1416F));

		bottom.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-24.0F, -5.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// The same 24-unit boxes as bottom, but with the texture at (96, 296) and 24 higher: the
		// box starts at -53 instead of -29, and the copies at -29 instead of -5.
		PartDefinition bottomFlame = head.m_171599_("bottomFlame", CubeListBuilder.m_171558_().m_171514_(96, 296).m_171488_(-12.0F, -53.0F, -36.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, -1.0F));

		bottomFlame.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(96, 296).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(24.0F, -29.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		bottomFlame.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(96, 296).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -29.0F, 24.0F, -3.1416F, 0.0F, -3.1416F));

		bottomFlame.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(96, 296).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-24.0F, -29.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// center and centerFlame are the same 16 by 14 by 16 box stacked 14 apart (-23 and -37)
		// with different texture spots; nothing is attached to them, so they are not kept in
		// variables.
		head.m_171599_("center", CubeListBuilder.m_171558_().m_171514_(96, 144).m_171488_(-8.0F, -23.0F, -8.0F, 16.0F, 14.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, -1.0F));

		head.m_171599_("centerFlame", CubeListBuilder.m_171558_().m_171514_(160, 146).m_171488_(-8.0F, -37.0F, -8.0F, 16.0F, 14.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, -1.0F));
		// Every UV offset above is read against this 512 by 512 size.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only body is drawn directly, and the other parts are reached as its descendants, so a
		// part added outside the body tree would not render.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Angles arrive in degrees and are divided by 180/π to get radians, so a yaw of 90 gives
		// about 1.5708; limb swing and age are ignored.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
	}
}
