// Stand-in for Minecraft's Attribute: a named number a living entity has (health, speed, attack damage) with its default.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	protected Attribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}

	// getDefaultValue
	public double m_22082_() {
		return defaultValue;
	}

	// sanitizeValue
	public double m_6740_(double value) {
		return value;
	}
}
