/*
 * Creates two game rule keys: cooldownPercentage, an integer rule in the PLAYER category built
 * from 100, and unregisteredStaffItems, a boolean rule in the MISC category built from false.
 */
package net.mcreator.animationvsplayer.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnimationVsPlayerModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> COOLDOWN_PERCENTAGE = GameRules.m_46189_("cooldownPercentage", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.BooleanValue> UNREGISTERED_STAFF_ITEMS = GameRules.m_46189_("unregisteredStaffItems", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
}
