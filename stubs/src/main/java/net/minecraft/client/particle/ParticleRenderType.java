// Stand-in for Minecraft's ParticleRenderType: how a particle sheet would be drawn.
package net.minecraft.client.particle;

public final class ParticleRenderType {
	public static final ParticleRenderType f_107430_ = new ParticleRenderType();
}
