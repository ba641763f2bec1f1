// Stand-in for Minecraft's ModelPart: a baked model part (boxes, pose, named children); rendering walks it but draws nothing.
package net.minecraft.client.model.geom;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

public final class ModelPart {
	public float f_104200_; // x
	public float f_104201_; // y
	public float f_104202_; // z
	public float f_104203_; // xRot
	public float f_104204_; // yRot
	public float f_104205_; // zRot
	public boolean f_104207_ = true; // visible
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	// getChild: throws for an unknown name, as the game does
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	// hasChild
	public boolean m_171326_(String name) {
		return children.containsKey(name);
	}

	// host: the names of the direct children
	public Set<String> childNames() {
		return Collections.unmodifiableSet(children.keySet());
	}

	// host: the boxes of this part
	public List<Cube> cubes() {
		return Collections.unmodifiableList(cubes);
	}

	// loadPose
	public void m_171322_(PartPose pose) {
		f_104200_ = pose.f_171405_;
		f_104201_ = pose.f_171406_;
		f_104202_ = pose.f_171407_;
		f_104203_ = pose.f_171408_;
		f_104204_ = pose.f_171409_;
		f_104205_ = pose.f_171410_;
	}

	// translateAndRotate
	public void m_104299_(PoseStack poseStack) {
		poseStack.m_252880_(f_104200_ / 16.0f, f_104201_ / 16.0f, f_104202_ / 16.0f);
		if (f_104205_ != 0)
			poseStack.m_252781_(Axis.f_252403_.m_252961_(f_104205_));
		if (f_104204_ != 0)
			poseStack.m_252781_(Axis.f_252436_.m_252961_(f_104204_));
		if (f_104203_ != 0)
			poseStack.m_252781_(Axis.f_252529_.m_252961_(f_104203_));
	}

	// render: walks the part tree with its poses; nothing is drawn
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!f_104207_)
			return;
		poseStack.m_85836_();
		m_104299_(poseStack);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	public static final class Cube {
		public final int texU;
		public final int texV;
		public final float minX;
		public final float minY;
		public final float minZ;
		public final float maxX;
		public final float maxY;
		public final float maxZ;
		public final int texWidth;
		public final int texHeight;

		public Cube(int texU, int texV, float minX, float minY, float minZ, float maxX, float maxY, float maxZ, int texWidth, int texHeight) {
			this.texU = texU;
			this.texV = texV;
			this.minX = minX;
			this.minY = minY;
			this.minZ = minZ;
			this.maxX = maxX;
			this.maxY = maxY;
			this.maxZ = maxZ;
			this.texWidth = texWidth;
			this.texHeight = texHeight;
		}
	}
}
