/*
 * Fans eggs out from the entity along its look, each turned about the vertical axis by a fixed
 * step. It then puts the main-hand stack on cooldown and damages it. Each egg comes from a summon
 * command run at the entity's feet.
 */
package net.mcreator.animationvsplayer.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class YeetEggsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double cooldown, double damage, double times, double width) {
		if (entity == null)
			return;
		double speed = 0;
		double angle = 0;
		double motionX = 0;
		double motionZ = 0;
		speed = 1.5;
		// `times` eggs along the look, turned `width` degrees apart around the look
		for (int index0 = 0; index0 < (int) times; index0++) {
			// Offsets are centred on the look: times 3 with width 10 gives -10, 0 and 10 degrees,
			// and times 2 gives -5 and 5.
			angle = Math.toRadians((index0 - (times - 1) / 2) * width);
			// Rotates only the horizontal part of the look; every egg keeps the look's vertical
			// component.
			motionX = entity.m_20154_().f_82479_ * Math.cos(angle) - entity.m_20154_().f_82481_ * Math.sin(angle);
			motionZ = entity.m_20154_().f_82479_ * Math.sin(angle) + entity.m_20154_().f_82481_ * Math.cos(angle);
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						("summon minecraft:egg ~ ~1 ~ {Motion:[" + motionX * speed + "," + entity.m_20154_().f_82480_ * speed + "," + motionZ * speed + "]}"));
		}
		// This runs even when times is 0, so the cooldown and damage apply with no egg thrown.
		CooldownProcedure.execute(world, entity, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_, cooldown, damage);
	}
}
