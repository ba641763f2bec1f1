// Stand-in for Minecraft's BlockGetter: reads block states, and casts a ray through them (clip).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
	// getBlockState: air where nothing is set
	BlockState m_8055_(BlockPos pos);

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	// clip: steps block by block along the ray from start to end; the first block that stops it, with the face the ray entered by,
	// or a MISS at the end (its block position, facing back to the start). A start inside such a block hits that block.
	default BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_();
		Vec3 to = context.m_45693_();
		double dx = to.x - from.x;
		double dy = to.y - from.y;
		double dz = to.z - from.z;
		BlockHitResult miss = BlockHitResult.m_82426_(to, Direction.m_122372_(-dx, -dy, -dz), BlockPos.m_274561_(to.x, to.y, to.z));
		if (dx * dx + dy * dy + dz * dz < 1.0E-14)
			return miss;
		int x = (int) Math.floor(from.x);
		int y = (int) Math.floor(from.y);
		int z = (int) Math.floor(from.z);
		BlockPos start = new BlockPos(x, y, z);
		if (context.blockMode().stopsAt(m_8055_(start)))
			return new BlockHitResult(from, Direction.m_122372_(dx, dy, dz).m_122424_(), start, true);
		int stepX = dx > 0 ? 1 : dx < 0 ? -1 : 0;
		int stepY = dy > 0 ? 1 : dy < 0 ? -1 : 0;
		int stepZ = dz > 0 ? 1 : dz < 0 ? -1 : 0;
		double deltaX = stepX != 0 ? 1.0 / Math.abs(dx) : Double.POSITIVE_INFINITY;
		double deltaY = stepY != 0 ? 1.0 / Math.abs(dy) : Double.POSITIVE_INFINITY;
		double deltaZ = stepZ != 0 ? 1.0 / Math.abs(dz) : Double.POSITIVE_INFINITY;
		double maxX = stepX > 0 ? (x + 1 - from.x) * deltaX : stepX < 0 ? (from.x - x) * deltaX : Double.POSITIVE_INFINITY;
		double maxY = stepY > 0 ? (y + 1 - from.y) * deltaY : stepY < 0 ? (from.y - y) * deltaY : Double.POSITIVE_INFINITY;
		double maxZ = stepZ > 0 ? (z + 1 - from.z) * deltaZ : stepZ < 0 ? (from.z - z) * deltaZ : Double.POSITIVE_INFINITY;
		while (true) {
			double t;
			Direction face;
			if (maxX <= maxY && maxX <= maxZ) {
				t = maxX;
				x += stepX;
				maxX += deltaX;
				face = stepX > 0 ? Direction.WEST : Direction.EAST;
			} else if (maxY <= maxZ) {
				t = maxY;
				y += stepY;
				maxY += deltaY;
				face = stepY > 0 ? Direction.DOWN : Direction.UP;
			} else {
				t = maxZ;
				z += stepZ;
				maxZ += deltaZ;
				face = stepZ > 0 ? Direction.NORTH : Direction.SOUTH;
			}
			if (t > 1.0)
				return miss;
			BlockPos pos = new BlockPos(x, y, z);
			if (context.blockMode().stopsAt(m_8055_(pos)))
				return new BlockHitResult(new Vec3(from.x + dx * t, from.y + dy * t, from.z + dz * t), face, pos, false);
		}
	}

	default BlockHitResult clip(ClipContext context) {
		return m_45547_(context);
	}
}
