// Stand-in for Forge's RegistryManager: every game registry by name (made on first use), and the posting of the registry events in game order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class RegistryManager {
	public static final RegistryManager ACTIVE = new RegistryManager();

	// registries whose unknown ids give an entry instead of null
	private static final Map<String, String> DEFAULT_KEYS = Map.of("minecraft:item", "minecraft:air", "minecraft:block", "minecraft:air");
	// tag folders of the registries whose folder is not their own name
	private static final Map<String, String> TAG_FOLDERS = Map.of("minecraft:item", "items", "minecraft:block", "blocks", "minecraft:entity_type", "entity_types", "minecraft:fluid", "fluids",
			"minecraft:game_event", "game_events");
	// the order the registry events are posted in: what a registry's entries need comes first (blocks before their items)
	private static final List<String> EVENT_ORDER = List.of("minecraft:sound_event", "minecraft:fluid", "minecraft:mob_effect", "minecraft:block", "minecraft:enchantment",
			"minecraft:entity_type", "minecraft:item", "minecraft:potion", "minecraft:particle_type", "minecraft:block_entity_type", "minecraft:menu", "minecraft:recipe_type",
			"minecraft:recipe_serializer", "minecraft:attribute", "minecraft:creative_mode_tab");

	private final Map<ResourceLocation, ForgeRegistry<?>> registries = new LinkedHashMap<>();

	private RegistryManager() {
	}

	// the registry of that name, made when first asked for
	@SuppressWarnings("unchecked")
	public synchronized <V> ForgeRegistry<V> getRegistry(ResourceLocation name) {
		// An unknown name makes a new empty registry here, whereas Forge's RegistryManager gives
		// null.
		return (ForgeRegistry<V>) registries.computeIfAbsent(name, n -> {
			String id = n.toString();
			String defaultKey = DEFAULT_KEYS.get(id);
			return new ForgeRegistry<>(n, defaultKey == null ? null : new ResourceLocation(defaultKey), TAG_FOLDERS.getOrDefault(id, n.m_135815_()));
		});
	}

	// the registry a registry key (Registries.f_...) names
	public <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
		return getRegistry(key.m_135782_());
	}

	public synchronized List<ForgeRegistry<?>> getRegistries() {
		return new ArrayList<>(registries.values());
	}

	// host: posts a RegisterEvent on the mod bus for every registry, in game order (the deferred registers fill their registries then)
	public void postRegisterEvents(IEventBus modBus) {
		List<ForgeRegistry<?>> ordered = new ArrayList<>();
		for (String name : EVENT_ORDER)
			ordered.add(getRegistry(new ResourceLocation(name)));
		for (ForgeRegistry<?> registry : getRegistries())
			if (!ordered.contains(registry))
				ordered.add(registry);
		for (ForgeRegistry<?> registry : ordered)
			modBus.post(new RegisterEvent(registry));
	}
}
