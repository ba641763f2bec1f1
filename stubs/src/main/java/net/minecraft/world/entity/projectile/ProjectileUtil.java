// Stand-in for Minecraft's ProjectileUtil: finds the entity a line from one point to another meets first.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	private ProjectileUtil() {
	}

	// getEntityHitResult: among the entities in the box (not the shooter) that pass the filter, the nearest one the line meets
	// within the squared distance; null for none
	@Nullable
	public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
		double best = maxDistanceSqr;
		Entity found = null;
		Vec3 foundAt = null;
		for (Entity e : shooter.m_9236_().m_6249_(shooter, box, filter)) {
			AABB bb = e.m_20191_();
			if (bb.m_82390_(from)) {
				if (best >= 0) {
					found = e;
					foundAt = from;
					best = 0;
				}
				continue;
			}
			Optional<Vec3> at = bb.m_82371_(from, to);
			if (at.isPresent()) {
				double d = from.m_82557_(at.get());
				if (d < best || found == null && d <= best) {
					found = e;
					foundAt = at.get();
					best = d;
				}
			}
		}
		return found == null ? null : new EntityHitResult(found, foundAt);
	}
}
