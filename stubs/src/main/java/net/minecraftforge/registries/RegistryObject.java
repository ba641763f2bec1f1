// Stand-in for Forge's RegistryObject: the entry a deferred register will add (or has added) under an id.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final ForgeRegistry<?> registry;
	@Nullable
	private T value;

	RegistryObject(ResourceLocation id, ForgeRegistry<?> registry) {
		this.id = id;
		this.registry = registry;
	}

	void bind(T value) {
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	private T lookup() {
		if (value == null && registry.containsKey(id))
			value = (T) registry.getValue(id);
		return value;
	}

	// the entry; fails before the registry event has added it
	@Override
	public T get() {
		T v = lookup();
		if (v == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return v;
	}

	public ResourceLocation getId() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RegistryObject<?> r && r.id.equals(id) && r.registry == registry;
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
