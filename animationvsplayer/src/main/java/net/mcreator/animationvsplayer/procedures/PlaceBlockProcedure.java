/*
 * Places a given block state against the face of the block the entity is looking at, as a staff
 * ability. It first works out the target cell from the face the entity's view ray hits and stores
 * it in the item stack's tag as targetX, targetY and targetZ. Every later step reads the target
 * back from that tag. When the cell is replaceable and is neither the entity's feet cell nor its
 * head cell, it plays sounds, sets the block with matching properties carried over, and turns it
 * to a random direction. It then hands off to LineProcedure and CooldownProcedure.
 */
package net.mcreator.animationvsplayer.procedures;

import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PlaceBlockProcedure {
    /**
     * t1x, t1y and t1z give the looked-at block; x, y and z are used only as the position of the
     * playsound command source; cooldown and damage are only passed on.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState block, Entity entity, ItemStack itemstack, double cooldown, double damage,
            double t1x, double t1y, double t1z, String sound) {
        if (entity == null || sound == null)
            return;
        // The method stops when the looked-at block is exactly Blocks.AIR, so nothing is placed
        // when the entity looks at open air; other air variants pass this check.
        if ((world.getBlockState(BlockPos.containing(t1x, t1y, t1z))).getBlock() == Blocks.AIR)
            return;
        // Target the block next to the face the player is looking at
        if (entity.level().clip(new ClipContext(entity.getEyePosition(1),
                entity.getEyePosition(1).add(entity.getViewVector(1).scale(5)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.DOWN) {
            // The ray runs 5 blocks from the eyes at partial tick 1 and ignores fluids. Each
            // branch casts it again and moves the target one block out along the normal of the hit
            // face, e.g. hitting the EAST face of (10,64,5) gives a target of (11,64,5).
            itemstack.getOrCreateTag().putDouble("targetX", t1x + 0);
            itemstack.getOrCreateTag().putDouble("targetY", t1y - 1);
            itemstack.getOrCreateTag().putDouble("targetZ", t1z + 0);
        } else if (entity.level().clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(5)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.UP) {
            itemstack.getOrCreateTag().putDouble("targetX", t1x + 0);
            itemstack.getOrCreateTag().putDouble("targetY", t1y + 1);
            itemstack.getOrCreateTag().putDouble("targetZ", t1z + 0);
        } else if (entity.level().clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(5)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.NORTH) {
            itemstack.getOrCreateTag().putDouble("targetX", t1x + 0);
            itemstack.getOrCreateTag().putDouble("targetY", t1y + 0);
            itemstack.getOrCreateTag().putDouble("targetZ", t1z - 1);
        } else if (entity.level().clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(5)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.SOUTH) {
            itemstack.getOrCreateTag().putDouble("targetX", t1x + 0);
            itemstack.getOrCreateTag().putDouble("targetY", t1y + 0);
            itemstack.getOrCreateTag().putDouble("targetZ", t1z + 1);
        } else if (entity.level().clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(5)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.EAST) {
            itemstack.getOrCreateTag().putDouble("targetX", t1x + 1);
            itemstack.getOrCreateTag().putDouble("targetY", t1y + 0);
            itemstack.getOrCreateTag().putDouble("targetZ", t1z + 0);
        } else if (entity.level().clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(5)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.WEST) {
            itemstack.getOrCreateTag().putDouble("targetX", t1x - 1);
            itemstack.getOrCreateTag().putDouble("targetY", t1y + 0);
            itemstack.getOrCreateTag().putDouble("targetZ", t1z + 0);
        }
        // Only place into replaceable blocks that are not occupied by the player's feet or head
        if ((world.getBlockState(BlockPos.containing(itemstack.getOrCreateTag().getDouble("targetX"), itemstack.getOrCreateTag().getDouble("targetY"), itemstack.getOrCreateTag().getDouble("targetZ")))).is(BlockTags.create(new ResourceLocation("animation_vs_player:can_replace"))) && (!(entity.getX() == itemstack.getOrCreateTag().getDouble("targetX")) && !(Math.floor(itemstack.getOrCreateTag().getDouble("targetX")) == Math.floor(entity.getX()) && Math.floor(itemstack.getOrCreateTag().getDouble("targetY")) == Math.floor(entity.getY()) && Math.floor(itemstack.getOrCreateTag().getDouble("targetZ")) == Math.floor(entity.getZ())) && !(Math.floor(itemstack.getOrCreateTag().getDouble("targetX")) == Math.floor(entity.getX()) && Math.floor(itemstack.getOrCreateTag().getDouble("targetY")) == Math.floor(entity.getY() + 1) && Math.floor(itemstack.getOrCreateTag().getDouble("targetZ")) == Math.floor(entity.getZ())))) {
            // Reached only when the target is in the can_replace block tag and is neither the feet
            // cell nor the head cell, e.g. an entity at (11.4, 64.0, 5.7) blocks (11,64,5) and
            // (11,65,5). The check also rejects a target whose x equals the entity's exact x. On
            // the server the sound is sent with no player to exclude; on the client it plays
            // locally. Volume is 0.5 and pitch is 1 ± 0.25, so it ranges from 0.75 to 1.25.
            if (world instanceof Level _level) {
                if (!_level.isClientSide()) {
                    _level.playSound(null, BlockPos.containing(itemstack.getOrCreateTag().getDouble("targetX"), itemstack.getOrCreateTag().getDouble("targetY"), itemstack.getOrCreateTag().getDouble("targetZ")),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.place_block")), SoundSource.PLAYERS, 0.5F,
                            (float) (1 + (Math.random() - 0.5) / 2));
                } else {
                    _level.playLocalSound(itemstack.getOrCreateTag().getDouble("targetX"), itemstack.getOrCreateTag().getDouble("targetY"), itemstack.getOrCreateTag().getDouble("targetZ"),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.place_block")), SoundSource.PLAYERS, 0.5F,
                            (float) (1 + (Math.random() - 0.5) / 2), false);
                }
            }
            // On a server level this also runs a playsound command for all players with the
            // caller's sound id. The command comes from a level-4 source at x, y, z with output
            // suppressed, and the id is put into the command text as is.
            if (world instanceof ServerLevel _level)
                _level.getServer().getCommands().performPrefixedCommand(
                        new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
                        ("playsound " + sound + " player @a"));
            {
                // The target is read back from the tag written above, so the placement cell
                // matches the checked cell.
                BlockPos _bp = BlockPos.containing(itemstack.getOrCreateTag().getDouble("targetX"), itemstack.getOrCreateTag().getDouble("targetY"), itemstack.getOrCreateTag().getDouble("targetZ"));
                BlockState _bs = block;
                BlockState _bso = world.getBlockState(_bp);
                // Carry over matching properties from the replaced state
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.getValues().entrySet()) {
                    // Properties are matched by name only. A value that the new block does not
                    // allow makes setValue throw, and that property keeps the new block's own
                    // value.
                    Property _property = _bs.getBlock().getStateDefinition().getProperty(entry.getKey().getName());
                    if (_property != null && _bs.getValue(_property) != null)
                        try {
                            _bs = _bs.setValue(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                }
                // Flag 3 notifies neighbours and sends the change to clients.
                world.setBlock(_bp, _bs, 3);
            }
            // The placed block is turned to a random direction. It uses the facing property when
            // the block has one that allows the chosen direction, otherwise the axis property of
            // that direction. This overwrites any facing or axis carried over above. A block whose
            // facing is horizontal only, drawing UP, falls through to the axis lookup and stays as
            // placed unless it also has an axis property.
            Direction randomDirection = Direction.getRandom(RandomSource.create());
            BlockPos blockPos = BlockPos.containing(itemstack.getOrCreateTag().getDouble("targetX"), itemstack.getOrCreateTag().getDouble("targetY"), itemstack.getOrCreateTag().getDouble("targetZ"));
            // The state is read back from the world so that it reflects what setBlock actually
            // stored.
            BlockState blockState = world.getBlockState(blockPos);
			Property<?> property = blockState.getBlock().getStateDefinition().getProperty("facing");
			if (property instanceof DirectionProperty directionProperty && directionProperty.getPossibleValues().contains(randomDirection)) {
				world.setBlock(blockPos, blockState.setValue(directionProperty, randomDirection), 3);
			} else {
				property = blockState.getBlock().getStateDefinition().getProperty("axis");
				if (property instanceof EnumProperty axisProperty && axisProperty.getPossibleValues().contains(randomDirection.getAxis())) {
					world.setBlock(blockPos, blockState.setValue(axisProperty, randomDirection.getAxis()), 3);
				}
			}
            // Runs only after a successful placement, and receives the target position first and
            // then the entity's position.
            LineProcedure.execute(world, itemstack.getOrCreateTag().getDouble("targetX"), itemstack.getOrCreateTag().getDouble("targetY"),
                    itemstack.getOrCreateTag().getDouble("targetZ"), entity.getX(), entity.getY(), entity.getZ());
            // cooldown and damage are forwarded unchanged.
            CooldownProcedure.execute(world, entity, itemstack, cooldown, damage);
        }
    }
}
