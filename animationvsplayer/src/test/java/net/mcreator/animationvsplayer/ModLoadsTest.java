/*
 * Checks what loading the mod sets up: entries in each Forge registry, game rule defaults, the
 * network channel name and the player's default variables. It also checks creative tab contents
 * and order, and drawing staffs in the GUI. line is shared with JeiTest to find the first printed
 * line that contains a given text.
 */
package net.mcreator.animationvsplayer;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModItems;
import net.mcreator.animationvsplayer.network.AnimationVsPlayerModVariables;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ConsoleGame;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModLoadsTest {
	private final ConsoleGame game = new ConsoleGame();

	@Test
	void everyRegisterIsFilledAndThePlayerHasItsVariables() {
		// Spot checks: a few ids per registry, all under the animation_vs_player namespace.
		assertRegistered(ForgeRegistries.ITEMS, "purple_staff", "lucky_staff", "game_icon", "folder", "music_disc_rush_e", "splatted_cake");
		assertRegistered(ForgeRegistries.BLOCKS, "black_hole", "file_image", "minecraft_app", "cake_icing");
		assertRegistered(ForgeRegistries.SOUND_EVENTS, "item.staff.bash", "record.rush_e");
		assertRegistered(ForgeRegistries.PARTICLE_TYPES, "staff_beam", "suck_particle");
		assertRegistered(ForgeRegistries.ENTITY_TYPES, "laser", "cake_projectile", "carver", "flame_projectile");
		assertRegistered(ForgeRegistries.MENU_TYPES, "afgdf", "open_folder", "open_image");
		assertRegistered(ForgeRegistries.RECIPE_SERIALIZERS, "staff_item_info");
		// Defaults: cooldowns run at 100% of their base length, and staff_flame starts at 100.
		assertEquals("100", game.level.m_6106_().m_5470_().get("cooldownPercentage"));
		assertEquals("false", game.level.m_6106_().m_5470_().get("unregisteredStaffItems"));
		assertEquals(new ResourceLocation("animation_vs_player", "animation_vs_player"), AnimationVsPlayerMod.PACKET_HANDLER.getName());
		assertEquals(100.0, game.player.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).orElseThrow(AssertionError::new).staff_flame);
	}

	@Test
	void creativeTabsHoldTheirItemsAndStaffsComeAfterAlansPc() {
		List<String> tabs = game.run("tabs");
		// Each tab is printed as one line, and the Alan's PC line must come before the staffs
		// line.
		String alansPc = line(tabs, "animation_vs_player:alans_pc");
		String staffs = line(tabs, "animation_vs_player:staffs");
		assertTrue(tabs.indexOf(alansPc) < tabs.indexOf(staffs), tabs::toString);
		// Alan's PC starts with the game icon and ends with the image block; the staffs line must
		// list all seven staffs in exactly this order.
		assertTrue(alansPc.contains("\"Alan's PC\": animation_vs_player:game_icon, ") && alansPc.endsWith("animation_vs_player:file_image"), alansPc);
		assertTrue(staffs.endsWith("\"Staffs\": animation_vs_player:purple_staff, animation_vs_player:blue_staff, animation_vs_player:light_blue_staff, animation_vs_player:grey_staff, "
				+ "animation_vs_player:black_staff, animation_vs_player:pink_staff, animation_vs_player:lucky_staff"), staffs);
		// Single items also go into vanilla tabs: the rod last among ingredients, the disc among
		// tools, the cake last among food, and the icing last among coloured blocks.
		assertTrue(line(tabs, "minecraft:ingredients").endsWith("animation_vs_player:mystical_rod"));
		assertTrue(line(tabs, "minecraft:tools_and_utilities").contains("animation_vs_player:music_disc_rush_e"));
		assertTrue(line(tabs, "minecraft:food_and_drinks").endsWith("animation_vs_player:splatted_cake"));
		assertTrue(line(tabs, "minecraft:colored_blocks").endsWith("animation_vs_player:cake_icing"));
	}

	// the creative menu draws each staff before it has ever held a block, so before it has a tag
	@Test
	void staffsAreDrawnInTheCreativeMenuBeforeTheyHaveATag() {
		// Each of the seven staffs gets a bare new stack and is drawn once in the GUI context; the
		// staff's id names it in any failure.
		for (RegistryObject<Item> staff : List.of(AnimationVsPlayerModItems.PURPLE_STAFF, AnimationVsPlayerModItems.BLUE_STAFF, AnimationVsPlayerModItems.LIGHT_BLUE_STAFF,
				AnimationVsPlayerModItems.GREY_STAFF, AnimationVsPlayerModItems.BLACK_STAFF, AnimationVsPlayerModItems.PINK_STAFF, AnimationVsPlayerModItems.LUCKY_STAFF)) {
			ItemStack stack = new ItemStack(staff.get());
			// Vertex output is discarded through VertexConsumer.NONE, so only the absence of an
			// exception is checked.
			assertDoesNotThrow(() -> IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, ItemDisplayContext.GUI, new PoseStack(), type -> VertexConsumer.NONE, 15728880, 0),
					staff.getId().toString());
		}
	}

	/**
	 * Checks every path under the mod's namespace and names the missing path in the failure.
	 */
	private static <T> void assertRegistered(IForgeRegistry<T> registry, String... paths) {
		for (String path : paths)
			assertTrue(registry.containsKey(new ResourceLocation("animation_vs_player", path)), path);
	}

	/**
	 * Returns the first line that contains start anywhere, not only at its beginning; a missing
	 * line fails with the full output.
	 */
	static String line(List<String> lines, String start) {
		return lines.stream().filter(l -> l.contains(start)).findFirst().orElseThrow(() -> new AssertionError(start + " not in " + lines));
	}
}
