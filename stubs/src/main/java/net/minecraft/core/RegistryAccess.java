// Stand-in for Minecraft's RegistryAccess: the game's registries by key (one shared set here).
package net.minecraft.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	// host: the one registry access the levels hand out
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	private final Map<ResourceKey<?>, Registry<?>> registries = new ConcurrentHashMap<>();

	// registryOrThrow: the registry for the key (made empty on first use)
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return (Registry<E>) registries.computeIfAbsent(key, k -> new Registry<>((ResourceKey<? extends Registry<E>>) k));
	}
}
