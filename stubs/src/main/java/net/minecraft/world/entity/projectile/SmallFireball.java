// Stand-in for Minecraft's SmallFireball: a blaze fireball: sets what it hits on fire (5 seconds, 5 damage) or lights fire beside the block it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class SmallFireball extends AbstractHurtingProjectile {
	public SmallFireball(EntityType<? extends SmallFireball> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		if (m_9236_().m_5776_())
			return;
		Entity target = result.m_82443_();
		Entity owner = m_19749_();
		int fireTicks = target.m_20094_();
		target.m_20254_(5);
		if (!target.m_6469_(m_9236_().m_269111_().fireball(this, owner), 5.0F))
			target.m_7311_(fireTicks);
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		if (m_9236_().m_5776_())
			return;
		Entity owner = m_19749_();
		// This stub reads the gamerule directly, while Forge posts its mob-griefing event, whose
		// listeners can change the outcome.
		if (!(owner instanceof Mob) || m_9236_().m_46469_().m_46207_(GameRules.RULE_MOBGRIEFING)) {
			BlockPos pos = result.m_82425_().m_121945_(result.m_82434_());
			if (m_9236_().m_46859_(pos))
				m_9236_().m_7731_(pos, Blocks.f_50083_.m_49966_(), 3);
		}
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (!m_9236_().m_5776_())
			m_146870_();
	}
}
