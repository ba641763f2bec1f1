// Stand-in for Forge's ForgeRegistry: the values of one game registry by id (items and blocks defaulted to minecraft:air), with tags read from the classpath.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

/**
 * Unlike Forge, whose registries get their tags when the game loads data packs, this stub builds a
 * tag from classpath files the first time it is asked for, and builds it again after any new
 * registration.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	@Nullable
	private final ResourceLocation defaultKey;
	private final String tagFolder;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
	private final TagManager tags = new TagManager();
	private int version;

	ForgeRegistry(ResourceLocation name, @Nullable ResourceLocation defaultKey, String tagFolder) {
		this.name = name;
		this.defaultKey = defaultKey;
		this.tagFolder = tagFolder;
	}

	public ResourceKey<Registry<V>> getRegistryKey() {
		return ResourceKey.m_135788_(name);
	}

	@Override
	public synchronized void register(ResourceLocation key, V value) {
		if (value == null)
			throw new IllegalArgumentException("Null value for " + key + " in registry " + name);
		V old = byId.get(key);
		if (old == value)
			return;
		if (old != null)
			throw new IllegalStateException("Duplicate registration of " + key + " in registry " + name + ": " + old + " and " + value);
		ResourceLocation otherKey = byValue.get(value);
		if (otherKey != null)
			throw new IllegalStateException("The value " + value + " is already registered as " + otherKey + " in registry " + name + ", cannot add it as " + key);
		byId.put(key, value);
		byValue.put(value, key);
		version++;
	}

	@Override
	@Nullable
	public synchronized V getValue(@Nullable ResourceLocation key) {
		V value = key == null ? null : byId.get(key);
		if (value == null && defaultKey != null)
			value = byId.get(defaultKey);
		return value;
	}

	@Override
	@Nullable
	public synchronized ResourceLocation getKey(V value) {
		ResourceLocation key = byValue.get(value);
		return key != null ? key : defaultKey;
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return byId.containsKey(key);
	}

	@Override
	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableList(new ArrayList<>(byId.values()));
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new LinkedHashSet<>(byId.keySet()));
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public ITagManager<V> tags() {
		return tags;
	}

	private class TagManager implements ITagManager<V> {
		private final Map<ResourceLocation, Tag> cache = new LinkedHashMap<>();
		private int cacheVersion = -1;

		@Override
		public ITag<V> getTag(TagKey<V> key) {
			synchronized (ForgeRegistry.this) {
				if (cacheVersion != version) {
					cache.clear();
					cacheVersion = version;
				}
				Tag tag = cache.get(key.location());
				if (tag == null) {
					Map<ResourceLocation, List<TagLoader.TagFile>> files = TagLoader.read(tagFolder);
					tag = new Tag(resolve(key.location(), files, new HashSet<>()));
					cache.put(key.location(), tag);
				}
				return tag;
			}
		}

		// the values a tag holds: its files in order ("replace" drops what came before), "#other" tags included, ids not registered left out
		private Set<V> resolve(ResourceLocation id, Map<ResourceLocation, List<TagLoader.TagFile>> files, Set<ResourceLocation> visiting) {
			Set<V> values = new LinkedHashSet<>();
			if (!visiting.add(id))
				return values; // a tag that includes itself
			for (TagLoader.TagFile file : files.getOrDefault(id, List.of())) {
				if (file.replace())
					values.clear();
				for (TagLoader.TagEntry entry : file.values()) {
					// Ids that are not registered, and tag references with no file, are silently
					// left out here, where the game fails to load a tag whose required references
					// are missing.
					if (entry.isTag())
						values.addAll(resolve(entry.id(), files, visiting));
					else if (byId.containsKey(entry.id()))
						values.add(byId.get(entry.id()));
				}
			}
			visiting.remove(id);
			return values;
		}

		@Override
		public TagKey<V> createTagKey(ResourceLocation location) {
			return TagKey.m_203882_(getRegistryKey(), location);
		}

		@Override
		public Stream<TagKey<V>> getTagNames() {
			// Names come from the tag files found on the classpath, not from the tags bound to the
			// registry as in Forge.
			return TagLoader.read(tagFolder).keySet().stream().map(this::createTagKey);
		}

		@Override
		public Iterator<ITag<V>> iterator() {
			List<ITag<V>> all = new ArrayList<>();
			getTagNames().forEach(k -> all.add(getTag(k)));
			return all.iterator();
		}
	}

	private class Tag implements ITag<V> {
		private final List<V> values;
		private final Set<V> lookup = Collections.newSetFromMap(new IdentityHashMap<>());

		Tag(Set<V> values) {
			this.values = List.copyOf(values);
			this.lookup.addAll(values);
		}

		@Override
		public boolean contains(V value) {
			return value != null && lookup.contains(value);
		}

		@Override
		public Optional<V> getRandomElement(RandomSource random) {
			return values.isEmpty() ? Optional.empty() : Optional.of(values.get(random.m_188503_(values.size())));
		}

		@Override
		public Iterator<V> iterator() {
			return values.iterator();
		}
	}
}
