/*
 * Handles a right click with a staff item that keeps one block type as a numeric code under
 * "block" in its tag. When the off-hand item is the same item as this staff, the click manages the
 * stored block. If a block is stored, it is handed back to the main hand. If the staff is empty
 * and the main hand holds a staff_blocks block, an insert sound and animation play, and after a
 * delay the block is recorded and one is taken from the hand. Otherwise, if the tag's "cooldown"
 * is not above zero, the stored code picks a block effect handled by ReplaceBlockProcedure or
 * PlaceBlockProcedure. Every click sets "rightClick" true at the start, and queued work clears it
 * at the end.
 */
package net.mcreator.animationvsplayer.procedures;

import dev.kosmx.playerAnim.api.AnimUtils;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.animationvsplayer.AnimationVsPlayerMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class RightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Starts as the empty stack. A code outside 1 to 8, for example 9 or a fractional 1.5 read
		// from the double tag, leaves it empty. The staff_blocks check below then fails and
		// nothing is returned, though the deactivate sound still plays.
		ItemStack checkItem = ItemStack.f_41583_;
		// Raised on every click, whichever branch runs, and lowered by the work queued at the end,
		// so the flag is true only for that short window.
		itemstack.m_41784_().m_128379_("rightClick", true);
		// Compares item types only. A match with the off-hand item means this click manages the
		// stored block; no match means it uses it. A non-living entity is compared through the
		// empty stack.
		if (itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()) {
			// A nonzero code means a block is stored, so this click ejects it.
			if (itemstack.m_41784_().m_128459_("block") != 0) {
				if (itemstack.m_41784_().m_128459_("block") == 1) {
					checkItem = new ItemStack(Blocks.f_50440_);
				} else if (itemstack.m_41784_().m_128459_("block") == 2) {
					checkItem = new ItemStack(Blocks.f_50069_);
				} else if (itemstack.m_41784_().m_128459_("block") == 3) {
					checkItem = new ItemStack(Blocks.f_50493_);
				} else if (itemstack.m_41784_().m_128459_("block") == 4) {
					checkItem = new ItemStack(Blocks.f_50652_);
				} else if (itemstack.m_41784_().m_128459_("block") == 5) {
					checkItem = new ItemStack(Blocks.f_49992_);
				} else if (itemstack.m_41784_().m_128459_("block") == 6) {
					checkItem = new ItemStack(Blocks.f_49999_);
				} else if (itemstack.m_41784_().m_128459_("block") == 7) {
					checkItem = new ItemStack(Blocks.f_50705_);
				} else if (itemstack.m_41784_().m_128459_("block") == 8) {
					checkItem = new ItemStack(Blocks.f_50075_);
				}
				// The block goes back only if it is in the staff_blocks item tag and the main hand
				// is empty (air) or already holds that block, so it can stack there.
				if (checkItem.m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:staff_blocks")))
						&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_() || (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == checkItem.m_41720_())) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = checkItem.m_41777_();
						// The new count is the main-hand count plus one. An empty hand counts 0
						// and gets 1 block; a hand of 5 such blocks gets 6. The stack is a fresh
						// copy of checkItem, so it replaces the main-hand stack outright.
						_setstack.m_41764_((int) ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41613_() + 1));
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// Clearing the code and name and resetting every description slot to "-" marks
					// the staff empty. This happens only when the block was actually returned.
					itemstack.m_41784_().m_128347_("block", 0);
					itemstack.m_41784_().m_128359_("blockName", "air");
					ItemInfoProcedure.execute(itemstack, "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-");
				}
				// Plays whenever a nonzero code was found, even if no block could be returned. The
				// server plays it for nearby players, and the client plays it locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.deactivate")), SoundSource.PLAYERS, 0.5f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.deactivate")), SoundSource.PLAYERS, 0.5f, 1, false);
					}
				}
			} else if (itemstack.m_41784_().m_128459_("block") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:staff_blocks")))) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.attack")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.attack")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				AnimUtils.disableFirstPersonAnim = false;
				// Client side only. Starts the insert animation on the player's own animation
				// layer unless one is already running, so repeated clicks don't restart it.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("animation_vs_player", "player_animation"));
					if (animation != null) {
						if (!animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("animation_vs_player", "animation.player.item.staff.insert_block"))));
						}
					}
				}
				// Server side only. Sends the animation name and the entity id to every open
				// connection that is not in-memory. The connection list is locked while it is
				// walked.
				if (!world.m_5776_() && entity instanceof Player) {
					if (world instanceof ServerLevel _level0) {
						List<Connection> connections = _level0.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection networkManager : connections) {
								if (!networkManager.m_129537_() && networkManager.m_129536_()) {
									AnimationVsPlayerMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.AnimationVsPlayerModAnimationMessage(Component.m_237113_("animation.player.item.staff.insert_block"), entity.m_19879_(), false),
											networkManager, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// The block is recorded only after a delay of 40. The conditions are checked again
				// because the main hand may have changed meanwhile; if it no longer holds a tagged
				// block, nothing is recorded or consumed.
				AnimationVsPlayerMod.queueServerWork(40, () -> {
					if (itemstack.m_41784_().m_128459_("block") == 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("animation_vs_player:staff_blocks")))) {
						// The main-hand stack's display name is stored before the code is chosen.
						itemstack.m_41784_().m_128359_("blockName", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString());
						// Each listed block gets a code from 1 to 8 and a description. These codes
						// must match the ones decoded at the eject step and in the use branch. A
						// tagged block missing from this list keeps code 0, yet it still gets a
						// name, the sound and the consumption below.
						if (Blocks.f_50440_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
							itemstack.m_41784_().m_128347_("block", 1);
							ItemInfoProcedure.execute(itemstack, "-", "-", "-", "-", "-", "-", "-", "-", "-", "Turns Dirt into Grass Blocks", "0", "1");
						} else if (Blocks.f_50069_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
							itemstack.m_41784_().m_128347_("block", 2);
							ItemInfoProcedure.execute(itemstack, "-", "-", "-", "-", "-", "-", "-", "-", "-", "Place a random type of Stone", "0", "1");
						} else if (Blocks.f_50493_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
							itemstack.m_41784_().m_128347_("block", 3);
							ItemInfoProcedure.execute(itemstack, "-", "-", "-", "-", "-", "-", "Throw dirt", "0.25", "2", "Turns Grass Blocks into Dirt", "0", "1");
						} else if (Blocks.f_50652_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
							itemstack.m_41784_().m_128347_("block", 4);
							ItemInfoProcedure.execute(itemstack, "-", "-", "-", "-", "-", "-", "-", "-", "-", "Place a random type of Cobblestone", "0", "1");
						} else if (Blocks.f_49992_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
							itemstack.m_41784_().m_128347_("block", 5);
							ItemInfoProcedure.execute(itemstack, "-", "-", "-", "-", "-", "-", "Throw Sand", "0.25", "2", "Place Suspicious Sand", "5", "10");
						} else if (Blocks.f_49999_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
							itemstack.m_41784_().m_128347_("block", 6);
							ItemInfoProcedure.execute(itemstack, "-", "-", "-", "-", "-", "-", "-", "-", "-", "Place a random type of Oak", "0", "1");
						} else if (Blocks.f_50705_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
							itemstack.m_41784_().m_128347_("block", 7);
							ItemInfoProcedure.execute(itemstack, "-", "-", "-", "-", "-", "-", "-", "-", "-", "Place a random type of Oak Planks", "0", "1");
						} else if (Blocks.f_50075_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
							itemstack.m_41784_().m_128347_("block", 8);
							ItemInfoProcedure.execute(itemstack, "+5 weapon damage", "1", "3", "-", "-", "-", "-", "-", "-", "Place a random type of Iron Block", "0.5", "3");
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")),
										SoundSource.PLAYERS, 0.5f, 0.75f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, 0.5f,
										0.75f, false);
							}
						}
						if (world instanceof ServerLevel _level0)
							_level0.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level0, 4, "", Component.m_237113_(""),
									_level0.m_7654_(), null).m_81324_(), ("item"));
						// One block is taken only from players in survival or adventure mode;
						// creative and spectator players, and non-player entities, keep it. On the
						// client the mode comes from the player-info list, and the check is false
						// if the player is not listed there.
						if (((new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
								}
								return false;
							}
						}.checkGamemode(entity))
								|| (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
										}
										return false;
									}
								}.checkGamemode(entity)))) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
								// The count drops by one, so a single block leaves a count of 0,
								// an empty stack.
								_setstack.m_41764_((int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1));
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					}
				});
			}
		} else if (!(itemstack.m_41784_().m_128459_("cooldown") > 0)) {
			if (itemstack.m_41784_().m_128459_("block") == 1) {
				// Codes 1 and 3 swap between dirt and grass through ReplaceBlockProcedure; the
				// other codes place a block through PlaceBlockProcedure. The two numbers after the
				// stacks mirror the values in the description set at insertion, here 0 and 1.
				ReplaceBlockProcedure.execute(world, Blocks.f_50493_.m_49966_(), Blocks.f_50440_.m_49966_(), entity, itemstack, itemstack, 0, 1, x, y, z);
			} else if (itemstack.m_41784_().m_128459_("block") == 2) {
				// Picks a random block from the stone block tag. If the tag is empty, it falls
				// back to air, whose default state is then passed on.
				PlaceBlockProcedure.execute(world, ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("animation_vs_player:stone"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> {
					return Blocks.f_50016_;
				}).m_49966_(), entity, itemstack, itemstack, 0, 1, x, y, z);
			} else if (itemstack.m_41784_().m_128459_("block") == 3) {
				ReplaceBlockProcedure.execute(world, Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(), entity, itemstack, itemstack, 0, 1, x, y, z);
			} else if (itemstack.m_41784_().m_128459_("block") == 4) {
				PlaceBlockProcedure.execute(world, ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("animation_vs_player:cobblestone")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> {
							return Blocks.f_50016_;
						}).m_49966_(), entity, itemstack, itemstack, 0, 1, x, y, z);
			} else if (itemstack.m_41784_().m_128459_("block") == 5) {
				// Suspicious sand is passed 5 and 10, the same numbers as in its description.
				PlaceBlockProcedure.execute(world, Blocks.f_271439_.m_49966_(), entity, itemstack, itemstack, 5, 10, x, y, z);
			} else if (itemstack.m_41784_().m_128459_("block") == 6) {
				PlaceBlockProcedure.execute(world, ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("animation_vs_player:oak_log"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> {
					return Blocks.f_50016_;
				}).m_49966_(), entity, itemstack, itemstack, 0, 1, x, y, z);
			} else if (itemstack.m_41784_().m_128459_("block") == 7) {
				PlaceBlockProcedure.execute(world, ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("animation_vs_player:oak_planks"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> {
					return Blocks.f_50016_;
				}).m_49966_(), entity, itemstack, itemstack, 0, 1, x, y, z);
			} else if (itemstack.m_41784_().m_128459_("block") == 8) {
				// Passed 0.5 and 3, matching the iron-block description set at insertion.
				PlaceBlockProcedure.execute(world, ForgeRegistries.BLOCKS.tags().getTag(BlockTags.create(new ResourceLocation("animation_vs_player:iron_block"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> {
					return Blocks.f_50016_;
				}).m_49966_(), entity, itemstack, itemstack, 0.5, 3, x, y, z);
			}
		}
		// Lowers the flag raised at the top after a delay of 2.
		AnimationVsPlayerMod.queueServerWork(2, () -> {
			itemstack.m_41784_().m_128379_("rightClick", false);
		});
	}
}
