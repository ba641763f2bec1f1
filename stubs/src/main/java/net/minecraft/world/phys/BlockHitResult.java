// Stand-in for Minecraft's BlockHitResult: the block a ray hit, the face it entered by, or a miss at the ray's end.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean miss;
	private final boolean inside;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
		this(false, location, direction, blockPos, inside);
	}

	private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
		super(location);
		this.miss = miss;
		this.direction = direction;
		this.blockPos = blockPos;
		this.inside = inside;
	}

	// miss
	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) {
		return new BlockHitResult(true, location, direction, pos, false);
	}

	public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) {
		return m_82426_(location, direction, pos);
	}

	// getBlockPos
	public BlockPos m_82425_() {
		return blockPos;
	}

	// getDirection
	public Direction m_82434_() {
		return direction;
	}

	// isInside
	public boolean m_82436_() {
		return inside;
	}

	public BlockPos getBlockPos() {
		return blockPos;
	}

	public Direction getDirection() {
		return direction;
	}

	@Override
	public Type m_6662_() {
		return miss ? Type.MISS : Type.BLOCK;
	}

	@Override
	public String toString() {
		return "BlockHitResult[" + m_6662_() + " " + blockPos + " " + direction + "]";
	}
}
