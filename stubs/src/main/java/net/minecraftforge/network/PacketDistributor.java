// Stand-in for Forge's PacketDistributor: who a packet sent from the server goes to (one player, everyone in a dimension, ...).
package net.minecraftforge.network;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * Only PLAYER and DIMENSION are here, while Forge's distributor has more, such as ALL and NEAR;
 * Forge's targets send packets over players' connections, but these only carry a direction and a
 * text naming the recipients.
 */
public class PacketDistributor<T> {
	// to one player
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			player -> "player " + player.m_7755_().getString());
	// to every player in a dimension
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			dimension -> "dimension " + dimension.m_135782_());

	private final NetworkDirection direction;
	private final Function<T, String> describe;

	private PacketDistributor(NetworkDirection direction, Function<T, String> describe) {
		this.direction = direction;
		this.describe = describe;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(direction, () -> describe.apply(input.get()));
	}

	public static class PacketTarget {
		private final NetworkDirection direction;
		private final Supplier<String> description;

		PacketTarget(NetworkDirection direction, Supplier<String> description) {
			this.direction = direction;
			this.description = description;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		@Override
		public String toString() {
			return description.get();
		}
	}
}
