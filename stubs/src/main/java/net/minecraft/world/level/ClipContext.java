// Stand-in for Minecraft's ClipContext: a ray from one point to another, with what it stops at.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final ClipContext.Block block;
	private final ClipContext.Fluid fluid;
	@Nullable
	private final Entity entity;

	public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
		this.entity = entity;
	}

	// getFrom
	public Vec3 m_45702_() {
		return from;
	}

	// getTo
	public Vec3 m_45693_() {
		return to;
	}

	public Vec3 getFrom() {
		return from;
	}

	public Vec3 getTo() {
		return to;
	}

	public ClipContext.Block blockMode() {
		return block;
	}

	public ClipContext.Fluid fluidMode() {
		return fluid;
	}

	@Nullable
	public Entity entity() {
		return entity;
	}

	// what blocks stop the ray: COLLIDER skips blocks without collision (fire, grass), OUTLINE and VISUAL stop at any block but air; liquids never do
	public enum Block {
		COLLIDER,
		OUTLINE,
		VISUAL,
		FALLDAMAGE_RESETTING;

		public boolean stopsAt(net.minecraft.world.level.block.state.BlockState state) {
			if (state.m_60795_() || state.m_60734_().isLiquid())
				return false;
			return this != COLLIDER && this != FALLDAMAGE_RESETTING || state.m_60734_().hasCollision();
		}
	}

	public enum Fluid {
		NONE,
		SOURCE_ONLY,
		ANY,
		WATER
	}
}
