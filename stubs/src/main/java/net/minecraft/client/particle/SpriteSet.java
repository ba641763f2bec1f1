// Stand-in for Minecraft's SpriteSet: the frames of a particle, picked by age.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

@FunctionalInterface
public interface SpriteSet {
	// get: the frame for this age out of the lifetime
	TextureAtlasSprite m_5819_(int age, int lifetime);
}
