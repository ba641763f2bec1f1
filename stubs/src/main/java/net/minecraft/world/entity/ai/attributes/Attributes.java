// Stand-in for Minecraft's Attributes: the vanilla attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	// MAX_HEALTH
	public static final Attribute f_22276_ = new RangedAttribute(20.0, 1.0, 1024.0);
	// FOLLOW_RANGE
	public static final Attribute f_22277_ = new RangedAttribute(32.0, 0.0, 2048.0);
	// MOVEMENT_SPEED
	public static final Attribute f_22279_ = new RangedAttribute(0.7, 0.0, 1024.0);
	// ATTACK_DAMAGE
	public static final Attribute f_22281_ = new RangedAttribute(2.0, 0.0, 2048.0);
	// ATTACK_SPEED
	public static final Attribute f_22283_ = new RangedAttribute(4.0, 0.0, 1024.0);
}
