/*
 * Swaps one block for another at a target position when the block there matches, and adds effects
 * and a cooldown. The target coordinates are first written into the staff's tag as targetX,
 * targetY and targetZ, even when nothing matches, and every later step reads them back from there.
 * On a match the block is set, a bone-meal sound plays at the target and the staff-use sound at
 * the player. LineProcedure then draws between the target and the player, and CooldownProcedure
 * applies the cooldown and damage values.
 */
package net.mcreator.animationvsplayer.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ReplaceBlockProcedure {
	public static void execute(LevelAccessor world, double targetX, double targetY, double targetZ, BlockState blockCheck, BlockState blockReplace, Entity player, ItemStack staff, double cooldown, double damage) {
		if (player == null)
			return;
		staff.m_41784_().m_128347_("targetX", targetX);
		staff.m_41784_().m_128347_("targetY", targetY);
		staff.m_41784_().m_128347_("targetZ", targetZ);
		// Only the block type is compared, not its state. Each coordinate is floored into a block
		// position, so -0.5 becomes -1.
		if (world.m_8055_(BlockPos.m_274561_(staff.m_41784_().m_128459_("targetX"), staff.m_41784_().m_128459_("targetY"), staff.m_41784_().m_128459_("targetZ"))).m_60734_() == blockCheck.m_60734_()) {
			// Flag 3 updates neighbours and sends the change to clients.
			world.m_7731_(BlockPos.m_274561_(staff.m_41784_().m_128459_("targetX"), staff.m_41784_().m_128459_("targetY"), staff.m_41784_().m_128459_("targetZ")), blockReplace, 3);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(staff.m_41784_().m_128459_("targetX"), staff.m_41784_().m_128459_("targetY"), staff.m_41784_().m_128459_("targetZ")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bone_meal.use")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(staff.m_41784_().m_128459_("targetX"), staff.m_41784_().m_128459_("targetY"), staff.m_41784_().m_128459_("targetZ"),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bone_meal.use")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			// Pitch is 1 plus (random - 0.5) / 2, so it lies from 0.75 up to just below 1.25; a
			// random value of 0.9 gives 1.2.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.use")), SoundSource.PLAYERS, 0.5f, (float) (1 + ((Math.random() - 0.5) / 2)));
				} else {
					_level.m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.use")), SoundSource.PLAYERS, 0.5f, (float) (1 + ((Math.random() - 0.5) / 2)), false);
				}
			}
			LineProcedure.execute(world, staff.m_41784_().m_128459_("targetX"), staff.m_41784_().m_128459_("targetY"), staff.m_41784_().m_128459_("targetZ"), player.m_20185_(), player.m_20186_(), player.m_20189_());
			// Reached only on a match, so a miss costs no cooldown.
			CooldownProcedure.execute(world, player, staff, cooldown, damage);
		}
	}
}
