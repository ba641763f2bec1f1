/*
 * Handles a right click with a staff item stack, keeping its state in the stack's "block",
 * "blockName", "rightClick" and "flameDur" entries. If the clicked stack's item matches the item
 * from the entity's m_21206_() stack, the click either gives the stored block back to the main
 * hand or, after a queued delay, stores the main hand item's id in the stack. Otherwise the stored
 * "block" id picks one effect from a chain of comparisons, such as placing or replacing blocks,
 * firing projectiles, calling lightning or opening a crafting menu. Delayed steps go through
 * AnimationVsPlayerMod.queueServerWork and re-read the stack and the entity when they run. The
 * private helpers set up the spawned projectiles and read the player's game mode.
 */
package net.mcreator.animationvsplayer.procedures;

import java.util.Locale;

import net.mcreator.animationvsplayer.AnimationVsPlayerMod;
import net.mcreator.animationvsplayer.entity.CakeProjectileEntity;
import net.mcreator.animationvsplayer.entity.LaserEntity;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModEntities;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModGameRules;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class RightClickProcedure {
	/**
	 * The entity must be non-null, or the method returns at once; itemstack is used without a null
	 * check. The x, y and z arguments serve as the sound and placement position for most branches.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack checkItem = ItemStack.f_41583_;
		double count = 0;
		Entity savedEntity = null;
		Entity flame = null;
		// Marks the stack as being clicked; the task queued at the end of this method clears the
		// flag again after a delay of 2, so it stays set for that window on every path.
		itemstack.m_41784_().m_128379_("rightClick", (true));
		// Staff held in the off hand: swap the stored block with the main hand item
		if (itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()) {
			// Tests whether the stored id may be released. When the UNREGISTERED_STAFF_ITEMS rule
			// reads true, any id whose registry item differs from Blocks.f_50016_'s item passes;
			// otherwise the item must be in the animation_vs_player:staff_blocks tag. Each lookup
			// lowercases the stored id with Locale.ENGLISH first.
			if (world.m_6106_().m_5470_().m_46207_(AnimationVsPlayerModGameRules.UNREGISTERED_STAFF_ITEMS)
					? ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) != Blocks.f_50016_.m_5456_()
					: new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH)))).m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:staff_blocks")))) {
				// The stored block can be given back when the main hand holds Blocks.f_50016_'s
				// item or the same item as the stored id, or when the player is in creative mode.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH)))
						|| getEntityGameType(entity) == GameType.CREATIVE) {
					// Creative players get nothing back, but the stored id is cleared just the
					// same.
					if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
						if (entity instanceof LivingEntity _entity) {
							// Builds a fresh stack of the stored item with a count one higher than
							// the current main hand count, so holding 3 of that item leaves 4 in
							// the main hand.
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH)))).m_41777_();
							_setstack.m_41764_((int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() + 1));
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							// Each main hand write in this method is followed by an m_6596_ call
							// on the player's inventory.
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
					// Resets the stored id after a release; ItemInfoProcedure then runs on the
					// changed stack, as it does after the store step.
					itemstack.m_41784_().m_128359_("block", ("minecraft:air"));
					ItemInfoProcedure.execute(itemstack);
				}
				// The deactivate sound sits outside the release check, so it plays even when the
				// main hand condition fails and nothing is given back. The server side plays it
				// with a null player through m_5594_, and the client side plays it locally through
				// m_7785_, a pattern repeated for every sound below.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.deactivate")), SoundSource.PLAYERS, 0.5F, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.deactivate")), SoundSource.PLAYERS, 0.5F, 1, false);
					}
				}
			} else {
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50016_.m_5456_()
						&& ((world.m_6106_().m_5470_().m_46207_(AnimationVsPlayerModGameRules.UNREGISTERED_STAFF_ITEMS)
								? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()
								: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:staff_blocks")))))) {
					// This sound plays at once as the charge starts; the actual store happens in
					// the queued task below.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.attack")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.attack")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					// After a short charge, store the main hand block in the staff
					AnimationVsPlayerMod.queueServerWork(40, () -> {
						// The conditions are checked again when the task runs, since the stack and
						// the main hand may have changed during the delay; the lambda reads the
						// current main hand, not the one held at click time.
						if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50016_.m_5456_()
								&& (world.m_6106_().m_5470_().m_46207_(AnimationVsPlayerModGameRules.UNREGISTERED_STAFF_ITEMS)
								? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()
								: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:staff_blocks"))))) {
							// Saves the string of the main hand stack's m_41611_() result under
							// "blockName" and its registry key as text under "block". The "block"
							// value is what every lookup in this method reads back.
							itemstack.m_41784_().m_128359_("blockName",
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString());
							itemstack.m_41784_().m_128359_("block",
									(ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The anvil sound uses the entity's position at run time
									// rather than the click coordinates, so it follows a player
									// who moved during the delay.
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, 0.5F, 0.75F);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS,
											0.5F, 0.75F, false);
								}
							}
							// Only on a ServerLevel, runs the command text "item" through the
							// server's command handling, from a source at the click position with
							// permission level 4.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
										("item"));
							ItemInfoProcedure.execute(itemstack);
							// Only survival and adventure players pay for the stored block.
							// Creative, spectator, or a null mode from getEntityGameType keeps the
							// main hand unchanged.
							if ((getEntityGameType(entity) == GameType.SURVIVAL || getEntityGameType(entity) == GameType.ADVENTURE)) {
								if (entity instanceof LivingEntity _entity) {
									// Copies the main hand stack and lowers its count by one, so 5
									// becomes 4 and 1 becomes 0.
									ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
									_setstack.m_41764_((int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1));
									_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
							}
						}
					});
				}
			}
		} else {
			if (world.m_6106_().m_5470_().m_46207_(AnimationVsPlayerModGameRules.UNREGISTERED_STAFF_ITEMS)
					? ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) != Blocks.f_50016_.m_5456_()
					: new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH)))).m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:staff_blocks")))) {
				// The Blocks.f_50440_ and Blocks.f_50493_ cases call ReplaceBlockProcedure with
				// the same two default states in opposite order.
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50440_.m_5456_()) {
					ReplaceBlockProcedure.execute(world, x, y, z, Blocks.f_50493_.m_49966_(), Blocks.f_50440_.m_49966_(), entity,
							itemstack, 0, 1);
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50069_.m_5456_()) {
					// Picks a random member of the animation_vs_player:stone block tag, falling
					// back to Blocks.f_50016_ when the tag yields nothing, and passes that block's
					// default state.
					PlaceBlockProcedure.execute(world, x, y, z,
							ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("animation_vs_player:stone"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_)
									.m_49966_(),
							entity, itemstack, 0, 1, x, y, z, "minecraft:block_stone_break");
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50493_.m_5456_()) {
					ReplaceBlockProcedure.execute(world, x, y, z, Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(), entity,
							itemstack, 0, 1);
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50652_.m_5456_()) {
					PlaceBlockProcedure.execute(world, x, y, z,
							ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("animation_vs_player:cobblestone"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_)
									.m_49966_(),
							entity, itemstack, 0, 1, x, y, z, "minecraft:block_stone_break");
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_49992_.m_5456_()) {
					// The sand case passes 5 and 10 where most placement calls pass 0 and 1.
					PlaceBlockProcedure.execute(world, x, y, z, Blocks.f_271439_.m_49966_(), entity, itemstack, 5, 10, x, y, z, "minecraft:block_sand_place");
				} else if (new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))))
						.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:staff_wood_place")))) {
					// Builds the tag name from "animation_vs_player" plus the stored id from its
					// ':' onward, lowercased. For example, "minecraft:birch_log" becomes
					// "animation_vs_player:birch_log", and a random member of that block tag is
					// placed.
					PlaceBlockProcedure.execute(world, x, y, z,
							ForgeRegistries.BLOCKS.tags()
									.getTag(BlockTags.create(new ResourceLocation("animation_vs_player" + itemstack.m_41784_().m_128461_("block").substring(itemstack.m_41784_().m_128461_("block").indexOf(":", 0), itemstack.m_41784_().m_128461_("block").length())
											.toLowerCase(Locale.ENGLISH))))
									.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_).m_49966_(),
							entity, itemstack, 0, 1, x, y, z, "minecraft:block_wood_place");
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50705_.m_5456_()) {
					PlaceBlockProcedure.execute(world, x, y, z,
							ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("animation_vs_player:oak_planks"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_)
									.m_49966_(),
							entity, itemstack, 0, 1, x, y, z, "minecraft:block_wood_place");
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50075_.m_5456_()) {
					// The iron case passes 0.5 and 3 and a metal placement sound; it is otherwise
					// shaped like the stone and plank cases.
					PlaceBlockProcedure.execute(world, x, y, z,
							ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("animation_vs_player:iron_block"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Blocks.f_50016_)
									.m_49966_(),
							entity, itemstack, 0.5, 3, x, y, z, "minecraft:block_metal_place");
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Items.f_42521_) {
					// Delegates the whole effect to YeetEggsProcedure with the fixed values 5, 7,
					// 2 and 4.
					YeetEggsProcedure.execute(world, x, y, z, entity, 5, 7, 2, 4);
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50330_.m_5456_()) {
					// Sets the cooldown once, before the burst. Six lasers are spawned in all: one
					// here and five more through nested queueServerWork(1) tasks, each of which
					// spawns one laser and then queues the next.
					CooldownProcedure.execute(world, entity, itemstack, 3, 5);
					// Fires a burst of lasers, one per tick
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							// Each laser gets knockback 1 and piercing 0, which
							// applyKnockbackAndPiercing skips. initArrowProjectile then gives it
							// damage 2, silent set, no fire, no particles and pickup DISALLOWED.
							Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(
									new LaserEntity(AnimationVsPlayerModEntities.LASER.get(), 0, 0, 0,
											projectileLevel),
									(int) (1), (byte) (0)), entity, (float) (2), (true), (false), (false), (AbstractArrow.Pickup.DISALLOWED));
							// Starts 0.1 below the shooter's m_20188_() height and is aimed along
							// m_20154_() with 2.5 and 0 as the last two m_6686_ arguments.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2.5, (float) 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					AnimationVsPlayerMod.queueServerWork(1, () -> {
						{
							// Every nested task reads the entity's level, position and look vector
							// again, so later lasers follow the shooter's current aim.
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(
										new LaserEntity(AnimationVsPlayerModEntities.LASER.get(), 0, 0, 0,
												projectileLevel),
										(int) (1), (byte) (0)), entity, (float) (2), (true), (false), (false), (AbstractArrow.Pickup.DISALLOWED));
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2.5, (float) 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						AnimationVsPlayerMod.queueServerWork(1, () -> {
							{
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(
											new LaserEntity(AnimationVsPlayerModEntities.LASER.get(), 0, 0, 0,
													projectileLevel),
											(int) (1), (byte) (0)), entity, (float) (2), (true), (false), (false), (AbstractArrow.Pickup.DISALLOWED));
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2.5, (float) 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							AnimationVsPlayerMod.queueServerWork(1, () -> {
								{
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(
												new LaserEntity(AnimationVsPlayerModEntities.LASER.get(), 0, 0, 0,
														projectileLevel),
												(int) (1), (byte) (0)), entity, (float) (2), (true), (false), (false), (AbstractArrow.Pickup.DISALLOWED));
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2.5, (float) 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
								AnimationVsPlayerMod.queueServerWork(1, () -> {
									{
										Entity _shootFrom = entity;
										Level projectileLevel = _shootFrom.m_9236_();
										if (!projectileLevel.m_5776_()) {
											Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(
													new LaserEntity(AnimationVsPlayerModEntities.LASER.get(), 0, 0, 0,
															projectileLevel),
													(int) (1), (byte) (0)), entity, (float) (2), (true), (false), (false), (AbstractArrow.Pickup.DISALLOWED));
											_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
											_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2.5, (float) 0);
											projectileLevel.m_7967_(_entityToSpawn);
										}
									}
									AnimationVsPlayerMod.queueServerWork(1, () -> {
										{
											Entity _shootFrom = entity;
											Level projectileLevel = _shootFrom.m_9236_();
											if (!projectileLevel.m_5776_()) {
												Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(
														new LaserEntity(
																AnimationVsPlayerModEntities.LASER.get(), 0, 0, 0,
																projectileLevel),
														(int) (1), (byte) (0)), entity, (float) (2), (true), (false), (false), (AbstractArrow.Pickup.DISALLOWED));
												_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
												_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2.5, (float) 0);
												projectileLevel.m_7967_(_entityToSpawn);
											}
										}
									});
								});
							});
						});
					});
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50145_.m_5456_()) {
					// The cake branch runs only when world is not client side. The inner sound
					// check therefore always takes its server path.
					CooldownProcedure.execute(world, entity, itemstack, 0, 1);
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.egg.throw")), SoundSource.PLAYERS, 1, 0.75F);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.egg.throw")), SoundSource.PLAYERS, 1, 0.75F, false);
							}
						}
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								// Cake projectiles differ from lasers: knockback 2, damage 1, and
								// m_6686_ arguments 2 and 0.05.
								Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(
										new CakeProjectileEntity(AnimationVsPlayerModEntities.CAKE_PROJECTILE.get(), 0, 0, 0, projectileLevel),
										(int) (2), (byte) (0)), entity, (float) (1), (true), (false), (false), (AbstractArrow.Pickup.DISALLOWED));
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 2, (float) 0.05);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					}
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50041_.m_5456_()) {
					// Traces from m_20299_(1f) along m_20252_(1f) scaled to 5 blocks. If the face
					// hit is Direction.UP, Blocks.f_50336_ is placed, and in every other case
					// Blocks.f_50041_.
					if (Direction.UP == entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82434_()) {
						PlaceBlockProcedure.execute(world, x, y, z, Blocks.f_50336_.m_49966_(), entity, itemstack, 0, 1, x, y, z, "minecraft:block_wool_place");
					} else {
						PlaceBlockProcedure.execute(world, x, y, z, Blocks.f_50041_.m_49966_(), entity, itemstack, 0, 1, x, y, z, "minecraft:block_wool_place");
					}
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50091_.m_5456_()) {
					// Opens a crafting menu only for a ServerPlayer; other entities still receive
					// the cooldown.
					CooldownProcedure.execute(world, entity, itemstack, 0, 1);
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						// The anonymous provider gives a literal title and a CraftingMenu built
						// with ContainerLevelAccess.f_39287_, and the click position travels to
						// openScreen as extra data.
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("Crafting Table");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new CraftingMenu(id, inventory, ContainerLevelAccess.f_39287_);
							}
						}, _bpos);
					}
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50450_.m_5456_()) {
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							// The small fireball gets the look vector as acceleration through
							// initProjectileProperties and is then launched with m_6686_ arguments
							// 0.5 and 0.
							Projectile _entityToSpawn = initProjectileProperties(
									new SmallFireball(EntityType.f_20527_, projectileLevel), entity,
									new Vec3(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_));
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 0.5, (float) 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					// The cooldown is set after the spawn attempt; the sound uses
					// SoundSource.NEUTRAL, unlike the PLAYERS source used elsewhere.
					CooldownProcedure.execute(world, entity, itemstack, 0.5, 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_152587_.m_5456_()) {
					// Strikes lightning at the block the entity looks at, up to 100 blocks away
					if (!(world.m_8055_(new BlockPos(
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_())).m_60734_() == Blocks.f_50016_)) {
						// The lightning bolt spawns only on a ServerLevel, at the block found by a
						// 100-block trace from the entity's eyes, which is recomputed in each
						// coordinate expression. If the traced block is Blocks.f_50016_, nothing
						// in this branch runs, cooldown included.
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(
									entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
											entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.OUTLINE,
											ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
									entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
											entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.OUTLINE,
											ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
									entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
											entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.OUTLINE,
											ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_())));
							_level.m_7967_(entityToSpawn);
						}
						// Sets a cooldown of 15 and 25 only when the trace found a usable block.
						CooldownProcedure.execute(world, entity, itemstack, 15, 25);
						// LineProcedure runs from the traced block's coordinates to the click
						// position.
						LineProcedure.execute(world, entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1f),
										entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.OUTLINE,
										ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_(),
								entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1f),
												entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123342_(),
								entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1f),
												entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(100)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123343_(),
								x, y, z);
						// The use sound plays at the click position, not at the strike point.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.use")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.use")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
				} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50683_.m_5456_()) {
					// This case only sets a cooldown and writes 10 to "flameDur" on the stack; no
					// other effect runs here.
					CooldownProcedure.execute(world, entity, itemstack, 10, 20);
					itemstack.m_41784_().m_128347_("flameDur", (10));
				}
			}
		}
		// Queued on every path that passes the null check, so "rightClick" always returns to false
		// after a delay of 2.
		AnimationVsPlayerMod.queueServerWork(2, () -> {
			itemstack.m_41784_().m_128379_("rightClick", (false));
		});
	}

	/**
	 * Returns the game mode from the ServerPlayer's f_8941_ field on the server. On a client-side
	 * level it looks up the player's PlayerInfo by profile id. It returns null for other entities
	 * or when no PlayerInfo exists, and callers compare the result with ==, so null matches no
	 * mode.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_();
		else if (entity.m_9236_().m_5776_() && entity instanceof Player _player) {
			// Client classes are reached only when the entity's level is client side, which the
			// condition above ensures.
			PlayerInfo _playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
			return _playerInfo == null ? null : _playerInfo.m_105325_();
		}
		return null;
	}

	/**
	 * Sets the shooter and the damage, sets silent when asked, applies fire through m_20254_(100)
	 * when fire is true, and sets particles when asked. Pickup is written straight to the field,
	 * and the same arrow is returned so calls can be chained.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.m_5602_(shooter);
		entityToSpawn.m_36781_(damage);
		if (silent)
			entityToSpawn.m_20225_(true);
		if (fire)
			entityToSpawn.m_20254_(100);
		if (particles)
			entityToSpawn.m_36762_(true);
		entityToSpawn.f_36705_ = pickup;
		return entityToSpawn;
	}

	/**
	 * Only positive values are applied; a knockback or piercing of 0 leaves the arrow's own values
	 * in place. The same arrow is returned.
	 */
	private static AbstractArrow applyKnockbackAndPiercing(AbstractArrow entityToSpawn, int knockback, byte piercing) {
		if (knockback > 0)
			entityToSpawn.m_36735_(knockback);
		if (piercing > 0)
			entityToSpawn.m_36767_(piercing);
		return entityToSpawn;
	}

	/**
	 * Sets the shooter and, when the acceleration differs from Vec3.f_82478_, applies it with
	 * m_20256_ and sets f_19812_ to true. With a zero vector, only the owner is changed.
	 */
	private static Projectile initProjectileProperties(Projectile entityToSpawn, Entity shooter, Vec3 acceleration) {
		entityToSpawn.m_5602_(shooter);
		if (!Vec3.f_82478_.equals(acceleration)) {
			entityToSpawn.m_20256_(acceleration);
			entityToSpawn.f_19812_ = true;
		}
		return entityToSpawn;
	}
}
