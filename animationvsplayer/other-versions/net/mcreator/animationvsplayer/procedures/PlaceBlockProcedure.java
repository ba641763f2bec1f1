/*
 * When the block at x, y, z is not Blocks.f_50016_, casts a ray up to five blocks along the source
 * entity's view from its eye position and reads which face was hit. It moves one block from x, y,
 * z toward that face and keeps the result on THIS as targetX, targetY and targetZ, so later steps
 * read the position back from the tag. If that target block is in the
 * animation_vs_player:can_replace tag and is neither of the two blocks the entity stands in, it
 * plays a sound, places the given state, turns it to a random direction, then calls LineProcedure
 * and CooldownProcedure.
 */
package net.mcreator.animationvsplayer.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraftforge.registries.ForgeRegistries;

public class PlaceBlockProcedure {
	public static void execute(LevelAccessor world, BlockState block, Entity sourceentity, ItemStack itemstack, ItemStack THIS, double cooldown, double damage,
			double x, double y, double z) {
		if (sourceentity == null)
			return;
		// When the test fails nothing happens at all: no target is stored, no block is placed and
		// no cooldown starts.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50016_) {
			// The same ray cast is rebuilt for each branch, and each of the six faces has its own
			// branch; the hit face decides the offset, for example EAST with x = 10 stores targetX
			// = 11 and keeps y and z.
			if (sourceentity.m_9236_()
					.m_45547_(new ClipContext(sourceentity.m_20299_(1f),
							sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(5)), ClipContext.Block.COLLIDER,
							ClipContext.Fluid.NONE, sourceentity))
					.m_82434_() == Direction.DOWN) {
				THIS.m_41784_().m_128347_("targetX", (x + 0));
				THIS.m_41784_().m_128347_("targetY", (y - 1));
				THIS.m_41784_().m_128347_("targetZ", (z + 0));
			} else if (sourceentity.m_9236_()
					.m_45547_(new ClipContext(sourceentity.m_20299_(1f),
							sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(5)), ClipContext.Block.COLLIDER,
							ClipContext.Fluid.NONE, sourceentity))
					.m_82434_() == Direction.UP) {
				THIS.m_41784_().m_128347_("targetX", (x + 0));
				THIS.m_41784_().m_128347_("targetY", (y + 1));
				THIS.m_41784_().m_128347_("targetZ", (z + 0));
			} else if (sourceentity.m_9236_()
					.m_45547_(new ClipContext(sourceentity.m_20299_(1f),
							sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(5)), ClipContext.Block.COLLIDER,
							ClipContext.Fluid.NONE, sourceentity))
					.m_82434_() == Direction.NORTH) {
				THIS.m_41784_().m_128347_("targetX", (x + 0));
				THIS.m_41784_().m_128347_("targetY", (y + 0));
				THIS.m_41784_().m_128347_("targetZ", (z - 1));
			} else if (sourceentity.m_9236_()
					.m_45547_(new ClipContext(sourceentity.m_20299_(1f),
							sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(5)), ClipContext.Block.COLLIDER,
							ClipContext.Fluid.NONE, sourceentity))
					.m_82434_() == Direction.SOUTH) {
				THIS.m_41784_().m_128347_("targetX", (x + 0));
				THIS.m_41784_().m_128347_("targetY", (y + 0));
				THIS.m_41784_().m_128347_("targetZ", (z + 1));
			} else if (sourceentity.m_9236_()
					.m_45547_(new ClipContext(sourceentity.m_20299_(1f),
							sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(5)), ClipContext.Block.COLLIDER,
							ClipContext.Fluid.NONE, sourceentity))
					.m_82434_() == Direction.EAST) {
				THIS.m_41784_().m_128347_("targetX", (x + 1));
				THIS.m_41784_().m_128347_("targetY", (y + 0));
				THIS.m_41784_().m_128347_("targetZ", (z + 0));
			} else if (sourceentity.m_9236_()
					.m_45547_(new ClipContext(sourceentity.m_20299_(1f),
							sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(5)), ClipContext.Block.COLLIDER,
							ClipContext.Fluid.NONE, sourceentity))
					.m_82434_() == Direction.WEST) {
				THIS.m_41784_().m_128347_("targetX", (x - 1));
				THIS.m_41784_().m_128347_("targetY", (y + 0));
				THIS.m_41784_().m_128347_("targetZ", (z + 0));
			}
			// The target must be replaceable and must not be the entity's own cell or the cell
			// above it, compared on floored coordinates; an entity at (3.7, 64.0, -1.2) blocks (3,
			// 64, -2) and (3, 65, -2), so a block is never placed inside the entity's body.
			if (world.m_8055_(BlockPos.m_274561_(THIS.m_41784_().m_128459_("targetX"), THIS.m_41784_().m_128459_("targetY"),
					THIS.m_41784_().m_128459_("targetZ"))).m_204336_(BlockTags.create(new ResourceLocation("animation_vs_player:can_replace")))
					&& (!(Math.floor(THIS.m_41784_().m_128459_("targetX")) == Math.floor(sourceentity.m_20185_())
							&& Math.floor(THIS.m_41784_().m_128459_("targetY")) == Math.floor(sourceentity.m_20186_())
							&& Math.floor(THIS.m_41784_().m_128459_("targetZ")) == Math.floor(sourceentity.m_20189_())))
					&& (!(Math.floor(THIS.m_41784_().m_128459_("targetX")) == Math.floor(sourceentity.m_20185_())
							&& Math.floor(THIS.m_41784_().m_128459_("targetY")) == Math.floor(sourceentity.m_20186_() + 1)
							&& Math.floor(THIS.m_41784_().m_128459_("targetZ")) == Math.floor(sourceentity.m_20189_())))) {
				// The server plays the sound with a null player so nearby players hear it, while
				// the client plays it only locally; pitch is 1 + (random - 0.5) / 2, which ranges
				// from 0.75 to 1.25.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_(THIS.m_41784_().m_128459_("targetX"), THIS.m_41784_().m_128459_("targetY"),
										THIS.m_41784_().m_128459_("targetZ")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.place_block")), SoundSource.BLOCKS, 0.5f,
								(float) (1 + (Math.random() - 0.5) / 2));
					} else {
						_level.m_7785_(THIS.m_41784_().m_128459_("targetX"), THIS.m_41784_().m_128459_("targetY"),
								THIS.m_41784_().m_128459_("targetZ"),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.place_block")), SoundSource.BLOCKS, 0.5f,
								(float) (1 + (Math.random() - 0.5) / 2), false);
					}
				}
				{
					BlockPos _bp = BlockPos.m_274561_(THIS.m_41784_().m_128459_("targetX"), THIS.m_41784_().m_128459_("targetY"),
							THIS.m_41784_().m_128459_("targetZ"));
					BlockState _bs = block;
					BlockState _bso = world.m_8055_(_bp);
					// carry over matching property values from the block being replaced
					for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
						Property<?> _propertyNew = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
						// A value is copied only when the new block has a property of the same
						// name; if that property cannot take the old value, the set throws, the
						// exception is swallowed and the new state keeps its own value.
						if (_propertyNew != null && _bs.m_61143_(_propertyNew) != null)
							try {
								_bs = (BlockState) _bs.m_61124_((Property) _propertyNew, (Comparable) _entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 updates neighbours and sends the change to clients.
					world.m_7731_(_bp, _bs, 3);
				}
				{
					// One of the six directions is picked at random, and the state is re-read from
					// the world so the rotation applies to the block just placed.
					Direction _dir = Direction.m_235672_(RandomSource.m_216327_());
					BlockPos _pos = BlockPos.m_274561_(THIS.m_41784_().m_128459_("targetX"), THIS.m_41784_().m_128459_("targetY"),
							THIS.m_41784_().m_128459_("targetZ"));
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					// A "facing" property is used when it allows the chosen direction; otherwise
					// an "axis" property gets that direction's axis, for example UP gives Y, and a
					// block with neither keeps its placed state.
					if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
				// The beam is drawn from the target block to the entity, with the target
				// coordinates passed first.
				LineProcedure.execute(world, THIS.m_41784_().m_128459_("targetX"), THIS.m_41784_().m_128459_("targetY"),
						THIS.m_41784_().m_128459_("targetZ"), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_());
				// Cooldown and damage are only passed on here; this method uses neither value
				// itself.
				CooldownProcedure.execute(world, sourceentity, itemstack, THIS, cooldown, damage);
			}
		}
	}
}
