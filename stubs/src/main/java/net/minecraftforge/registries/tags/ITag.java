// Stand-in for Forge's ITag: the values of one tag in a registry.
package net.minecraftforge.registries.tags;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface ITag<V> extends Iterable<V> {
	TagKey<V> getKey();

	boolean isEmpty();

	int size();

	boolean contains(V value);

	Stream<V> stream();

	// one of the values at random, or nothing when the tag is empty
	Optional<V> getRandomElement(RandomSource random);

	boolean isBound();
}
