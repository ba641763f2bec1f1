// Stand-in for Minecraft's ClientLevel: the level as the client sees it; made from a server level it shows the same
// blocks and entities (one world seen from both sides); particles added here also go to the particle engine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	private final boolean shared;

	// host: the client's view of a server level
	public ClientLevel(Level shown) {
		super(true, shown.m_46472_(), shown.contents());
		this.shared = true;
	}

	// host: a client level of its own
	public ClientLevel() {
		super(true, Level.f_46428_, new Level.Contents());
		this.shared = false;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		super.m_7106_(particle, x, y, z, dx, dy, dz);
		ParticleType type = particle.m_6012_();
		Minecraft.m_91087_().f_91061_.add(type, particle, this, x, y, z, dx, dy, dz);
	}

	// animateTick: every block within 32 of the point gets its client effects (Minecraft picks random ones)
	public void m_104784_(int x, int y, int z) {
		for (var entry : blocks().entrySet()) {
			BlockPos pos = entry.getKey();
			if (Math.abs(pos.m_123341_() - x) <= 32 && Math.abs(pos.m_123342_() - y) <= 32 && Math.abs(pos.m_123343_() - z) <= 32) {
				BlockState state = entry.getValue();
				state.m_60734_().m_214162_(state, this, pos, f_46441_);
			}
		}
	}

	// host: a client tick: block effects around the player; the entities tick with the server level when it is shared
	@Override
	public void tick() {
		if (!shared)
			super.tick();
		Player player = Minecraft.m_91087_().f_91074_;
		if (player != null)
			m_104784_((int) Math.floor(player.m_20185_()), (int) Math.floor(player.m_20186_()), (int) Math.floor(player.m_20189_()));
	}
}
