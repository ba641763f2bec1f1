// Stand-in for Minecraft's BlockBehaviour: what a block does when used, placed and removed, and its Properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final boolean f_60443_; // hasCollision
	protected final BlockBehaviour.Properties f_60439_; // properties

	protected BlockBehaviour(BlockBehaviour.Properties properties) {
		this.f_60439_ = properties;
		this.f_60443_ = properties.hasCollision;
	}

	// use: right click on the block; PASS lets the held item act
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	// onPlace: the block was set in the level
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	// onRemove: the block was replaced by another
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
	}

	// host: whether entities and COLLIDER ray casts stop at it
	public boolean hasCollision() {
		return f_60443_;
	}

	// host: whether it is a liquid
	public boolean isLiquid() {
		return f_60439_.isLiquid;
	}

	public static class Properties {
		boolean hasCollision = true;
		boolean isAir;
		boolean isLiquid;
		float explosionResistance;

		// of
		public static BlockBehaviour.Properties m_284310_() {
			return new BlockBehaviour.Properties();
		}

		// strength(destroyTime, explosionResistance)
		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			this.explosionResistance = Math.max(0, explosionResistance);
			return this;
		}

		// strength
		public BlockBehaviour.Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		// instabreak
		public BlockBehaviour.Properties m_60966_() {
			return m_60978_(0);
		}

		// sound
		public BlockBehaviour.Properties m_60918_(SoundType soundType) {
			return this;
		}

		// noCollission
		public BlockBehaviour.Properties m_60910_() {
			this.hasCollision = false;
			return this;
		}

		// noOcclusion
		public BlockBehaviour.Properties m_60955_() {
			return this;
		}

		// lightLevel
		public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			return this;
		}

		// host (vanilla bootstrap): an air block (air, cave air, void air)
		public BlockBehaviour.Properties air() {
			this.isAir = true;
			return m_60910_();
		}

		// host (vanilla bootstrap): a liquid (water, lava): ray casts without fluids pass through it
		public BlockBehaviour.Properties liquid() {
			this.isLiquid = true;
			return m_60910_();
		}

		public boolean isAir() {
			return isAir;
		}
	}
}
