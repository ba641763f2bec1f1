/*
 * Calls `m_20242_(true)` on the entity at once, then queues work with a delay of 200 that calls
 * `m_146870_` on it where `m_5776_` is false. Null does nothing.
 */
package net.mcreator.animationvsplayer.procedures;

import net.mcreator.animationvsplayer.AnimationVsPlayerMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NoGravityProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		AnimationVsPlayerMod.queueServerWork(200, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
