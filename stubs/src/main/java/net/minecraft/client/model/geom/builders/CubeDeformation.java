// Stand-in for Minecraft's CubeDeformation: how much a model cube grows on each axis.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public final float growX;
	public final float growY;
	public final float growZ;

	public CubeDeformation(float grow) {
		this(grow, grow, grow);
	}

	public CubeDeformation(float growX, float growY, float growZ) {
		this.growX = growX;
		this.growY = growY;
		this.growZ = growZ;
	}
}
