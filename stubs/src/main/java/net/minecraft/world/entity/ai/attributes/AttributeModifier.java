// Stand-in for Minecraft's AttributeModifier: an amount added to (or multiplying) an attribute, e.g. an item's attack damage.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.amount = amount;
		this.operation = operation;
	}

	// getAmount
	public double m_22218_() {
		return amount;
	}

	// getOperation
	public Operation m_22217_() {
		return operation;
	}

	public enum Operation {
		ADDITION,
		MULTIPLY_BASE,
		MULTIPLY_TOTAL
	}
}
