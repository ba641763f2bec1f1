// Stand-in for Minecraft's RandomSource: a source of random numbers (java.util.Random underneath).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	// create
	static RandomSource m_216327_() {
		return new Simple(new Random());
	}

	static RandomSource create() {
		return m_216327_();
	}

	// create(seed)
	static RandomSource m_216335_(long seed) {
		return new Simple(new Random(seed));
	}

	static RandomSource create(long seed) {
		return m_216335_(seed);
	}

	// nextInt(bound)
	int m_188503_(int bound);

	// nextInt
	int m_188502_();

	// nextFloat
	float m_188501_();

	// nextDouble
	double m_188500_();

	// nextBoolean
	boolean m_188499_();

	// nextGaussian
	double m_188583_();

	default int nextInt(int bound) {
		return m_188503_(bound);
	}

	default float nextFloat() {
		return m_188501_();
	}

	default double nextDouble() {
		return m_188500_();
	}

	final class Simple implements RandomSource {
		private final Random random;

		Simple(Random random) {
			this.random = random;
		}

		@Override
		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public int m_188502_() {
			return random.nextInt();
		}

		@Override
		public float m_188501_() {
			return random.nextFloat();
		}

		@Override
		public double m_188500_() {
			return random.nextDouble();
		}

		@Override
		public boolean m_188499_() {
			return random.nextBoolean();
		}

		@Override
		public double m_188583_() {
			return random.nextGaussian();
		}
	}
}
