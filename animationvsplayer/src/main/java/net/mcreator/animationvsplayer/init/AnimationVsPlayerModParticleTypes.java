/*
 * Declares two particle types, staff_beam and suck_particle, on a Forge DeferredRegister under
 * animation_vs_player. AnimationVsPlayerModParticles attaches their client providers.
 */
package net.mcreator.animationvsplayer.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnimationVsPlayerModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "animation_vs_player");
	/**
	 * Passing false keeps the particle subject to the client's particle-limit setting.
	 */
	public static final RegistryObject<SimpleParticleType> STAFF_BEAM = REGISTRY.register("staff_beam", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SUCK_PARTICLE = REGISTRY.register("suck_particle", () -> new SimpleParticleType(false));
}
