// Stand-in for Minecraft's DirectionProperty: a property whose values are some of the six directions.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Collection<Direction> values) {
		super(name, Direction.class, values);
	}

	// create(name, values)
	public static DirectionProperty m_156021_(String name, Direction... values) {
		return new DirectionProperty(name, Arrays.asList(values));
	}
}
