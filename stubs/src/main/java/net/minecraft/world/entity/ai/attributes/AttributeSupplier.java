// Stand-in for Minecraft's AttributeSupplier: the base attribute values an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, Double> values;

	AttributeSupplier(Map<Attribute, Double> values) {
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	// getBaseValue: the value given, else the attribute's default
	public double m_22245_(Attribute attribute) {
		Double v = values.get(attribute);
		return v != null ? v : attribute.m_22082_();
	}

	// builder
	public static Builder m_22244_() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		// add(attribute): with its default value
		public Builder m_22266_(Attribute attribute) {
			values.put(attribute, attribute.m_22082_());
			return this;
		}

		// add(attribute, value)
		public Builder m_22268_(Attribute attribute, double value) {
			values.put(attribute, attribute.m_6740_(value));
			return this;
		}

		// build
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(values);
		}
	}
}
