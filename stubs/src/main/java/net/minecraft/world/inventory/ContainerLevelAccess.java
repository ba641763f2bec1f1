// Stand-in for Minecraft's ContainerLevelAccess: the level and block a menu was opened at, or none.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
	// NULL: opened at no block
	ContainerLevelAccess f_39287_ = new ContainerLevelAccess() {
		@Override
		public <T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> function) {
			return Optional.empty();
		}
	};

	// evaluate
	<T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> function);
}
