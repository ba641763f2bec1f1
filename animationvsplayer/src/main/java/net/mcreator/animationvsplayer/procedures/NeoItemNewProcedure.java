/*
 * Reads the "block" string from the stack's `m_41784_` compound into a local variable, then
 * returns.
 */
package net.mcreator.animationvsplayer.procedures;

import net.minecraft.world.item.ItemStack;

public class NeoItemNewProcedure {
	public static void execute(ItemStack itemstack) {
		String block = "";
		block = itemstack.m_41784_().m_128461_("block");
	}
}
