/*
 * Each test builds a fresh ConsoleGame, drives it with text commands, and checks either the
 * printed lines that run returns or the world, player and registries directly. Assertions that
 * take a supplier print the full output when they fail, which shows what changed when an expected
 * line no longer matches.
 */
package net.mcreator.animationvsplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.fml.loading.ConsoleGame;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

// Alan's PC: the game icon, the folder and image screens, the black hole, a music disc and the splatted cake
class AlansPcTest {
	/**
	 * Indexed by fileImage minus one, so number 1 maps to the first name; the order must match the
	 * image each number draws.
	 */
	private static final String[] IMAGES = {"burning_skull", "donkey_kong", "pigscene", "pointer"};
	private final ConsoleGame game = new ConsoleGame();

	/**
	 * Compared by the tests against a bare id such as minecraft:dirt.
	 */
	private String block(int x, int y, int z) {
		return game.level.m_8055_(new BlockPos(x, y, z)).toString();
	}

	@Test
	void gameIconPlacesTheAppIntoAirOnTopAndIsUsedUp() {
		// First round: dirt sits on top of the target, so the use must leave it alone and keep the
		// single icon.
		game.run("give animation_vs_player:game_icon");
		game.run("setblock 2 0 0 minecraft:stone");
		game.run("setblock 2 1 0 minecraft:dirt");
		game.run("useon 2 0 0");
		assertEquals("minecraft:dirt", block(2, 1, 0));
		assertEquals(1, game.player.m_21205_().m_41613_());

		// Second round: with air on top, the app is placed and the only icon is used up.
		game.run("setblock 2 1 0 minecraft:air");
		game.run("useon 2 0 0");
		assertEquals("animation_vs_player:minecraft_app", block(2, 1, 0));
		assertTrue(game.player.m_21205_().isEmpty());

		// A pig at 1.5 0 0.5 lies in block 1 0 0, and the sound is reported at that block's
		// centre, 1.5 0.5 0.5.
		game.run("spawn minecraft:pig 1.5 0 0.5");
		game.run("give animation_vs_player:game_icon");
		List<String> out = game.run("hit");
		assertTrue(out.contains("sound animation_vs_player:item.staff.bash at 1.5 0.5 0.5"), out::toString);
	}

	@Test
	void folderAndImageBlocksOpenTheirScreensAndTheImageShownIsThePickedOne() {
		game.run("setblock 2 0 0 animation_vs_player:folder");
		List<String> out = game.run("useon 2 0 0");
		// The folder prints exactly two lines: the screen title and its background texture.
		assertEquals(List.of("screen Folder", "draw animation_vs_player:textures/screens/open_folder.png"), out);

		game.run("setblock 2 0 0 animation_vs_player:file_image");
		Set<Integer> picked = new HashSet<>();
		// Over sixty uses all four numbers must turn up, and each use must draw the background and
		// then the image matching the stored number.
		for (int i = 0; i < 60; i++) {
			out = game.run("useon 2 0 0");
			int image = (int) game.player.getPersistentData().m_128459_("fileImage");
			picked.add(image);
			assertEquals(List.of("screen Image", "draw animation_vs_player:textures/screens/open_image.png",
					"draw animation_vs_player:textures/screens/" + IMAGES[image - 1] + ".png"), out);
		}
		assertEquals(Set.of(1, 2, 3, 4), picked);
	}

	@Test
	void suckParticlesGoWhenTheyReachTheBlackHole() {
		game.run("setblock 3 0 0 animation_vs_player:black_hole");
		// After twenty ticks at least one suck particle must have been printed, and some must
		// still be live.
		assertTrue(game.run("tick 20").stream().anyMatch(l -> l.startsWith("particle animation_vs_player:suck_particle")));
		List<Particle> live = Minecraft.m_91087_().f_91061_.particles();
		assertFalse(live.isEmpty());
		// No live particle may sit in the hole's own block, since reaching it ends the particle.
		for (Particle p : live)
			assertFalse(BlockPos.m_274561_(p.getX(), p.getY(), p.getZ()).equals(new BlockPos(3, 0, 0)));
	}

	@Test
	void discIsARecordOfItsSoundAndCakeIsFood() {
		RecordItem disc = (RecordItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("animation_vs_player:music_disc_rush_e"));
		assertEquals(new ResourceLocation("animation_vs_player:record.rush_e"), disc.getSound().m_11660_());
		// 3380 ticks is 169 seconds at 20 ticks a second.
		assertEquals(3380, disc.getLengthInTicks());

		FoodProperties food = ForgeRegistries.ITEMS.getValue(new ResourceLocation("animation_vs_player:splatted_cake")).getFoodProperties();
		// The cake gives 1 food point with a saturation modifier of 0.1, and it can be eaten even
		// when the player is full.
		assertEquals(1, food.getNutrition());
		assertEquals(0.1f, food.getSaturationModifier());
		assertTrue(food.canAlwaysEat());
	}
}
