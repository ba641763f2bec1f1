// Stand-in for Forge's ITagManager: a registry's tags, read from data/<ns>/tags/<folder>/<path>.json on the classpath.
package net.minecraftforge.registries.tags;

import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface ITagManager<V> extends Iterable<ITag<V>> {
	// the tag; one with no file is empty
	ITag<V> getTag(TagKey<V> name);

	TagKey<V> createTagKey(ResourceLocation location);

	Stream<TagKey<V>> getTagNames();
}
