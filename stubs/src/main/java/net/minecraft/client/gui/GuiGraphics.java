// Stand-in for Minecraft's GuiGraphics: GUI drawing; draws nothing, but records each texture blitted.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.GameLog;

public class GuiGraphics {
	// blit: a region of a texture at x, y
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		GameLog.record("draw " + texture);
	}
}
