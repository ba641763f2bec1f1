/*
 * The tests store a block through the off hand, swap the staff into the main hand and aim at a pig
 * at x 2.5. They then read the lines returned by swing and hit: threw looks for the falling_block
 * summon, and hits are checked by the bash sound. The cooldown tag counts down one per tick: 60
 * after the iron hit is 40 after tick 20, and 5 after a swing is back to 0 after tick 5. While the
 * cooldown runs, a swing neither throws nor raises m_41773_.
 */
package net.mcreator.animationvsplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.ConsoleGame;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

// staff in the main hand: a swing throws dirt or sand, a hit uses the stored block's hit ability; both wait for the cooldown
class StaffLeftClickHitTest {
	/**
	 * Not final, because hitSetsOnFireOrTriplesTheKnockback swaps in a new game halfway through;
	 * staffTag reads this field, so it follows the swap.
	 */
	private ConsoleGame game = new ConsoleGame();

	private CompoundTag staffTag() {
		return game.player.m_21205_().m_41784_();
	}

	// stores the item, swaps the staff into the main hand, looks towards +x and puts a pig there
	private Entity staffWith(String item) {
		game.run("offhand animation_vs_player:blue_staff");
		game.run("give " + item);
		game.run("use");
		game.run("tick 40");
		game.run("offhand");
		game.run("look -90 0");
		game.run("spawn minecraft:pig 2.5 0 0.5");
		// This picks the first pig by its registry id; get() throws if the spawn failed.
		return game.level.entities().stream().filter(e -> ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).toString().equals("minecraft:pig")).findFirst().get();
	}

	private static boolean threw(List<String> shown, String block) {
		// Only the prefix up to the x motion of 1.5 is matched, so the rest of the motion and tags
		// may vary.
		return shown.stream().anyMatch(l -> l.startsWith("command summon falling_block ~ ~ ~ {BlockState:{Name:\"" + block + "\"},Motion:[1.5,"));
	}

	@Test
	void swingThrowsDirtThenWaitsForTheCooldown() {
		staffWith("minecraft:dirt");
		assertTrue(threw(game.run("swing"), "minecraft:dirt"));
		assertEquals(5.0, staffTag().m_128459_("cooldown"));
		assertEquals(2, game.player.m_21205_().m_41773_());
		assertFalse(threw(game.run("swing"), "minecraft:dirt"));
		assertEquals(2, game.player.m_21205_().m_41773_());
		game.run("tick 5");
		assertTrue(threw(game.run("swing"), "minecraft:dirt"));
	}

	@Test
	void hitSetsOnFireOrTriplesTheKnockback() {
		Entity pig = staffWith("minecraft:magma_block");
		List<String> shown = game.run("hit");
		assertTrue(shown.contains("sound animation_vs_player:item.staff.bash at 2.5 0.5 0.5"), shown::toString);
		assertTrue(pig.m_20094_() > 0);
		assertEquals(2, game.player.m_21205_().m_41773_());
		// With magma the pig's x velocity is 0.4; the grindstone case below expects 1.2 = 3 × 0.4.
		assertEquals(0.4, pig.m_20184_().f_82479_, 1e-6);
		// A new game gives a new player, level and pig, so the magma staff and its pig do not
		// carry over.
		game = new ConsoleGame();
		pig = staffWith("minecraft:grindstone");
		game.run("hit");
		assertEquals(1.2, pig.m_20184_().f_82479_, 1e-6);
	}

	@Test
	void ironHitStartsACooldownThatStopsTheNextHit() {
		staffWith("minecraft:iron_block");
		List<String> shown = game.run("hit");
		assertFalse(shown.stream().anyMatch(l -> l.startsWith("command")), shown::toString); // the swing throws only dirt or sand
		assertEquals(60.0, staffTag().m_128459_("cooldown"));
		assertEquals(2, game.player.m_21205_().m_41773_());
		game.run("tick 20");
		game.run("spawn minecraft:pig 2.5 0 0.5");
		shown = game.run("hit");
		assertTrue(shown.contains("sound animation_vs_player:item.staff.bash at 2.5 0.5 0.5"), shown::toString);
		// The bash sound plays and m_41773_ goes 2 → 3, but the cooldown is 40 (60 − 20) rather
		// than reset to 60, so the iron ability did not run a second time.
		assertEquals(40.0, staffTag().m_128459_("cooldown"));
		assertEquals(3, game.player.m_21205_().m_41773_());
	}
}
