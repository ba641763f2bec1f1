// Stand-in for Minecraft's Vec3: an immutable point or direction in space.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
	// ZERO
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);

	/**
	 * Minecraft's Vec3 keeps one field per axis, while this stub keeps two per axis, set to the
	 * same value in the constructor, so reads by either name agree.
	 */
	public final double f_82479_; // x
	public final double f_82480_; // y
	public final double f_82481_; // z
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// atCenterOf
	public static Vec3 m_82539_(Vec3i pos) {
		return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
	}

	// x()
	public double m_7096_() {
		return x;
	}

	// y()
	public double m_7098_() {
		return y;
	}

	// z()
	public double m_7094_() {
		return z;
	}

	// add
	public Vec3 m_82549_(Vec3 o) {
		return new Vec3(x + o.x, y + o.y, z + o.z);
	}

	// add(x, y, z)
	public Vec3 m_82520_(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	// subtract
	public Vec3 m_82546_(Vec3 o) {
		return new Vec3(x - o.x, y - o.y, z - o.z);
	}

	// scale
	public Vec3 m_82490_(double f) {
		return new Vec3(x * f, y * f, z * f);
	}

	// normalize
	public Vec3 m_82541_() {
		double len = m_82553_();
		return len < 1.0E-4 ? f_82478_ : new Vec3(x / len, y / len, z / len);
	}

	// length
	public double m_82553_() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	// lengthSqr
	public double m_82556_() {
		return x * x + y * y + z * z;
	}

	// distanceToSqr
	public double m_82557_(Vec3 o) {
		double dx = o.x - x, dy = o.y - y, dz = o.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 add(Vec3 o) {
		return m_82549_(o);
	}

	public Vec3 scale(double f) {
		return m_82490_(f);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3 v && Double.compare(v.x, x) == 0 && Double.compare(v.y, y) == 0 && Double.compare(v.z, z) == 0;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z);
	}
}
