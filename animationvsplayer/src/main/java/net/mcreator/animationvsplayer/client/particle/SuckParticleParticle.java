/*
 * Client-only particle that moves at the speed it is spawned with and can be ended early by an
 * outside condition. The nested provider turns each spawn request into a particle that shares the
 * provider's sprite set. Every tick runs the base update first and only then checks that
 * condition.
 */
package net.mcreator.animationvsplayer.client.particle;

import net.mcreator.animationvsplayer.procedures.SuckParticleAdditionalParticleExpiryConditionProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SuckParticleParticle extends TextureSheetParticle {

	/**
	 * Takes the sprite set once and returns a provider that passes the same set to every particle
	 * it creates.
	 */
	public static SuckParticleParticleProvider provider(SpriteSet spriteSet) {
		return new SuckParticleParticleProvider(spriteSet);
	}

	public static class SuckParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SuckParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SuckParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected SuckParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ *= 3f;
		this.f_107225_ = 20;
		this.f_107226_ = (float) 0.0;
		this.f_107219_ = false;
		// The 1.0 factors keep the spawn speeds exactly as given.
		this.f_107215_ = vx * 1.0;
		this.f_107216_ = vy * 1.0;
		this.f_107217_ = vz * 1.0;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The condition runs after the base tick, so it sees the state that was just updated; when
		// it returns true the particle is ended at once.
		if (SuckParticleAdditionalParticleExpiryConditionProcedure.execute(this.f_107208_, this.f_107212_, this.f_107213_, this.f_107214_))
			this.m_107274_();
	}
}
