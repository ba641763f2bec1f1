// Stand-in for Minecraft's TextureAtlasSprite: one named image of a texture atlas (a particle frame here).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	public TextureAtlasSprite(ResourceLocation name) {
	}
}
