// Stand-in for Minecraft's LightningBolt: strikes where it is put: thunder, and 5 damage and 8 seconds of fire to the entities within 3 blocks; gone after a few ticks.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
	private int life = 2;
	/**
	 * flashes stays 0 here, so the bolt hits on two ticks and is gone on the third; the game's
	 * bolt starts with one to three extra flashes.
	 */
	private int flashes;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
		this.f_19794_ = true;
	}

	@Override
	public void m_8119_() {
		m_6075_();
		Level level = m_9236_();
		if (life == 2 && !level.m_5776_()) {
			level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvent.m_262824_(new ResourceLocation("entity.lightning_bolt.thunder")), null, 10000.0F, 1.0F);
			level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvent.m_262824_(new ResourceLocation("entity.lightning_bolt.impact")), null, 2.0F, 1.0F);
			if (level.m_46469_().m_46207_(GameRules.RULE_DOFIRETICK) && level.m_8055_(m_20183_()).m_60795_()
					&& !level.m_8055_(m_20183_().m_7495_()).m_60795_())
				level.m_7731_(m_20183_(), Blocks.f_50083_.m_49966_(), 3);
		}
		life--;
		if (life < 0) {
			if (flashes == 0) {
				m_146870_();
			} else {
				flashes--;
				life = 1;
			}
		}
		if (life >= 0 && !level.m_5776_()) {
			AABB area = new AABB(m_20185_() - 3.0, m_20186_() - 3.0, m_20189_() - 3.0, m_20185_() + 3.0, m_20186_() + 6.0 + 3.0, m_20189_() + 3.0);
			for (Entity e : level.m_6249_(this, area, Entity::m_6084_)) {
				e.m_20254_(8);
				e.m_6469_(level.m_269111_().lightningBolt(), 5.0F);
			}
		}
	}

	@Override
	protected void m_8097_() {
	}
}
