// Stand-in for Minecraft's ServerLevel: the server's level: its server, entities by UUID, particles sent to players (recorded).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.GameLog;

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

	@Nullable
	public Entity getEntity(UUID id) {
		return m_8791_(id);
	}

	// addNewPlayer: the player joins the level (not recorded as a spawn)
	public void m_8834_(ServerPlayer player) {
		addEntity(player);
	}

	public void addNewPlayer(ServerPlayer player) {
		m_8834_(player);
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : entities())
			if (e instanceof ServerPlayer p)
				out.add(p);
		return out;
	}

	@Override
	public List<ServerPlayer> players() {
		return m_6907_();
	}

	// sendParticles: recorded as "particle <id> at x y z" (with the count when more than one)
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		GameLog.record("particle " + particle.m_5942_() + " at " + pos(x, y, z) + (count != 1 ? " x" + count : ""));
		return 1;
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}

	@Override
	public String toString() {
		return "ServerLevel[" + m_46472_().m_135782_() + "]";
	}
}
