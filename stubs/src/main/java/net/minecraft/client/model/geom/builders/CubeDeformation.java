// Stand-in for Minecraft's CubeDeformation: how much a model cube grows on each axis.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public CubeDeformation(float grow) {
	}
}
