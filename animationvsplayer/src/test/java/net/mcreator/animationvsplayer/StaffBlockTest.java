/*
 * Each test drives a fresh ConsoleGame through text commands (gamemode, offhand, give, use, tick,
 * tooltip) and then checks string tags on the staff and the count of the held stack. storeDirt is
 * the shared setup: it holds a use for 40 ticks and asserts that nothing is stored at tick 39. The
 * last test skips the game and calls ItemInfoProcedure.execute on a bare staff stack.
 */
package net.mcreator.animationvsplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModItems;
import net.mcreator.animationvsplayer.procedures.ItemInfoProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.ConsoleGame;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

// staff in the off hand: a staff_blocks item goes in after 40 ticks, an empty main hand takes it back out
class StaffBlockTest {
	/**
	 * JUnit 5 by default builds a new test instance for each test method, so no game state carries
	 * from one test into the next.
	 */
	private final ConsoleGame game = new ConsoleGame();

	/**
	 * Read again at every assertion, so it shows the tag after all the commands run so far.
	 */
	private CompoundTag staffTag() {
		return game.player.m_21206_().m_41784_();
	}

	/**
	 * The mode decides the counts that later tests check: in survival the 3 dirt drop to 2, in
	 * creative they stay at 3.
	 */
	private void storeDirt(String mode) {
		game.run("gamemode " + mode);
		game.run("offhand animation_vs_player:blue_staff");
		game.run("give minecraft:dirt 3");
		game.run("use");
		game.run("tick 39");
		// One tick short of 40 the block tag is still empty, which shows that storing happens
		// neither on the use itself nor early.
		assertEquals("", staffTag().m_128461_("block"));
		game.run("tick 1");
	}

	@Test
	void blockGoesInTakesOneItemAndComesBackOut() {
		storeDirt("survival");
		assertEquals("minecraft:dirt", staffTag().m_128461_("block"));
		assertEquals("Dirt", staffTag().m_128461_("blockName"));
		assertEquals("Throw dirt", staffTag().m_128461_("abilityLeft"));
		assertEquals("0.25", staffTag().m_128461_("abilityLeftCooldown"));
		assertEquals("-", staffTag().m_128461_("abilityHit"));
		// 3 dirt were given and one went into the staff: 3 − 1 = 2 left.
		assertEquals(2, game.player.m_21205_().m_41613_());

		// With an empty hand, the use takes the block back out at once, with no 40-tick wait.
		game.run("give minecraft:air");
		game.run("use");
		assertEquals("minecraft:air", staffTag().m_128461_("block"));
		assertEquals("-", staffTag().m_128461_("abilityRight"));
		assertEquals(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:dirt")), game.player.m_21205_().m_41720_());
		// The hand now holds only the one returned dirt, not the 2 that were left over.
		assertEquals(1, game.player.m_21205_().m_41613_());
	}

	@Test
	void tooltipShowsTheStoredBlockAndItsAbilities() {
		storeDirt("survival");
		List<String> tooltip = game.run("tooltip");
		assertTrue(tooltip.contains("  Current Item: Dirt"), tooltip::toString);
		// The lookup is relative to the heading line; if the heading is missing, indexOf gives −1
		// and get(0) reads the wrong line, so the assertion fails rather than throws.
		assertEquals("  Turns Grass Blocks into Dirt", tooltip.get(tooltip.indexOf("  While right click:") + 1));
		assertEquals("  Cooldown: 0.25 - Damage: 2", tooltip.get(tooltip.indexOf("  While left click:") + 2));
	}

	@Test
	void creativeNeitherUsesUpNorGivesBack() {
		storeDirt("creative");
		assertEquals("minecraft:dirt", staffTag().m_128461_("block"));
		assertEquals(3, game.player.m_21205_().m_41613_());
		game.run("give minecraft:stone 5");
		game.run("use");
		assertEquals("minecraft:air", staffTag().m_128461_("block"));
		// In creative the stone stack stays at 5 and the dirt is not given back.
		assertEquals(5, game.player.m_21205_().m_41613_());
	}

	@Test
	void anItemOutsideStaffBlocksGoesInOnlyWithTheGameRule() {
		game.run("offhand animation_vs_player:blue_staff");
		game.run("give minecraft:diamond");
		game.run("use");
		game.run("tick 40");
		// A diamond is ignored even after the full 40 ticks until the gamerule is on; then the
		// same steps store it, with "-" as its right-click ability.
		assertEquals("", staffTag().m_128461_("block"));
		game.run("gamerule unregisteredStaffItems true");
		game.run("use");
		game.run("tick 40");
		assertEquals("minecraft:diamond", staffTag().m_128461_("block"));
		assertEquals("-", staffTag().m_128461_("abilityRight"));
	}

	// the block tag as a command may set it: without its namespace, or empty
	@Test
	void itemInfoReadsABlockWithoutItsNamespaceAndAnEmptyOneAsNoAbilities() {
		ItemStack staff = new ItemStack(AnimationVsPlayerModItems.BLUE_STAFF.get());
		// "dirt" without a namespace still resolves to the dirt abilities, while an empty block
		// tag clears them to "-".
		staff.m_41784_().m_128359_("block", "dirt");
		ItemInfoProcedure.execute(staff);
		assertEquals("Throw dirt", staff.m_41784_().m_128461_("abilityLeft"));
		staff.m_41784_().m_128359_("block", "");
		ItemInfoProcedure.execute(staff);
		assertEquals("-", staff.m_41784_().m_128461_("abilityLeft"));
	}
}
