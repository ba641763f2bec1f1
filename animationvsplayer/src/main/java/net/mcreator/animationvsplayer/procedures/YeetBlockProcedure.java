/*
 * Spawns a falling-block entity of the given block's kind just above the entity and gives it a
 * motion, by running a summon command on the server. The motion is the vector from m_20154_ with
 * each part multiplied by velocity.
 */
package net.mcreator.animationvsplayer.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class YeetBlockProcedure {
	/**
	 * For example, if m_20154_ gives (0, 0.5, -1) and velocity is 2, the command gets
	 * Motion:[0.0,1.0,-2.0].
	 */
	public static void execute(LevelAccessor world, BlockState blockType, Entity player, double velocity) {
		if (player == null)
			return;
		double tntX = 0;
		double tntY = 0;
		double tntZ = 0;
		double blockX = 0;
		double blockY = 0;
		double blockZ = 0;
		// Only a ServerLevel runs the command; on any other level nothing happens. The command
		// source sits one block above the entity with permission level 4, so "~ ~ ~" means that
		// raised point.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(player.m_20185_(), player.m_20186_() + 1, player.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
					"summon falling_block ~ ~ ~ {BlockState:{Name:\"" + ForgeRegistries.BLOCKS.getKey(blockType.m_60734_()).toString() + "\"},Motion:[" + player.m_20154_().f_82479_ * velocity + ","
							+ player.m_20154_().f_82480_ * velocity + "," + player.m_20154_().f_82481_ * velocity + "]}");
	}
}
