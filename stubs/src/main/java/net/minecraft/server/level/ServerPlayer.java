// Stand-in for Minecraft's ServerPlayer: the server's player, with its game mode and connection.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_; // gameMode
	public ServerGamePacketListenerImpl f_8906_; // connection
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0.0F, profile);
		this.f_8941_ = new ServerPlayerGameMode();
		this.f_8906_ = new ServerGamePacketListenerImpl(this);
	}

	// host: `gamemode <mode>`
	public boolean setGameMode(GameType type) {
		return f_8941_.m_143473_(type);
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	// nextContainerCounter: the id of the next menu opened for this player (1-100)
	public int m_9217_() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}
}
