// Stand-in for Minecraft's ServerPlayerGameMode: a server player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	// getGameModeForPlayer
	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	// changeGameModeForPlayer: false when it already is that mode
	public boolean m_143473_(GameType type) {
		if (type == gameModeForPlayer)
			return false;
		gameModeForPlayer = type;
		return true;
	}
}
