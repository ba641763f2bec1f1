/*
 * Throws primed TNT in the direction the entity is looking by running a summon command; on a level
 * that is not a server level it does nothing.
 */
package net.mcreator.animationvsplayer.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class YeetTNTProcedure {
    public static void execute(LevelAccessor world, Entity entity, double speed) {
        if (entity == null)
            return;
        double x = 0;
        double y = 0;
        double z = 0;
        double pitch = 0;
        double yaw = 0;
        double roll = 0;
        // The command runs from one block above the entity's feet, and Fuse:20 is 20 ticks. Motion
        // is the unit look vector scaled by speed, e.g. looking straight along +Z with speed 2
        // gives Motion:[0.0,0.0,2.0].
        if (world instanceof ServerLevel _level)
            _level.getServer().getCommands().performPrefixedCommand(
                    new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), entity.getY() + 1, entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
                    ("summon minecraft:tnt ~ ~ ~ {Fuse:20,Motion:[" + entity.getLookAngle().x * speed + "," + entity.getLookAngle().y * speed + "," + entity.getLookAngle().z * speed + "]}"));
    }
}
