// Stand-in for Minecraft's AABB: an axis-aligned box, used to find entities in an area.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.x, a.y, a.z, b.x, b.y, b.z);
	}

	// ofSize: a box of the given size around a centre
	public static AABB m_165882_(Vec3 center, double dx, double dy, double dz) {
		return new AABB(center.x - dx / 2, center.y - dy / 2, center.z - dz / 2, center.x + dx / 2, center.y + dy / 2, center.z + dz / 2);
	}

	// inflate
	public AABB m_82400_(double d) {
		return m_82377_(d, d, d);
	}

	// inflate(x, y, z)
	public AABB m_82377_(double dx, double dy, double dz) {
		return new AABB(minX - dx, minY - dy, minZ - dz, maxX + dx, maxY + dy, maxZ + dz);
	}

	// expandTowards
	public AABB m_82369_(Vec3 v) {
		return new AABB(minX + Math.min(0, v.x), minY + Math.min(0, v.y), minZ + Math.min(0, v.z), maxX + Math.max(0, v.x), maxY + Math.max(0, v.y), maxZ + Math.max(0, v.z));
	}

	// intersects: the boxes overlap (touching edges count, so a zero-size box still finds what it touches)
	public boolean m_82381_(AABB o) {
		return minX <= o.maxX && maxX >= o.minX && minY <= o.maxY && maxY >= o.minY && minZ <= o.maxZ && maxZ >= o.minZ;
	}

	// clip: where the segment from one point to the other first enters the box
	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		double tMin = 0.0, tMax = 1.0;
		double[] start = { from.x, from.y, from.z };
		double[] delta = { to.x - from.x, to.y - from.y, to.z - from.z };
		double[] min = { minX, minY, minZ };
		double[] max = { maxX, maxY, maxZ };
		for (int i = 0; i < 3; i++) {
			if (Math.abs(delta[i]) < 1.0E-12) {
				if (start[i] < min[i] || start[i] > max[i])
					return Optional.empty();
			} else {
				double t1 = (min[i] - start[i]) / delta[i];
				double t2 = (max[i] - start[i]) / delta[i];
				tMin = Math.max(tMin, Math.min(t1, t2));
				tMax = Math.min(tMax, Math.max(t1, t2));
				if (tMin > tMax)
					return Optional.empty();
			}
		}
		return Optional.of(new Vec3(from.x + delta[0] * tMin, from.y + delta[1] * tMin, from.z + delta[2] * tMin));
	}
}
