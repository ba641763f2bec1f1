// Stand-in for Forge's IForgeRegistry: a game registry of values by id, with its tags.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public interface IForgeRegistry<V> extends Iterable<V> {
	// the value for the id; for a defaulted registry (items, blocks) an unknown id gives the default (minecraft:air)
	@Nullable
	V getValue(@Nullable ResourceLocation key);

	// the id of the value; for a defaulted registry an unregistered value gives the default id
	@Nullable
	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation key);

	// in registration order
	Collection<V> getValues();

	Set<ResourceLocation> getKeys();

	ITagManager<V> tags();

	// host: add an entry (vanilla bootstrap, deferred registers)
	void register(ResourceLocation key, V value);
}
