// Stand-in for Minecraft's Attribute: a named number a living entity has (health, speed, attack damage) with its default.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String descriptionId;
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}

	// getDefaultValue
	public double m_22082_() {
		return defaultValue;
	}

	// getDescriptionId
	public String m_22087_() {
		return descriptionId;
	}

	// sanitizeValue
	public double m_6740_(double value) {
		return value;
	}

	@Override
	public String toString() {
		return descriptionId;
	}
}
