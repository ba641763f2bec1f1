/*
 * Spawns STAFF_BEAM particles about every half block along a line that runs from one block above
 * (x_a, y_a, z_a) to the centre of block (x_b, y_b, z_b).
 */
package net.mcreator.animationvsplayer.procedures;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.LevelAccessor;

public class LineProcedure {
	public static void execute(LevelAccessor world, double x_b, double y_b, double z_b, double x_a, double y_a, double z_a) {
		double x_o = 0;
		double y_o = 0;
		double z_o = 0;
		double distance = 0;
		double lines = 0;
		double now_x = 0;
		double now_y = 0;
		double now_z = 0;
		x_o = x_a - (x_b + 0.5);
		y_o = (y_a + 1) - (y_b + 0.5);
		z_o = z_a - (z_b + 0.5);
		now_x = x_a;
		now_y = y_a + 1;
		now_z = z_a;
		distance = Math.sqrt(x_o * x_o + y_o * y_o + z_o * z_o);
		// With an offset of 3 blocks, distance is 3 and lines is 6, so each step is 0.5 and the
		// sixth particle lands exactly on the block centre; a distance below 0.5 gives 0 lines, so
		// the loop never runs and never divides by zero.
		lines = Math.floor(distance / 0.5);
		for (int index0 = 0; index0 < (int) (lines); index0++) {
			now_x = now_x - x_o / lines;
			now_y = now_y - y_o / lines;
			now_z = now_z - z_o / lines;
			world.m_7106_((SimpleParticleType) (AnimationVsPlayerModParticleTypes.STAFF_BEAM.get()), now_x, now_y, now_z, 0, 0, 0);
		}
	}
}
