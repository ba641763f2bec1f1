// Stand-in for Minecraft's CreativeModeTabs: the keys of the vanilla tabs the files add to, and those tabs.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	// COLORED_BLOCKS
	public static final ResourceKey<CreativeModeTab> f_256776_ = key("colored_blocks");
	// TOOLS_AND_UTILITIES
	public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");
	// FOOD_AND_DRINKS
	public static final ResourceKey<CreativeModeTab> f_256839_ = key("food_and_drinks");
	// INGREDIENTS
	public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");

	private static Map<ResourceKey<CreativeModeTab>, CreativeModeTab> tabs;

	private static ResourceKey<CreativeModeTab> key(String name) {
		return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("minecraft", name));
	}

	// host: the vanilla tabs by key, in the game's order (Bootstrap registers them); their own vanilla items are not listed
	public static synchronized Map<ResourceKey<CreativeModeTab>, CreativeModeTab> vanillaTabs() {
		if (tabs == null) {
			tabs = new LinkedHashMap<>();
			tabs.put(f_256776_, tab("itemGroup.coloredBlocks", "Colored Blocks"));
			tabs.put(f_256869_, tab("itemGroup.tools", "Tools & Utilities"));
			tabs.put(f_256839_, tab("itemGroup.foodAndDrink", "Food & Drinks"));
			tabs.put(f_256968_, tab("itemGroup.ingredients", "Ingredients"));
		}
		return tabs;
	}

	private static CreativeModeTab tab(String key, String title) {
		return CreativeModeTab.builder().m_257941_(Component.m_264642_(key, title)).m_257652_();
	}
}
