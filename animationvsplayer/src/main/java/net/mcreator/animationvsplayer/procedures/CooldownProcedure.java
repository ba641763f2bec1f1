/*
 * Starts a use cooldown on a stack and wears the stack down. It stores the cooldown in ticks in
 * the stack's tag, mirrors it as a player item cooldown, damages the stack, and then records the
 * damage values as text.
 */
package net.mcreator.animationvsplayer.procedures;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CooldownProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack, double cooldown, double damage) {
		if (entity == null)
			return;
		// cooldown seconds in ticks, scaled by the cooldownPercentage game rule
		itemstack.m_41784_().m_128347_("cooldown", (cooldown * 20 * (world.m_6106_().m_5470_().m_46215_(AnimationVsPlayerModGameRules.COOLDOWN_PERCENTAGE) / 100d)));
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) itemstack.m_41784_().m_128459_("cooldown"));
		if (entity instanceof LivingEntity _livEnt) {
			itemstack.m_41622_((int) damage, _livEnt, e -> e.m_21166_(EquipmentSlot.MAINHAND));
		}
		// These are read after the damage is applied, so they hold the new values.
		itemstack.m_41784_().m_128359_("itemDamage", ("" + itemstack.m_41773_()));
		itemstack.m_41784_().m_128359_("maxItemDamage", ("" + itemstack.m_41776_()));
	}
}
