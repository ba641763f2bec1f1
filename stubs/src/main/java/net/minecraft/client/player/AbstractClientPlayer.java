// Stand-in for Minecraft's AbstractClientPlayer: a player as the client knows it (game mode from its PlayerInfo).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

/**
 * The constructor puts the player at a fixed BlockPos with angle 0, where Minecraft uses the
 * level's shared spawn position and angle.
 */
public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0.0F, profile);
	}

	private GameType mode() {
		PlayerInfo info = Minecraft.m_91087_().m_91403_().m_104949_(m_20148_());
		return info == null ? GameType.SURVIVAL : info.m_105325_();
	}

	@Override
	public boolean m_7500_() {
		return mode() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return mode() == GameType.SPECTATOR;
	}
}
