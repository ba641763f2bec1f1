/*
 * Block that, in its overridden random-tick callback, spawns four suck particles at random points
 * around its centre, each given a velocity aimed back at the centre.
 */
package net.mcreator.animationvsplayer.block;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlackHoleBlock extends Block {
	public BlackHoleBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1f, 10f));
	}

	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		// Adding 0.5 on each axis moves the origin from the block's corner to its centre, which
		// the particles aim at.
		double x = pos.m_123341_() + 0.5;
		double y = pos.m_123342_() + 0.5;
		double z = pos.m_123343_() + 0.5;
		// suck particles start up to 2 blocks away and move a twentieth of the way to the centre each tick
		for (int l = 0; l < 4; ++l) {
			double x0 = x + (random.m_188501_() - 0.5) * 4;
			double y0 = y + (random.m_188501_() - 0.5) * 4;
			double z0 = z + (random.m_188501_() - 0.5) * 4;
			// The velocity is the offset to the centre divided by 20. A particle starting 1.5
			// blocks east of the centre gets an x velocity of -0.075.
			world.m_7106_(AnimationVsPlayerModParticleTypes.SUCK_PARTICLE.get(), x0, y0, z0, (x - x0) / 20, (y - y0) / 20, (z - z0) / 20);
		}
	}
}
