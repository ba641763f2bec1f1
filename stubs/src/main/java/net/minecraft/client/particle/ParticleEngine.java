// Stand-in for Minecraft's ParticleEngine: the particle providers per type and the live particles, ticked by the host.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();

	// host: the provider for a type (what Forge's RegisterParticleProvidersEvent collects)
	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
		providers.put(type, provider);
	}

	// host: a provider made from a sprite set
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration, SpriteSet sprites) {
		register(type, registration.create(sprites));
	}

	// host: make and keep a particle of this type, or null when none is made
	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle add(ParticleType<T> type, T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(type);
		if (provider == null)
			return null;
		Particle particle = provider.m_6966_(options, level, x, y, z, xd, yd, zd);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	// tick: every live particle once, dropping the ended ones
	public void m_107388_() {
		for (Particle particle : new ArrayList<>(particles))
			particle.m_5989_();
		particles.removeIf(p -> !p.m_107276_());
	}

	public List<Particle> particles() {
		return Collections.unmodifiableList(particles);
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
