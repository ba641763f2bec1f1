// Stand-in for Forge's NetworkHooks: opening a menu screen for a player; the menu is made, kept as the player's open menu, and the screen recorded.
package net.minecraftforge.network;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.fml.loading.GameLog;

public class NetworkHooks {
	private static final Map<Player, OpenScreen> OPEN = new WeakHashMap<>();

	// the block position goes to the client as the menu's extra data
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != null)
			player.m_6915_(); // closeContainer
		int id = player.m_9217_();
		AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		FriendlyByteBuf extra = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extra);
		Component title = containerSupplier.m_5446_();
		player.f_36096_ = menu;
		synchronized (OPEN) {
			OPEN.put(player, new OpenScreen(id, menu, title, extra.toByteArray()));
		}
		GameLog.record("screen " + title.getString());
	}

	// host: the last screen opened for the player (its menu, title and the extra data sent), or null
	@Nullable
	public static OpenScreen getOpenScreen(Player player) {
		synchronized (OPEN) {
			return OPEN.get(player);
		}
	}

	public record OpenScreen(int containerId, AbstractContainerMenu menu, Component title, byte[] extraData) {
		// host: the client's copy of the menu, made by its type's factory from the extra data (as the client would)
		@Nullable
		public AbstractContainerMenu clientMenu(Player player) {
			MenuType<?> type;
			try {
				type = menu.m_6772_();
			} catch (UnsupportedOperationException e) {
				return null; // a menu with no type (the crafting table's) has no client copy to make
			}
			if (type.constructor() instanceof IContainerFactory<?> factory)
				return factory.create(containerId, player.m_150109_(), new FriendlyByteBuf(Unpooled.wrappedBuffer(extraData)));
			return type.m_39985_(containerId, player.m_150109_());
		}
	}
}
