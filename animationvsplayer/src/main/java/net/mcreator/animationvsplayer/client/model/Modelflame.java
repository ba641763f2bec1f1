/*
 * Builds and draws a flame-shaped entity model out of a tree of textured boxes. createBodyLayer
 * defines the whole mesh once: a fixed "body" part holds a "head" part, and head owns every layer
 * of boxes. The constructor then looks up those same named parts in a baked root and keeps
 * references to them. During animation, m_6973_ turns only the head from the entity's head yaw and
 * pitch, which swings every layer with it, and m_7695_ draws the whole tree by drawing body alone.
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

/**
 * Generic over the entity type; no field or method here depends on a particular entity subclass.
 */
public class Modelflame<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer, made of namespace "animation_vs_player", path "modelflame" and
	 * layer "main". Code that fetches the baked parts for the constructor has to use this exact
	 * key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("animation_vs_player", "modelflame"), "main");
	/**
	 * References into the part tree. Every part from underneath to centerFlame is a direct child
	 * of head, so a rotation set on head carries all of them. A pose set on one of them moves only
	 * that layer and its rotated copies.
	 */
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart underneath;
	public final ModelPart bottom;
	public final ModelPart bottomFlame;
	public final ModelPart medium;
	public final ModelPart mediumFlame;
	public final ModelPart high;
	public final ModelPart highFlame;
	public final ModelPart top;
	public final ModelPart topFlame;
	public final ModelPart center;
	public final ModelPart centerFlame;

	/**
	 * The root must come from the layer built by createBodyLayer. Each lookup follows the same
	 * nesting, root to "body" to "head" to the layer name, so a name spelled differently here than
	 * there would not find its part.
	 */
	public Modelflame(ModelPart root) {
		this.body = root.m_171324_("body");
		this.head = body.m_171324_("head");
		this.underneath = head.m_171324_("underneath");
		this.bottom = head.m_171324_("bottom");
		this.bottomFlame = head.m_171324_("bottomFlame");
		this.medium = head.m_171324_("medium");
		this.mediumFlame = head.m_171324_("mediumFlame");
		this.high = head.m_171324_("high");
		this.highFlame = head.m_171324_("highFlame");
		this.top = head.m_171324_("top");
		this.topFlame = head.m_171324_("topFlame");
		this.center = head.m_171324_("center");
		this.centerFlame = head.m_171324_("centerFlame");
	}

	/**
	 * Each layer is a box placed at (0, -12, 0) under head, plus child copies of a box turned in
	 * quarter turns (1.5708 rad) about the vertical axis. Each "Flame" layer repeats its partner
	 * higher up. For example, bottom spans y -29 to -5 and bottomFlame spans y -53 to -29, exactly
	 * one 24-unit box height above it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Quarter turn about X and half turn (3.1416 rad) about Z. The layers, stacked toward
		// negative Y inside head, therefore end up lying along the Z axis instead of standing
		// along Y, with the pivot at y = 24.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 1.5708F, 0.0F, -3.1416F));

		// head sits 22 units toward negative Y from the body pivot and has no boxes of its own. It
		// serves only as the shared parent whose rotation turns all layers together.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -22.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The base slab spans x -8 to 8, y -5 to -1 and z -24 to -8 before the (0, -12, 0)
		// placement is applied.
		PartDefinition underneath = head.m_171599_("underneath", CubeListBuilder.m_171558_().m_171514_(192, 96).m_171488_(-8.0F, -5.0F, -24.0F, 16.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// cube_r1 to cube_r3 repeat one 16 by 4 by 16 slab, turned about Y by +1.5708, 3.1416 and
		// -1.5708 rad respectively.
		underneath.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(192, 96).m_171488_(-4.0F, -4.0F, -12.0F, 16.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, -1.0F, 4.0F, 0.0F, 1.5708F, 0.0F));

		underneath.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(192, 96).m_171488_(-4.0F, -4.0F, -12.0F, 16.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -1.0F, 12.0F, 0.0F, 3.1416F, 0.0F));

		underneath.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(192, 96).m_171488_(-4.0F, -4.0F, -12.0F, 16.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, -1.0F, -4.0F, 0.0F, -1.5708F, 0.0F));

		// bottom is a 24-unit cube spanning y -29 to -5. Its five children add three copies turned
		// about Y, plus cube_r4 and cube_r5. Those two also take a quarter turn about Z and sit at
		// y -41 and 7, one on each side of the ring along Y.
		PartDefinition bottom = head.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -29.0F, -36.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// Only cube_r4 uses texture offset (96, 176) instead of (96, 96), so its faces draw from a
		// different area of the sheet.
		bottom.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(96, 176).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, -41.0F, 0.0F, 0.0F, 1.5708F, 1.5708F));

		bottom.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 7.0F, 0.0F, 0.0F, -1.5708F, 1.5708F));

		bottom.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(24.0F, -5.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		bottom.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.0F, 24.0F, -3.1416F, 0.0F, -3.1416F));

		bottom.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(96, 96).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-24.0F, -5.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// Flame layers keep only the three Y-turned copies and lack the extra Z- or X-turned
		// copies their partners have. bottomFlame's children sit at y -29, the top edge of bottom,
		// which is 24 above bottom's copies at -5.
		PartDefinition bottomFlame = head.m_171599_("bottomFlame", CubeListBuilder.m_171558_().m_171514_(96, 296).m_171488_(-12.0F, -53.0F, -36.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		bottomFlame.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(96, 296).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(24.0F, -29.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		bottomFlame.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(96, 296).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -29.0F, 24.0F, -3.1416F, 0.0F, -3.1416F));

		bottomFlame.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(96, 296).m_171488_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-24.0F, -29.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// medium is a 16-unit cube spanning y -45 to -29, sitting directly on bottom's top edge at
		// -29. cube_r12 and cube_r13 are instead turned a quarter turn about X, at y -49 and 3,
		// and cube_r12 reads texture from (160, 224).
		PartDefinition medium = head.m_171599_("medium", CubeListBuilder.m_171558_().m_171514_(96, 224).m_171488_(-8.0F, -45.0F, -24.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		medium.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(160, 224).m_171488_(-4.0F, -16.0F, -12.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -49.0F, -8.0F, -1.5708F, 0.0F, 0.0F));

		medium.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(96, 224).m_171488_(-4.0F, -16.0F, -12.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 3.0F, 8.0F, 1.5708F, 0.0F, 0.0F));

		medium.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(96, 224).m_171488_(-4.0F, -16.0F, -12.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, -29.0F, 4.0F, 0.0F, 1.5708F, 0.0F));

		medium.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(96, 224).m_171488_(-4.0F, -16.0F, -12.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -29.0F, 12.0F, 0.0F, -3.1416F, 0.0F));

		medium.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(96, 224).m_171488_(-4.0F, -16.0F, -12.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, -29.0F, -4.0F, 0.0F, -1.5708F, 0.0F));

		// mediumFlame spans y -61 to -45, which is 16 above medium and matches its box height. It
		// reads texture rows from v = 344 rather than 224.
		PartDefinition mediumFlame = head.m_171599_("mediumFlame", CubeListBuilder.m_171558_().m_171514_(96, 344).m_171488_(-8.0F, -61.0F, -24.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		mediumFlame.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(96, 344).m_171488_(-4.0F, -16.0F, -12.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, -45.0F, 4.0F, 0.0F, 1.5708F, 0.0F));

		mediumFlame.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(96, 344).m_171488_(-4.0F, -16.0F, -12.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -45.0F, 12.0F, 0.0F, -3.1416F, 0.0F));

		mediumFlame.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(96, 344).m_171488_(-4.0F, -16.0F, -12.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, -45.0F, -4.0F, 0.0F, -1.5708F, 0.0F));

		// high narrows to a 10 by 16 by 10 box spanning y -61 to -45, resting on medium's top at
		// -45. cube_r20 is a 10-unit cube turned about both X and Z and uses texture offset (136,
		// 256).
		PartDefinition high = head.m_171599_("high", CubeListBuilder.m_171558_().m_171514_(96, 256).m_171488_(-5.0F, -61.0F, -15.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		high.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(136, 256).m_171488_(2.0F, -10.0F, -12.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -59.0F, 5.0F, 1.5708F, 0.0F, -3.1416F));

		high.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(96, 256).m_171488_(2.0F, -16.0F, -12.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -45.0F, 3.0F, 0.0F, -3.1416F, 0.0F));

		high.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(96, 256).m_171488_(2.0F, -16.0F, -12.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -45.0F, 7.0F, 0.0F, 1.5708F, 0.0F));

		high.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(96, 256).m_171488_(2.0F, -16.0F, -12.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -45.0F, -7.0F, 0.0F, -1.5708F, 0.0F));

		// highFlame spans y -77 to -61, one 16-unit box height above high.
		PartDefinition highFlame = head.m_171599_("highFlame", CubeListBuilder.m_171558_().m_171514_(96, 376).m_171488_(-5.0F, -77.0F, -15.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		highFlame.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(96, 376).m_171488_(2.0F, -16.0F, -12.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -61.0F, 3.0F, 0.0F, -3.1416F, 0.0F));

		highFlame.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(96, 376).m_171488_(2.0F, -16.0F, -12.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -61.0F, 7.0F, 0.0F, 1.5708F, 0.0F));

		highFlame.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(96, 376).m_171488_(2.0F, -16.0F, -12.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -61.0F, -7.0F, 0.0F, -1.5708F, 0.0F));

		// top is the narrowest layer, 4 by 10 by 4, spanning y -71 to -61 on top of high. cube_r27
		// is a 4-unit cube turned about X and Z.
		PartDefinition top = head.m_171599_("top", CubeListBuilder.m_171558_().m_171514_(96, 282).m_171488_(-2.0F, -71.0F, -6.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		top.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(96, 282).m_171488_(8.0F, -4.0F, -12.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0F, -63.0F, 2.0F, 1.5708F, 0.0F, -3.1416F));

		top.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(96, 282).m_171488_(8.0F, -10.0F, -12.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0F, -61.0F, -6.0F, 0.0F, -3.1416F, 0.0F));

		top.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(96, 282).m_171488_(8.0F, -10.0F, -12.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, -61.0F, 10.0F, 0.0F, 1.5708F, 0.0F));

		top.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(96, 282).m_171488_(8.0F, -10.0F, -12.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, -61.0F, -10.0F, 0.0F, -1.5708F, 0.0F));

		// topFlame spans y -81 to -71, one 10-unit box height above top.
		PartDefinition topFlame = head.m_171599_("topFlame", CubeListBuilder.m_171558_().m_171514_(96, 402).m_171488_(-2.0F, -81.0F, -6.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		topFlame.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(96, 402).m_171488_(8.0F, -10.0F, -12.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0F, -71.0F, -6.0F, 0.0F, -3.1416F, 0.0F));

		topFlame.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(96, 402).m_171488_(8.0F, -10.0F, -12.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, -71.0F, 10.0F, 0.0F, 1.5708F, 0.0F));

		topFlame.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(96, 402).m_171488_(8.0F, -10.0F, -12.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, -71.0F, -10.0F, 0.0F, -1.5708F, 0.0F));

		// center is one part holding three stacked boxes that shrink from 16 to 10 to 4 wide. They
		// span y -23 to -9, -39 to -23 and -55 to -39, each starting where the one below ends.
		// Each box takes the texture offset set just before it.
		head.m_171599_("center", CubeListBuilder.m_171558_().m_171514_(96, 144).m_171488_(-8.0F, -23.0F, -8.0F, 16.0F, 14.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(108, 150).m_171488_(-5.0F, -39.0F, -5.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(120, 156).m_171488_(-2.0F, -55.0F, -2.0F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// centerFlame repeats the three boxes shifted upward: the lowest by 14 units and the upper
		// two by 16 (y -37 to -23, -55 to -39, -71 to -55). As a result, each box starts where
		// center's matching box ends.
		head.m_171599_("centerFlame", CubeListBuilder.m_171558_().m_171514_(160, 146).m_171488_(-8.0F, -37.0F, -8.0F, 16.0F, 14.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(174, 150).m_171488_(-5.0F, -55.0F, -5.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(192, 156).m_171488_(-2.0F, -71.0F, -2.0F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// Hands over the built mesh with a 512 by 512 texture size; all texture offsets above, up
		// to v = 402, lie within it.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives 90 / 57.2958 ≈
	 * 1.5708. Only head is rotated, and since it parents every layer, the whole flame turns while
	 * body keeps its fixed pose from createBodyLayer.
	 */
	@Override
	
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// degrees to radians
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		// Pitch goes to head's other rotation field in the same way; for example, -45 becomes
		// about -0.7854.
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
	}

	/**
	 * Draws only body. Its children, head and every layer under head, are drawn through it with
	 * the same pose stack, light, overlay and color, so a new part added under body or head needs
	 * no extra call here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
