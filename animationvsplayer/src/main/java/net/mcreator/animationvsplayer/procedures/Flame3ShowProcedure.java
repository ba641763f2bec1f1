/*
 * Returns true only when a `FlameProjectileEntity`'s `DATA_texture` equals 3. Other entities are
 * read as 0, and both they and null give false.
 */
package net.mcreator.animationvsplayer.procedures;

import net.mcreator.animationvsplayer.entity.FlameProjectileEntity;
import net.minecraft.world.entity.Entity;

public class Flame3ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof FlameProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(FlameProjectileEntity.DATA_texture) : 0) == 3;
	}
}
