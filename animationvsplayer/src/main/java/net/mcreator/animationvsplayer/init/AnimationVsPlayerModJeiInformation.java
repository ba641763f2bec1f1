/*
 * Gives JEI one shared information page for the seven staffs, with its text taken from the
 * translation key jei.animation_vs_player.staff_item_recipe_info. JEI finds this class through
 * @JeiPlugin, and its id differs from the jei_plugin id of AnimationVsPlayerModJeiPlugin.
 */
package net.mcreator.animationvsplayer.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class AnimationVsPlayerModJeiInformation implements IModPlugin {
	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("animation_vs_player:information");
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Every stack in the list gets the same text; a staff missing from this list gets no
		// information page.
		registration.addIngredientInfo(
				List.of(new ItemStack(AnimationVsPlayerModItems.PURPLE_STAFF.get()), new ItemStack(AnimationVsPlayerModItems.BLUE_STAFF.get()), new ItemStack(AnimationVsPlayerModItems.LIGHT_BLUE_STAFF.get()),
						new ItemStack(AnimationVsPlayerModItems.GREY_STAFF.get()), new ItemStack(AnimationVsPlayerModItems.BLACK_STAFF.get()), new ItemStack(AnimationVsPlayerModItems.PINK_STAFF.get()),
						new ItemStack(AnimationVsPlayerModItems.LUCKY_STAFF.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.animation_vs_player.staff_item_recipe_info"));
	}
}
