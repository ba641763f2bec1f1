// Stand-in for Minecraft's LevelAccessor: what procedures may do with a level (blocks, entities, particles, sounds, rules).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	// isClientSide
	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	// getLevelData
	LevelData m_6106_();

	// setBlock
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	default boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return m_7731_(pos, state, flags);
	}

	// destroyBlock: the block becomes air
	boolean m_46961_(BlockPos pos, boolean dropBlock);

	// isEmptyBlock
	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	// addFreshEntity
	boolean m_7967_(Entity entity);

	// getEntitiesOfClass
	<T extends Entity> List<T> m_6443_(Class<T> clazz, AABB area, Predicate<? super T> filter);

	// players
	List<? extends Player> m_6907_();

	// addParticle
	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	// playSound
	void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	// registryAccess
	RegistryAccess m_9598_();

	// getServer
	@Nullable
	MinecraftServer m_7654_();
}
