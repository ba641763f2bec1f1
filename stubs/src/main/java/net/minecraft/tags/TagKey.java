// Stand-in for Minecraft's TagKey: names a tag (an id) within one registry; one shared instance per pair.
package net.minecraft.tags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private static final Map<String, TagKey<?>> INTERNED = new ConcurrentHashMap<>();

	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	// create
	@SuppressWarnings("unchecked")
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		// Keys are kept strongly in this stub's map and never released, unlike Minecraft's weak
		// interner.
		return (TagKey<T>) INTERNED.computeIfAbsent(registry.m_135782_() + " / " + location, k -> new TagKey<>(registry, location));
	}

	// the tag's id
	public ResourceLocation location() {
		return location;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TagKey<?> t && t.registry.m_135782_().equals(registry.m_135782_()) && t.location.equals(location);
	}

	@Override
	public int hashCode() {
		return 31 * registry.m_135782_().hashCode() + location.hashCode();
	}
}
