// Stand-in for Minecraft's MinecraftServer: the server with its overworld and commands; the host ticks it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer implements Executor {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Commands commands = new Commands();

	public MinecraftServer() {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
	}

	// getCommands
	public Commands m_129892_() {
		return commands;
	}

	public Commands getCommands() {
		return commands;
	}

	// overworld
	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	// getAllLevels
	public Iterable<ServerLevel> m_129785_() {
		return new ArrayList<>(levels.values());
	}

	// host: one server tick: Forge's ServerTickEvent START, every level ticks its entities (players too), ServerTickEvent END
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : m_129785_())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	// work handed to the server thread runs at once here
	@Override
	public void execute(Runnable task) {
		task.run();
	}
}
