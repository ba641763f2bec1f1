/*
 * Uses up one game icon to put the Minecraft app block on top of the clicked block, and does
 * nothing when that space is not air.
 */
package net.mcreator.animationvsplayer.procedures;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GameIconPlaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// the Minecraft app goes on top of the clicked block, into air only
		if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
			// Flag 3 updates neighbours and sends the change to clients; the stack shrinks only
			// when the space above was air.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), AnimationVsPlayerModBlocks.MINECRAFT_APP.get().m_49966_(), 3);
			itemstack.m_41774_(1);
		}
	}
}
