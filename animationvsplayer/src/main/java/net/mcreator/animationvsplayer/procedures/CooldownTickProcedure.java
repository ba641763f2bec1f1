/*
 * Advances a stack's timers by one step. It lowers the cooldown tag by one and, while flameDur is
 * positive, also lowers that and spawns one flame projectile from the holder's eyes. Run once a
 * tick, a 60 tick cooldown ends after 60 runs and a flameDur of 10 yields 10 flames.
 */
package net.mcreator.animationvsplayer.procedures;

import net.mcreator.animationvsplayer.entity.FlameProjectileEntity;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CooldownTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only positive values are lowered, so a fractional 2.5 goes to 1.5, 0.5 and then -0.5 and
		// stays there; callers that test for <= 0 read that as ready.
		if (itemstack.m_41784_().m_128459_("cooldown") > 0) {
			itemstack.m_41784_().m_128347_("cooldown", (itemstack.m_41784_().m_128459_("cooldown") - 1));
		}
		// flame ability: one flame a tick from the holder's eyes along the look while flameDur lasts
		if (itemstack.m_41784_().m_128459_("flameDur") > 0) {
			// The count is lowered before the spawn, so each value from 10 down to 1 spawns
			// exactly one flame.
			itemstack.m_41784_().m_128347_("flameDur", (itemstack.m_41784_().m_128459_("flameDur") - 1));
			// Flames spawn only in a server level; elsewhere the counter still drops.
			if (world instanceof ServerLevel _level) {
				FlameProjectileEntity entityToSpawn = new FlameProjectileEntity(AnimationVsPlayerModEntities.FLAME_PROJECTILE.get(), _level);
				entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
				entityToSpawn.m_146922_(entity.m_146908_());
				entityToSpawn.m_146926_(entity.m_146909_());
				// The velocity is the unit look vector halved, which moves the flame 0.5 blocks a
				// tick along the look.
				entityToSpawn.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.5, entity.m_20154_().f_82480_ * 0.5, entity.m_20154_().f_82481_ * 0.5));
				// The caster's UUID string and the look angles, written as text, go into the
				// flame's synced data.
				entityToSpawn.m_20088_().m_135381_(FlameProjectileEntity.DATA_caster, entity.m_20149_());
				entityToSpawn.m_20088_().m_135381_(FlameProjectileEntity.DATA_pitch, ("" + entity.m_146909_()));
				entityToSpawn.m_20088_().m_135381_(FlameProjectileEntity.DATA_yaw, ("" + entity.m_146908_()));
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
