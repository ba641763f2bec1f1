// Stand-in for Minecraft's ParticleOptions: what a level is asked to add as a particle.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public interface ParticleOptions {
	// getType
	ParticleType<?> m_6012_();

	// writeToString: the particle type's registry id
	default String m_5942_() {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(m_6012_());
		return id == null ? "unregistered" : id.toString();
	}
}
