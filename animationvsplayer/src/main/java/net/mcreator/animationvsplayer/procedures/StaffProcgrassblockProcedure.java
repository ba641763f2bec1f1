/*
 * Runs a staff's ability for the given trigger; only the right trigger acts, by handing two block
 * states to ReplaceBlockProcedure.
 */
package net.mcreator.animationvsplayer.procedures;

import net.mcreator.animationvsplayer.AbilityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class StaffProcgrassblockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, AbilityType abilityType) {
        if (abilityType == AbilityType.right) {
            // A null entity ends the right ability before ReplaceBlockProcedure gets it.
            if (entity == null)
                return;
            // Passes the position, both default block states, the entity, the item and the
            // trailing 0 and 1 to ReplaceBlockProcedure unchanged.
            ReplaceBlockProcedure.execute(world, x, y, z, Blocks.f_50493_.m_49966_(), Blocks.f_50440_.m_49966_(), entity, itemstack, 0, 1);
        } else if (abilityType == AbilityType.left) {

        } else if (abilityType == AbilityType.hold) {

        } else if (abilityType == AbilityType.hit) {

        }
    }
}
