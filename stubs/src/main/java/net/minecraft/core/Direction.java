// Stand-in for Minecraft's Direction: the six faces of a block, with their axis and step.
package net.minecraft.core;

import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

/**
 * Holds only the names, axes, steps and lookups shown here.
 */
public enum Direction implements StringRepresentable {
	DOWN("down", Axis.Y, 0, -1, 0),
	UP("up", Axis.Y, 0, 1, 0),
	NORTH("north", Axis.Z, 0, 0, -1),
	SOUTH("south", Axis.Z, 0, 0, 1),
	WEST("west", Axis.X, -1, 0, 0),
	EAST("east", Axis.X, 1, 0, 0);

	private final String name;
	private final Axis axis;
	private final int stepX;
	private final int stepY;
	private final int stepZ;

	Direction(String name, Axis axis, int stepX, int stepY, int stepZ) {
		this.name = name;
		this.axis = axis;
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public static Direction getRandom(RandomSource random) {
		return values()[random.m_188503_(values().length)];
	}

	// getNearest: the direction closest to a vector
	public static Direction m_122372_(double x, double y, double z) {
		Direction best = NORTH;
		// Starting from negative infinity lets any dot product win, so a zero vector gives DOWN
		// (the first with dot 0). Minecraft starts at Float.MIN_VALUE and returns NORTH for it.
		double bestDot = Double.NEGATIVE_INFINITY;
		for (Direction d : values()) {
			double dot = x * d.stepX + y * d.stepY + z * d.stepZ;
			if (dot > bestDot) {
				bestDot = dot;
				best = d;
			}
		}
		return best;
	}

	public Axis getAxis() {
		return axis;
	}

	// getOpposite
	public Direction m_122424_() {
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}

	// getStepX
	public int m_122429_() {
		return stepX;
	}

	// getStepY
	public int m_122430_() {
		return stepY;
	}

	// getStepZ
	public int m_122431_() {
		return stepZ;
	}

	// getName
	public String m_122433_() {
		return name;
	}

	@Override
	public String m_7912_() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	public enum Axis implements StringRepresentable {
		X("x"),
		Y("y"),
		Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		@Override
		public String m_7912_() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
