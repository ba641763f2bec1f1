// Stand-in for Minecraft's RenderType: how something would be drawn (nothing is drawn, so it keeps nothing).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	// entityCutoutNoCull
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType();
	}

	// eyes (glowing layer)
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType();
	}
}
