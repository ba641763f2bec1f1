/*
 * True only when the entity's persistent fileImage number is 4; a missing tag reads as 0 and
 * matches none.
 */
package net.mcreator.animationvsplayer.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Image4Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128459_("fileImage") == 4;
	}
}
