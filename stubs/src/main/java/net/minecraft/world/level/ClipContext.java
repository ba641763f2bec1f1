// Stand-in for Minecraft's ClipContext: a ray from one point to another, with what it stops at.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final ClipContext.Block block;

	/**
	 * Fluid and entity are ignored here, while the game's fluid mode can stop rays at liquids.
	 */
	public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
	}

	// getFrom
	public Vec3 m_45702_() {
		return from;
	}

	// getTo
	public Vec3 m_45693_() {
		return to;
	}

	public ClipContext.Block blockMode() {
		return block;
	}

	// what blocks stop the ray: COLLIDER skips blocks without collision (fire, grass), OUTLINE stops at any block but air; liquids never do
	public enum Block {
		COLLIDER,
		OUTLINE,
		FALLDAMAGE_RESETTING;

		public boolean stopsAt(net.minecraft.world.level.block.state.BlockState state) {
			if (state.m_60795_() || state.m_60734_().isLiquid())
				return false;
			return this != COLLIDER && this != FALLDAMAGE_RESETTING || state.m_60734_().hasCollision();
		}
	}

	public enum Fluid {
		NONE
	}
}
