/*
 * Expiry test for suck particles: true once the particle's position lies inside a black hole
 * block, so a particle ends on reaching the hole, as AlansPcTest checks.
 */
package net.mcreator.animationvsplayer.procedures;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class SuckParticleAdditionalParticleExpiryConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == AnimationVsPlayerModBlocks.BLACK_HOLE.get();
	}
}
