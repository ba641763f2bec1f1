// Stand-in for Minecraft's TextureSheetParticle: a flat particle showing one sprite of a sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	protected float f_107663_ = 0.2f; // quadSize

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	// setSprite
	protected void m_108337_(TextureAtlasSprite sprite) {
	}

	// pickSprite: any sprite of the set
	public void m_108335_(SpriteSet sprites) {
		m_108337_(sprites.m_5819_(random.nextInt(f_107225_ + 1), f_107225_));
	}
}
