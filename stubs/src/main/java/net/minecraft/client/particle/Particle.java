// Stand-in for Minecraft's Particle: a client particle with position, motion, age and lifetime; ticking moves it and ends it.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel f_107208_; // level
	protected double f_107209_; // xo
	protected double f_107210_; // yo
	protected double f_107211_; // zo
	protected double f_107212_; // x
	protected double f_107213_; // y
	protected double f_107214_; // z
	protected double f_107215_; // xd
	protected double f_107216_; // yd
	protected double f_107217_; // zd
	protected boolean f_107219_ = true; // hasPhysics
	protected boolean f_107220_; // removed
	protected int f_107224_; // age
	/**
	 * Fixed at 20 here; Minecraft picks a random lifetime for each particle.
	 */
	protected int f_107225_ = 20; // lifetime
	protected float f_107226_; // gravity
	protected float f_172258_ = 0.98f; // friction
	protected final Random random = new Random();

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		m_107250_(0.2f, 0.2f);
		this.f_107209_ = this.f_107212_ = x;
		this.f_107210_ = this.f_107213_ = y;
		this.f_107211_ = this.f_107214_ = z;
	}

	// setSize
	protected void m_107250_(float width, float height) {
	}

	// tick: age, end at the lifetime, otherwise fall by gravity, move by the motion, slow by friction
	public void m_5989_() {
		f_107209_ = f_107212_;
		f_107210_ = f_107213_;
		f_107211_ = f_107214_;
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		// No block collision here, even with hasPhysics, unlike Minecraft's move.
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
		f_107215_ *= f_172258_;
		f_107216_ *= f_172258_;
		f_107217_ *= f_172258_;
	}

	// remove
	public void m_107274_() {
		f_107220_ = true;
	}

	// isAlive
	public boolean m_107276_() {
		return !f_107220_;
	}

	// getRenderType
	public abstract ParticleRenderType m_7556_();

	// host: where the particle is
	public double getX() {
		return f_107212_;
	}

	public double getY() {
		return f_107213_;
	}

	public double getZ() {
		return f_107214_;
	}
}
