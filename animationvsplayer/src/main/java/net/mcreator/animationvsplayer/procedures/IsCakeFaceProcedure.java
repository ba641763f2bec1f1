/*
 * Returns true when a living entity's HEAD slot holds `SPLATTED_CAKE` and the
 * `Minecraft.m_91087_().f_91066_` check `m_92176_().m_90612_()` passes. `&&` short-circuits, so
 * that check is read only when the item matches, and null gives false.
 */
package net.mcreator.animationvsplayer.procedures;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class IsCakeFaceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == AnimationVsPlayerModItems.SPLATTED_CAKE.get())
				&& Minecraft.m_91087_().f_91066_.m_92176_().m_90612_();
	}
}
