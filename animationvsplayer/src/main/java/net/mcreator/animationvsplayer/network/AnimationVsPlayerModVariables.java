/*
 * Keeps one per-player value, staff_flame, as a Forge capability and copies it from the server to
 * clients. Setup registers the capability type and a sync message, and every non-fake player gets
 * a provider that stores the value and saves it through NBT. On login, respawn and dimension
 * change, the server sends the player every other player's data and broadcasts the player's own
 * data to their dimension. At each server tick end, data flagged with markSyncDirty is broadcast
 * again and the flag is cleared. Clients apply a message to the entity with the matching id, and
 * cloning carries the value to the new player.
 */
package net.mcreator.animationvsplayer.network;

import java.util.function.Supplier;

import net.mcreator.animationvsplayer.AnimationVsPlayerMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnimationVsPlayerModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered during common setup with buffer as encoder, the buffer constructor as decoder
		// and handleData as handler. The encoder and decoder must handle the same fields in the
		// same order.
		AnimationVsPlayerMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type, so PLAYER_VARIABLES, obtained from
		// CapabilityManager below, refers to a registered capability.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// Send every other player's variables to this player, then this player's variables to the dimension
				for (Entity entityiterator : player.m_9236_().m_6907_()) {
					// The joining player is skipped here because their own data goes out in the
					// dimension broadcast below. Each other player's data is sent only to this
					// player and is tagged with that other player's entity id.
					if (entityiterator != player && entityiterator instanceof ServerPlayer playeriterator) {
						playeriterator.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).ifPresent(capability -> AnimationVsPlayerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player),
								new PlayerVariablesSyncMessage(capability, playeriterator.m_19879_())));
					}
				}
				// The DIMENSION target covers every player in this player's current level,
				// including this player, so their own client also receives their values.
				player.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).ifPresent(capability -> AnimationVsPlayerMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(player.m_9236_()::m_46472_),
						new PlayerVariablesSyncMessage(capability, player.m_19879_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				for (Entity entityiterator : player.m_9236_().m_6907_()) {
					if (entityiterator != player && entityiterator instanceof ServerPlayer playeriterator) {
						playeriterator.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).ifPresent(capability -> AnimationVsPlayerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player),
								new PlayerVariablesSyncMessage(capability, playeriterator.m_19879_())));
					}
				}
				player.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).ifPresent(capability -> AnimationVsPlayerMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(player.m_9236_()::m_46472_),
						new PlayerVariablesSyncMessage(capability, player.m_19879_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				for (Entity entityiterator : player.m_9236_().m_6907_()) {
					if (entityiterator != player && entityiterator instanceof ServerPlayer playeriterator) {
						playeriterator.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).ifPresent(capability -> AnimationVsPlayerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player),
								new PlayerVariablesSyncMessage(capability, playeriterator.m_19879_())));
					}
				}
				player.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).ifPresent(capability -> AnimationVsPlayerMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(player.m_9236_()::m_46472_),
						new PlayerVariablesSyncMessage(capability, player.m_19879_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerTickUpdateSyncPlayerVariables(TickEvent.PlayerTickEvent event) {
			// Only the END phase for server players is handled, so each player triggers at most
			// one dirty sync per tick.
			if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
				player.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					// Only resend when the variables were marked as changed
					if (capability._syncDirty) {
						AnimationVsPlayerMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(player.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(capability, player.m_19879_()));
						// The flag is cleared after the send. A later change needs another
						// markSyncDirty call before it is sent again.
						capability._syncDirty = false;
					}
				});
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Revives the original entity's capabilities so its values can still be read after
			// death. Without this, getCapability on the dead player would find nothing to copy.
			event.getOriginal().revive();
			event.getOriginal().getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).ifPresent(original -> event.getEntity().getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).ifPresent(clone -> {
				// The copy happens before the isWasDeath check, so it applies to every clone,
				// death or not. For example, a player at 37.5 keeps 37.5 after respawning.
				clone.staff_flame = original.staff_flame;
				if (!event.isWasDeath()) {
				}
			}));
		}
	}

	/**
	 * The capability is looked up by the generic type captured in the anonymous CapabilityToken
	 * subclass.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Every Player except a FakePlayer gets its own provider, keyed
			// animation_vs_player:player_variables, so each real player holds a separate
			// PlayerVariables.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("animation_vs_player", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields this same playerVariables instance, so getCapability and
		 * the NBT save and load all act on one object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any capability other than PLAYER_VARIABLES gets an empty optional, and the side
			// argument is ignored.
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.serializeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.deserializeNBT(nbt);
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * The flag is package-private and left out of serializeNBT, so it is never saved or sent.
		 * Only the tick handler reads it.
		 */
		boolean _syncDirty = false;
		/**
		 * A new player starts at 100.0 until saved data or a sync message replaces the value.
		 */
		public double staff_flame = 100.0;

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("staff_flame", staff_flame);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			staff_flame = nbt.m_128459_("staff_flame");
		}

		/**
		 * Code that changes staff_flame calls this so the next END-phase tick broadcasts the
		 * change. Without the call, clients keep the old value until the next login, respawn or
		 * dimension change.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data, int player) {
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Reads the entity id first and the tag second, matching buffer, which writes the int
			// before the NBT. With id 42, the wire holds 42 followed by {staff_flame:100.0}.
			this(new PlayerVariables(), buffer.readInt());
			data.deserializeNBT(buffer.m_130260_());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.player());
			buffer.m_130079_(message.data().serializeNBT());
		}

		public static void handleData(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the receiving client. The work is queued so it runs on the main
				// thread rather than the network thread.
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					// The id is looked up in the local player's current level, and the update is
					// dropped when no entity with that id is present there.
					Entity player = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.player());
					if (player == null)
						return;
					// Copies by serializing the message's data and loading it into the entity's
					// existing capability. Only staff_flame changes, and the target's dirty flag
					// keeps its current value.
					player.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).ifPresent(cap -> cap.deserializeNBT(message.data.serializeNBT()));
				}
			});
			// Marked handled on both sides, including when the server receives the message and
			// does nothing with it.
			context.setPacketHandled(true);
		}
	}
}
