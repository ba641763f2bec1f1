/*
 * Each test stores a different block in a staff, uses the staff on blocks, and checks the world,
 * the stack's tag and the stack's damage. Timing checks rest on the cooldown kept in the tag. It
 * is set to seconds × 20 × the cooldownPercentage rule / 100 and drops by one each tick.
 */
package net.mcreator.animationvsplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.animationvsplayer.entity.FlameProjectileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.ConsoleGame;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

// staff in the main hand with a block stored: right click on a block uses the block's ability and starts the cooldown
class StaffAbilityTest {
	private final ConsoleGame game = new ConsoleGame();

	/**
	 * Read fresh on each call, so it always follows the stack now in the main hand.
	 */
	private CompoundTag staffTag() {
		return game.player.m_21205_().m_41784_();
	}

	// stores the item (staff in the off hand), swaps the staff into the main hand, and looks at the west face of a stone at 3 0 0
	private void staffWith(String item) {
		game.run("offhand animation_vs_player:blue_staff");
		game.run("give " + item);
		game.run("use");
		game.run("tick 40");
		game.run("offhand");
		game.run("setblock 3 0 0 minecraft:stone");
		game.run("tp 0.5 0 0.5");
		// Yaw -90 faces east along +x, so from 0.5 0 0.5 the stone at 3 0 0 shows its west face,
		// and blocks placed on it land at 2 0 0.
		game.run("look -90 20");
	}

	private String block(int x, int y, int z) {
		return ForgeRegistries.BLOCKS.getKey(game.level.m_8055_(new BlockPos(x, y, z)).m_60734_()).toString();
	}

	private List<Entity> entities(String type) {
		return game.level.entities().stream().filter(e -> ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).toString().equals(type)).toList();
	}

	@Test
	void grassTurnsDirtIntoGrassOnly() {
		// On stone the ability does nothing and leaves the staff undamaged. On dirt it makes
		// grass, plays the bone meal sound at the block centre, shows staff beam particles and
		// costs 1 durability.
		staffWith("minecraft:grass_block");
		game.run("useon 3 0 0");
		assertEquals("minecraft:stone", block(3, 0, 0));
		assertEquals(0, game.player.m_21205_().m_41773_());
		game.run("setblock 3 0 0 minecraft:dirt");
		List<String> shown = game.run("useon 3 0 0");
		assertEquals("minecraft:grass_block", block(3, 0, 0));
		assertTrue(shown.contains("sound minecraft:item.bone_meal.use at 3.5 0.5 0.5"), shown::toString);
		assertTrue(shown.contains("and 5 more particle animation_vs_player:staff_beam"), shown::toString);
		assertEquals(1, game.player.m_21205_().m_41773_());
	}

	@Test
	void stonePlacesOnTheFaceLookedAtIntoFreeReplaceableBlocksOnly() {
		// The first use places stone at 2 0 0 against the west face. The later tries, into fire
		// and into the two blocks the player stands in, must leave those blocks unchanged. Damage
		// 1 shows that only the first placement went through.
		staffWith("minecraft:stone");
		game.run("useon 3 0 0");
		assertEquals("minecraft:stone", block(2, 0, 0));
		game.run("setblock 2 0 0 minecraft:fire");
		game.run("useon 3 0 0");
		assertEquals("minecraft:fire", block(2, 0, 0));
		game.run("setblock 1 0 0 minecraft:stone");
		// Looking down 60 degrees and then level, the west faces aimed at point into 0 0 0 and 0 1
		// 0, the player's own body.
		game.run("look -90 60");
		game.run("useon 1 0 0");
		game.run("setblock 1 1 0 minecraft:stone");
		game.run("look -90 0");
		game.run("useon 1 1 0");
		assertEquals("minecraft:air", block(0, 0, 0));
		assertEquals("minecraft:air", block(0, 1, 0));
		assertEquals(1, game.player.m_21205_().m_41773_());
	}

	@Test
	void redstoneFiresLasersATickApartAlongTheLook() {
		staffWith("minecraft:redstone_block");
		game.run("look -90 0");
		game.run("useon 3 0 0");
		// One laser appears on use and one more each tick, so 5 ticks make 6.
		assertEquals(1, entities("animation_vs_player:laser").size());
		game.run("tick 5");
		List<Entity> lasers = entities("animation_vs_player:laser");
		assertEquals(6, lasers.size());
		// The first laser has flown more than 5 blocks further east than the newest one.
		assertTrue(lasers.get(0).m_20185_() > lasers.get(5).m_20185_() + 5, () -> lasers.get(0).m_20185_() + " " + lasers.get(5).m_20185_());
		// A 3 s cooldown is 3 × 20 × 100% = 60 ticks; after 5 ticks 55 remain, so 55 + 5 must
		// equal 60. The redstone ability costs 5 durability.
		assertEquals(60.0, staffTag().m_128459_("cooldown") + 5);
		assertEquals(5, game.player.m_21205_().m_41773_());
	}

	@Test
	void cooldownIsScaledByTheRuleBlocksUsesAndCountsDown() {
		staffWith("minecraft:sand");
		// At 50%, the 5 s sand cooldown becomes 5 × 20 × 0.5 = 50 ticks.
		game.run("gamerule cooldownPercentage 50");
		game.run("useon 3 0 0");
		// Sand placed on the face becomes suspicious sand, and the use costs 10 durability.
		assertEquals("minecraft:suspicious_sand", block(2, 0, 0));
		assertEquals(50.0, staffTag().m_128459_("cooldown"));
		assertEquals(10, game.player.m_21205_().m_41773_());
		game.run("tick 49");
		assertEquals(1.0, staffTag().m_128459_("cooldown"));
		// With 1 tick left the use is refused and nothing appears on top of 2 0 0. One tick later
		// the cooldown reads 0 and the same use succeeds.
		game.run("useon 2 0 0");
		assertEquals("minecraft:air", block(2, 1, 0));
		game.run("tick 1");
		assertEquals(0.0, staffTag().m_128459_("cooldown"));
		game.run("useon 2 0 0");
		assertEquals("minecraft:suspicious_sand", block(2, 1, 0));
	}

	@Test
	void campfireSpawnsAFlameATickWhileFlameDurLasts() {
		staffWith("minecraft:campfire");
		game.run("spawn minecraft:zombie 3 1 0.5");
		game.run("useon 3 0 0");
		// Using the campfire staff sets flameDur to 10. The first tick spawns one flame tagged
		// with the player's UUID and with the pitch of 20 set by look.
		assertEquals(10.0, staffTag().m_128459_("flameDur"));
		game.run("tick 1");
		List<Entity> flames = entities("animation_vs_player:flame_projectile");
		assertEquals(1, flames.size());
		assertEquals(game.player.m_20149_(), flames.get(0).m_20088_().m_135370_(FlameProjectileEntity.DATA_caster));
		assertEquals("20.0", flames.get(0).m_20088_().m_135370_(FlameProjectileEntity.DATA_pitch));
		// After 13 ticks in all, flameDur has reached 0 and all 10 flames exist, and the zombie in
		// their path is on fire.
		game.run("tick 12");
		assertEquals(0.0, staffTag().m_128459_("flameDur"));
		assertEquals(10, entities("animation_vs_player:flame_projectile").size());
		assertTrue(entities("minecraft:zombie").get(0).m_20094_() > 0);
	}
}
