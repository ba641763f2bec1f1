// Stand-in for Minecraft's CubeListBuilder: the boxes of one model part, each with its texture offset.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<CubeDefinition> cubes = new ArrayList<>();
	private int texU;
	private int texV;

	// create
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	// texOffs
	public CubeListBuilder m_171514_(int u, int v) {
		this.texU = u;
		this.texV = v;
		return this;
	}

	// addBox
	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes.add(new CubeDefinition(texU, texV, x, y, z, width, height, depth, deformation));
		return this;
	}

	// getCubes
	public List<CubeDefinition> m_171557_() {
		return Collections.unmodifiableList(cubes);
	}

	public static final class CubeDefinition {
		final int texU;
		final int texV;
		final float x;
		final float y;
		final float z;
		final float width;
		final float height;
		final float depth;
		final CubeDeformation grow;

		CubeDefinition(int texU, int texV, float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
			this.texU = texU;
			this.texV = texV;
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.grow = grow;
		}

		// bake into a box of the part, texture size kept for the record
		ModelPart.Cube bake(int texWidth, int texHeight) {
			return new ModelPart.Cube(texU, texV, x - grow.growX, y - grow.growY, z - grow.growZ, x + width + grow.growX, y + height + grow.growY,
					z + depth + grow.growZ, texWidth, texHeight);
		}
	}
}
