// Stand-in for Minecraft's AbstractHurtingProjectile: a fireball-like projectile: flies straight, its motion kept at 95% plus its push each tick.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
	public double f_36813_; // xPower
	public double f_36814_; // yPower
	public double f_36815_; // zPower

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
		super(type, level);
	}

	// getInertia
	protected float m_6884_() {
		return 0.95F;
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (f_19797_ > 200 && !m_9236_().m_5776_()) {
			// not in Minecraft (it keeps them while their chunk is loaded): a spent fireball goes after 10 seconds here
			m_146870_();
			return;
		}
		Vec3 from = m_20182_();
		Vec3 motion = m_20184_();
		HitResult hit = findHit(from, from.m_82549_(motion));
		if (hit != null && !m_213877_())
			m_6532_(hit);
		if (m_213877_())
			return;
		motion = m_20184_();
		m_20256_(motion.m_82520_(f_36813_, f_36814_, f_36815_).m_82490_(m_6884_()));
		m_6034_(from.x + motion.x, from.y + motion.y, from.z + motion.z);
	}
}
