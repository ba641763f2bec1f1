/*
 * Returns true only when the entity's staff_flame player variable is above zero and the local
 * client camera is in first-person view. A null entity gives false, and a missing capability falls
 * back to default variables.
 */
package net.mcreator.animationvsplayer.procedures;

import net.mcreator.animationvsplayer.network.AnimationVsPlayerModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

public class DisplayFlameFaceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).orElseGet(AnimationVsPlayerModVariables.PlayerVariables::new).staff_flame) > 0
				&& Minecraft.m_91087_().f_91066_.m_92176_().m_90612_();
	}
}
