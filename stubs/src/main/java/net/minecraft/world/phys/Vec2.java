// Stand-in for Minecraft's Vec2: a pair of floats (a command source's rotation).
package net.minecraft.world.phys;

public class Vec2 {
	// ZERO
	public static final Vec2 f_82462_ = new Vec2();
	public static final Vec2 ZERO = f_82462_;
}
