// Stand-in for Minecraft's StateDefinition: a block's properties and every combination of their values, one shared state per combination.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> propertiesByName;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

	private StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
		this.propertiesByName = Collections.unmodifiableMap(properties);
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> property : properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos)
				for (Comparable<?> value : property.m_6908_()) {
					Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
					m.put(property, value);
					next.add(m);
				}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> combo : combos) {
			Map<Property<?>, Comparable<?>> values = Collections.unmodifiableMap(combo);
			states.put(values, factory.create(owner, values));
		}
	}

	// getProperty: by name, or null
	@Nullable
	public Property<?> getProperty(String name) {
		return propertiesByName.get(name);
	}

	// any: the first state
	public S m_61090_() {
		return states.values().iterator().next();
	}

	// the shared state with exactly these values, or null
	@Nullable
	S with(Map<Property<?>, Comparable<?>> values) {
		return states.get(values);
	}

	public interface Factory<O, S> {
		S create(O owner, Map<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new TreeMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		// add
		public Builder<O, S> m_61104_(Property<?>... props) {
			// Only a duplicate name is refused here. Vanilla's builder also throws for a property
			// name outside its allowed characters and for a property with fewer than two possible
			// values.
			for (Property<?> p : props) {
				if (properties.containsKey(p.m_61708_()))
					throw new IllegalArgumentException("Duplicate property " + p.m_61708_() + " on " + owner);
				properties.put(p.m_61708_(), p);
			}
			return this;
		}

		// create
		public StateDefinition<O, S> m_61101_(Factory<O, S> factory) {
			return new StateDefinition<>(owner, new LinkedHashMap<>(properties), factory);
		}
	}
}
