/*
 * Throws the block stored in a staff's block tag, for dirt or sand only, once the stack's cooldown
 * has run out. After the throw it starts a quarter-second cooldown and applies 2 points of damage
 * to the stack.
 */
package net.mcreator.animationvsplayer.procedures;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class LeftClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Ready means zero or below, because the tick countdown can leave a negative fraction.
		if (itemstack.m_41784_().m_128459_("cooldown") <= 0) {
			// The stored id is lowercased before the lookup and compared with the block's item
			// form; any other stored block does nothing and starts no cooldown.
			if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50493_.m_5456_()) {
				// Throw dirt
				YeetBlockProcedure.execute(world, Blocks.f_50493_.m_49966_(), entity, 1.5);
				// A 0.25 s cooldown is 5 ticks at the default 100%.
				CooldownProcedure.execute(world, entity, itemstack, 0.25, 2);
			} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_49992_.m_5456_()) {
				// Throw Sand
				YeetBlockProcedure.execute(world, Blocks.f_49992_.m_49966_(), entity, 1.5);
				CooldownProcedure.execute(world, entity, itemstack, 0.25, 2);
			}
		}
	}
}
