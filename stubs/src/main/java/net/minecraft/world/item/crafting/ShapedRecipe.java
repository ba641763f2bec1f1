// Stand-in for Minecraft's ShapedRecipe: only its reading of a result stack from JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
	// itemStackFromJson: {"item": id, "count": n}
	public static ItemStack m_151274_(JsonObject json) {
		ResourceLocation id = ResourceLocation.m_135820_(GsonHelper.m_13906_(json, "item"));
		if (id == null || !ForgeRegistries.ITEMS.containsKey(id))
			throw new JsonSyntaxException("Unknown item '" + GsonHelper.m_13906_(json, "item") + "'");
		int count = GsonHelper.m_13824_(json, "count", 1);
		if (count < 1)
			throw new JsonSyntaxException("Invalid output count: " + count);
		return new ItemStack(ForgeRegistries.ITEMS.getValue(id), count);
	}
}
