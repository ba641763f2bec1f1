// Stand-in for Mojang's PoseStack: a stack of 4x4 transforms (push, pop, translate, scale, rotate); nothing is drawn with it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Quaternionf;

/**
 * Keeps each pose as one row-major float matrix and nothing else, whereas Minecraft's PoseStack
 * also carries a normal matrix for each pose and offers the top pose through last(); translate,
 * scale and mulPose here change only that single matrix.
 */
public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.addLast(new Pose(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}));
	}

	// pushPose
	public void m_85836_() {
		poses.addLast(new Pose(poses.getLast().matrix.clone()));
	}

	// popPose
	public void m_85849_() {
		if (poses.size() <= 1)
			throw new IllegalStateException("popPose without a matching pushPose");
		poses.removeLast();
	}

	// translate (doubles)
	public void m_85837_(double x, double y, double z) {
		m_252880_((float) x, (float) y, (float) z);
	}

	// translate (floats)
	public void m_252880_(float x, float y, float z) {
		multiply(new float[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
	}

	// scale
	public void m_85841_(float x, float y, float z) {
		multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
	}

	// mulPose
	public void m_252781_(Quaternionf q) {
		float x = q.x, y = q.y, z = q.z, w = q.w;
		multiply(new float[] {
				1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
				2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
				2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
				0, 0, 0, 1});
	}

	public void pushPose() {
		m_85836_();
	}

	public void popPose() {
		m_85849_();
	}

	public void translate(double x, double y, double z) {
		m_85837_(x, y, z);
	}

	public void translate(float x, float y, float z) {
		m_252880_(x, y, z);
	}

	public void scale(float x, float y, float z) {
		m_85841_(x, y, z);
	}

	public void mulPose(Quaternionf rotation) {
		m_252781_(rotation);
	}

	private void multiply(float[] b) {
		float[] a = poses.getLast().matrix;
		float[] r = new float[16];
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++)
				for (int k = 0; k < 4; k++)
					r[row * 4 + col] += a[row * 4 + k] * b[k * 4 + col];
		System.arraycopy(r, 0, a, 0, 16);
	}

	public static final class Pose {
		private final float[] matrix;

		Pose(float[] matrix) {
			this.matrix = matrix;
		}
	}
}
