// Stand-in for Minecraft's AbstractArrow: flies (gravity unless no-gravity), hurts the first living entity it meets
// (speed x base damage, knockback, pierce) and sticks in the first block it meets (onHitBlock), gone after 1200 ticks there.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public AbstractArrow.Pickup f_36705_ = AbstractArrow.Pickup.DISALLOWED; // pickup
	protected boolean f_36703_; // inGround
	protected int f_36704_; // inGroundTime
	private double baseDamage = 2.0;
	private int knockback;
	private byte pierceLevel;
	private boolean critArrow;
	private int life;
	private BlockPos stuckIn;
	private final Set<Integer> pierced = new HashSet<>();

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	// getPickupItem
	protected abstract ItemStack m_7941_();

	// setBaseDamage
	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	// setKnockback
	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	// setPierceLevel
	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	// setCritArrow
	public void m_36762_(boolean crit) {
		this.critArrow = crit;
	}

	// doPostHurtEffects: after hurting a living entity
	protected void m_7761_(LivingEntity target) {
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (f_36703_) {
			if (stuckIn != null && m_9236_().m_8055_(stuckIn).m_60795_()) {
				f_36703_ = false;
				// The arrow stops dead and its life count carries on, where Minecraft scales the
				// motion by random factors up to 0.2 and resets life to 0.
				m_20256_(Vec3.f_82478_);
			} else {
				f_36704_++;
				if (++life >= 1200)
					m_146870_();
				return;
			}
		}
		Vec3 from = m_20182_();
		Vec3 motion = m_20184_();
		Vec3 to = from.m_82549_(motion);
		HitResult hit = findHit(from, to);
		if (hit != null && !m_213877_()) {
			m_6532_(hit);
			if (m_213877_() || f_36703_)
				return;
		}
		motion = m_20184_();
		m_6034_(from.x + motion.x, from.y + motion.y, from.z + motion.z);
		faceMotion(motion);
		// Drag stays 0.99 even in water, where Minecraft uses the arrow's water inertia of 0.6.
		motion = motion.m_82490_(0.99);
		if (!m_20068_())
			motion = motion.m_82520_(0, -0.05, 0);
		m_20256_(motion);
	}

	@Override
	protected boolean m_5603_(Entity target) {
		return super.m_5603_(target) && !pierced.contains(target.m_19879_());
	}

	// onHitEntity: damage = speed x base damage (rounded up, more for a crit); knockback along the flight; gone unless it pierces
	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		double speed = m_20184_().m_82553_();
		int damage = (int) Math.ceil(Math.max(0.0, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
		if (critArrow)
			damage += f_19796_.m_188503_(damage / 2 + 2);
		if (pierceLevel > 0)
			pierced.add(target.m_19879_());
		Entity owner = m_19749_();
		// Unlike Minecraft, a burning arrow sets nothing on fire here.
		boolean hurt = target.m_6469_(m_9236_().m_269111_().arrow(this, owner == null ? this : owner), damage);
		if (hurt) {
			if (target instanceof LivingEntity living) {
				if (knockback > 0) {
					Vec3 push = new Vec3(m_20184_().x, 0, m_20184_().z).m_82541_().m_82490_(knockback * 0.6);
					if (push.m_82556_() > 0)
						living.m_5997_(push.x, 0.1, push.z);
				}
				m_7761_(living);
			}
			m_5496_(SoundEvent.m_262824_(new ResourceLocation("entity.arrow.hit")), 1.0F, 1.0F);
			if (pierceLevel <= 0 || pierced.size() > pierceLevel)
				m_146870_();
		} else {
			m_20256_(m_20184_().m_82490_(-0.1));
			m_146922_(m_146908_() + 180.0F);
			if (m_20184_().m_82556_() < 1.0E-7)
				m_146870_();
		}
	}

	// onHitBlock: sticks where it hit
	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 at = result.m_82450_();
		Vec3 back = m_20184_().m_82541_().m_82490_(0.05);
		m_6034_(at.x - back.x, at.y - back.y, at.z - back.z);
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
		stuckIn = result.m_82425_();
		m_5496_(SoundEvent.m_262824_(new ResourceLocation("entity.arrow.hit")), 1.0F, 1.2F);
		// The pierce level is kept here, whereas Minecraft's onHitBlock also resets it to 0.
		m_36762_(false);
		pierced.clear();
	}

	public enum Pickup {
		DISALLOWED
	}
}
