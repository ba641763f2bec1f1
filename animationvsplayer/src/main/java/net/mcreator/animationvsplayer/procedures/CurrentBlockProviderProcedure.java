/*
 * Returns the number stored under the "block" key of the stack's tag.
 */
package net.mcreator.animationvsplayer.procedures;

import net.minecraft.world.item.ItemStack;

public class CurrentBlockProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128459_("block");
	}
}
