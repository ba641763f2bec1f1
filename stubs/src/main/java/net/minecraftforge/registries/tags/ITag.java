// Stand-in for Forge's ITag: the values of one tag in a registry.
package net.minecraftforge.registries.tags;

import java.util.Optional;

import net.minecraft.util.RandomSource;

public interface ITag<V> extends Iterable<V> {
	boolean contains(V value);

	// one of the values at random, or nothing when the tag is empty
	Optional<V> getRandomElement(RandomSource random);
}
