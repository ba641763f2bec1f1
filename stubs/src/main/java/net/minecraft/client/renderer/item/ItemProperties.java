// Stand-in for Minecraft's ItemProperties: the item model properties registered per item, kept so they can be asked.
package net.minecraft.client.renderer.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	private ItemProperties() {
	}

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(name, property);
	}

	// host: one property of an item, or null
	@Nullable
	public static ItemPropertyFunction getProperty(Item item, ResourceLocation name) {
		return PROPERTIES.getOrDefault(item, Map.of()).get(name);
	}

	// host: every property of an item
	public static Map<ResourceLocation, ItemPropertyFunction> properties(Item item) {
		return Collections.unmodifiableMap(PROPERTIES.getOrDefault(item, Map.of()));
	}
}
