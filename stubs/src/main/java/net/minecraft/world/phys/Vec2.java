// Stand-in for Minecraft's Vec2: a pair of floats (a command source's rotation).
package net.minecraft.world.phys;

public class Vec2 {
	// ZERO
	public static final Vec2 f_82462_ = new Vec2(0, 0);
	public static final Vec2 ZERO = f_82462_;

	public final float f_82470_; // x
	public final float f_82471_; // y
	public final float x;
	public final float y;

	public Vec2(float x, float y) {
		this.f_82470_ = x;
		this.f_82471_ = y;
		this.x = x;
		this.y = y;
	}
}
