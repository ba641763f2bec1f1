// Stand-in for Minecraft's EquipmentSlot: the hands and armour slots of a living entity.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(Type.HAND, 0),
	OFFHAND(Type.HAND, 1),
	/**
	 * Only armour slot here; the game has four.
	 */
	HEAD(Type.ARMOR, 3);

	private final Type type;
	private final int index;

	EquipmentSlot(Type type, int index) {
		this.type = type;
		this.index = index;
	}

	// getType
	public Type m_20743_() {
		return type;
	}

	// getIndex
	public int m_20749_() {
		return index;
	}

	public enum Type {
		HAND,
		ARMOR
	}
}
