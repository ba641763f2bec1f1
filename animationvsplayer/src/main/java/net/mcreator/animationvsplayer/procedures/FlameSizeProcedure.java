/*
 * Gives 1.5, 1.0, 0.5 and then 0 as `f_19797_` reaches 0, 7, 14 and 20, and gives 0 for null.
 */
package net.mcreator.animationvsplayer.procedures;

import net.minecraft.world.entity.Entity;

public class FlameSizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (3.0 - Math.floor(3.0 * (entity.f_19797_ / 20.0))) * 0.5;
	}
}
