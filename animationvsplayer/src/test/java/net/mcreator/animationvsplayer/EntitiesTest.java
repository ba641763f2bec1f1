/*
 * Checks the flame projectile in a live console game, and checks the player variables capability
 * on both the server and client copies of the player. The flame test builds its scene with the
 * same command steps a player would use, then follows one flame tick by tick. The variable tests
 * post Forge events by hand to reach the respawn and clone paths.
 */
package net.mcreator.animationvsplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animationvsplayer.entity.FlameProjectileEntity;
import net.mcreator.animationvsplayer.network.AnimationVsPlayerModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.ConsoleGame;

import org.junit.jupiter.api.Test;

// the flames the campfire staff breathes, and the player's staff_flame variable with its sync
class EntitiesTest {
	private final ConsoleGame game = new ConsoleGame();

	/**
	 * Fails the test instead of returning null when the capability is missing.
	 */
	private static AnimationVsPlayerModVariables.PlayerVariables vars(Entity player) {
		return player.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).orElseThrow(AssertionError::new);
	}

	@Test
	void aFlameCyclesItsTextureBurnsHurtsAllButItsCasterAndGoesAt20Ticks() {
		// Stores a campfire in the staff from the off hand, waits 40 ticks and swaps the staff to
		// the main hand. It then puts a stone at 0 0 3 with a pig in front of it, uses the staff,
		// and lets one tick spawn the first flame.
		for (String action : List.of("offhand animation_vs_player:blue_staff", "give minecraft:campfire", "use", "tick 40", "offhand", "setblock 0 0 3 minecraft:stone",
				"spawn minecraft:pig 0.5 1 1.5", "use", "tick"))
			game.run(action);
		FlameProjectileEntity flame = (FlameProjectileEntity) game.level.entities().stream().filter(FlameProjectileEntity.class::isInstance).findFirst().orElseThrow();
		LivingEntity pig = (LivingEntity) game.level.entities().stream().filter(e -> e.m_6095_().toString().contains("pig")).findFirst().orElseThrow();
		List<Integer> textures = new ArrayList<>();
		// One sample per tick; the texture index runs 1, 2, 3 and wraps to 0, so it cycles through
		// four frames.
		for (int i = 0; i < 5; i++) {
			game.run("tick");
			textures.add(flame.m_20088_().m_135370_(FlameProjectileEntity.DATA_texture));
		}
		assertEquals(List.of(1, 2, 3, 0, 1), textures);
		// The flame itself has 10 max health; the pig must be hurt and on fire while the caster
		// keeps full health.
		assertEquals(10.0F, flame.m_21233_());
		assertTrue(pig.m_21223_() < pig.m_21233_() && pig.m_20094_() > 0);
		assertEquals(game.player.m_21233_(), game.player.m_21223_());
		// Fire must appear on top of the stone at 0 0 3.
		assertEquals("minecraft:fire", game.run("block 0 1 3").get(0).split(": ")[1]);
		// The 5 sampled ticks plus these 14 make 19 ticks alive; the next tick, the 20th, removes
		// the flame.
		game.run("tick 14");
		assertFalse(flame.m_213877_());
		game.run("tick");
		assertTrue(flame.m_213877_());
	}

	@Test
	void variablesReachTheClientsCopyOfThePlayerOnceAfterMarkSyncDirtyAndOnRespawn() {
		// the client's own copy of the player, same id, in a client level of its own (a real client holds one)
		AbstractClientPlayer client = new AbstractClientPlayer(new ClientLevel(), game.player.m_36316_()) {
		};
		// The copy takes the server player's entity id, joins its own level, and becomes the
		// current client player.
		client.m_20234_(game.player.m_19879_());
		client.m_9236_().m_7967_(client);
		Minecraft.m_91087_().setPlayer(client);
		try {
			// A changed field alone does not reach the client, which keeps the default 100.
			vars(game.player).staff_flame = 42;
			assertEquals(100.0, vars(client).staff_flame);
			// Marking dirty makes the next tick send one sync packet to the whole overworld, after
			// which the client holds 42.
			vars(game.player).markSyncDirty();
			assertTrue(game.run("tick").contains("packet PlayerVariablesSyncMessage to dimension minecraft:overworld"));
			assertEquals(42.0, vars(client).staff_flame);
			// Without a new mark, 7 stays on the server and no sync packet goes out.
			vars(game.player).staff_flame = 7;
			assertFalse(game.run("tick").toString().contains("PlayerVariablesSyncMessage"));
			assertEquals(42.0, vars(client).staff_flame);
			// A respawn event syncs without any mark and brings the 7 over.
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(game.player, false));
			assertEquals(7.0, vars(client).staff_flame);
		} finally {
			// Puts the server player back as client player even when an assertion above fails.
			Minecraft.m_91087_().setPlayer(game.player);
		}
		// A fake player gets no variables capability at all.
		assertFalse(new FakePlayer(game.level, game.player.m_36316_()).getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).isPresent());
	}

	@Test
	void theCloneKeepsStaffFlameAfterDeath() {
		// Kills the player, builds a new server player as the respawned copy, and posts a clone
		// event marked as a death; the value 3 must carry over.
		vars(game.player).staff_flame = 3;
		game.player.m_6074_();
		ServerPlayer respawned = new ServerPlayer(game.server, game.level, game.player.m_36316_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, game.player, true));
		assertEquals(3.0, vars(respawned).staff_flame);
	}
}
