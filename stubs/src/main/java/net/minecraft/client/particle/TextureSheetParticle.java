// Stand-in for Minecraft's TextureSheetParticle: a flat particle showing one sprite of a sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	protected float f_107663_ = 0.2f; // quadSize
	protected TextureAtlasSprite f_108321_; // sprite

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	// setSprite
	protected void m_108337_(TextureAtlasSprite sprite) {
		this.f_108321_ = sprite;
	}

	// pickSprite: any sprite of the set
	public void m_108335_(SpriteSet sprites) {
		m_108337_(sprites.m_5819_(random.nextInt(f_107225_ + 1), f_107225_));
	}

	// setSpriteFromAge
	public void m_108339_(SpriteSet sprites) {
		if (!f_107220_)
			m_108337_(sprites.m_5819_(f_107224_, f_107225_));
	}

	// host: the sprite shown
	public TextureAtlasSprite sprite() {
		return f_108321_;
	}
}
