// Stand-in for Minecraft's BlockStateProperties: the shared properties vanilla blocks use (axis, facing).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
	// AXIS
	public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.m_61587_("axis", Direction.Axis.class);
	// FACING: all six directions
	public static final DirectionProperty f_61372_ = DirectionProperty.m_156021_("facing", Direction.values());
	// HORIZONTAL_FACING
	public static final DirectionProperty f_61374_ = DirectionProperty.m_156021_("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
}
