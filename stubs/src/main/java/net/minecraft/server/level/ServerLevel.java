// Stand-in for Minecraft's ServerLevel: the server's level: its server, entities by UUID, particles sent to players (recorded).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, dimension, new Level.Contents());
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	// getEntity(uuid)
	@Nullable
	public Entity m_8791_(UUID id) {
		for (Entity e : entities())
			if (e.m_20148_().equals(id))
				return e;
		return null;
	}

	// addNewPlayer: the player joins the level (not recorded as a spawn)
	public void m_8834_(ServerPlayer player) {
		addEntity(player);
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		// This builds a new list on each call, whereas Minecraft returns the level's own live list
		// of players.
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : entities())
			if (e instanceof ServerPlayer p)
				out.add(p);
		return out;
	}
}
