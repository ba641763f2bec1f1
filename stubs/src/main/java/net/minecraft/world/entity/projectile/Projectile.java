// Stand-in for Minecraft's Projectile: an entity with an owner that is shot along a direction and hits blocks and entities.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	// setOwner
	public void m_5602_(@Nullable Entity owner) {
		this.cachedOwner = owner;
	}

	// getOwner
	@Nullable
	public Entity m_19749_() {
		return cachedOwner;
	}

	// shoot: motion along (x, y, z) at the velocity, spread by the inaccuracy; faces where it flies
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0172275 * inaccuracy;
		Vec3 motion = new Vec3(x, y, z).m_82541_()
				.m_82520_(triangle(spread), triangle(spread), triangle(spread))
				.m_82490_(velocity);
		m_20256_(motion);
		faceMotion(motion);
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	private double triangle(double spread) {
		return spread * (f_19796_.m_188500_() - f_19796_.m_188500_());
	}

	// turns to face along the motion (the y rotation of a projectile is the opposite of a looking entity's)
	protected void faceMotion(Vec3 motion) {
		double horizontal = Math.sqrt(motion.x * motion.x + motion.z * motion.z);
		m_146922_((float) (Math.atan2(motion.x, motion.z) * (180.0 / Math.PI)));
		m_146926_((float) (Math.atan2(motion.y, horizontal) * (180.0 / Math.PI)));
	}

	// onHit
	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			m_5790_(entityHit);
		else if (result instanceof BlockHitResult blockHit && blockHit.m_6662_() == HitResult.Type.BLOCK)
			m_8060_(blockHit);
	}

	// onHitEntity
	protected void m_5790_(EntityHitResult result) {
	}

	// onHitBlock
	protected void m_8060_(BlockHitResult result) {
	}

	// canHitEntity: a living entity that is not the owner
	protected boolean m_5603_(Entity target) {
		return target != this && target != m_19749_() && target instanceof LivingEntity && target.m_6084_() && !target.m_5833_();
	}

	// what the projectile meets moving from one point to the other: the first block that stops it, or an entity before that; null for nothing
	@Nullable
	protected HitResult findHit(Vec3 from, Vec3 to) {
		BlockHitResult block = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		Vec3 end = block.m_6662_() == HitResult.Type.MISS ? to : block.m_82450_();
		EntityHitResult entity = findHitEntity(from, end);
		if (entity != null)
			return entity;
		return block.m_6662_() == HitResult.Type.MISS ? null : block;
	}

	@Nullable
	protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		AABB swept = m_20191_().m_82369_(to.m_82546_(from)).m_82400_(1.0);
		Entity best = null;
		Vec3 bestAt = null;
		double bestDist = Double.MAX_VALUE;
		for (Entity e : m_9236_().m_6249_(this, swept, this::m_5603_)) {
			var at = e.m_20191_().m_82400_(0.3).m_82371_(from, to);
			if (at.isPresent()) {
				double d = from.m_82557_(at.get());
				if (d < bestDist) {
					bestDist = d;
					best = e;
					bestAt = at.get();
				}
			}
		}
		return best == null ? null : new EntityHitResult(best, bestAt);
	}

	@Override
	protected void m_8097_() {
	}
}
