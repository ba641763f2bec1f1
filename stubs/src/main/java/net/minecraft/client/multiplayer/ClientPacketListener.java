// Stand-in for Minecraft's ClientPacketListener: the client's connection; knows the players' profiles and game modes.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ClientPacketListener {
	private final Minecraft minecraft;

	public ClientPacketListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	// getPlayerInfo: for a player in the client's level (or the client's own player), else null
	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		Player found = null;
		if (minecraft.f_91074_ != null && minecraft.f_91074_.m_20148_().equals(id))
			found = minecraft.f_91074_;
		else if (minecraft.f_91073_ != null)
			for (Player p : minecraft.f_91073_.m_6907_())
				if (p.m_20148_().equals(id))
					found = p;
		if (found == null)
			return null;
		// Non-server players read as survival here; Minecraft reports the mode the server sent.
		GameType mode = found instanceof ServerPlayer sp ? sp.f_8941_.m_9290_() : GameType.SURVIVAL;
		return new PlayerInfo(mode);
	}
}
