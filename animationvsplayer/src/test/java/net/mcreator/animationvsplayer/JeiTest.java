/*
 * Reads the console game's jei printout with ModLoadsTest.line and checks loaded recipes straight
 * from the recipe manager. One test sends a recipe through its serializer and back. Another
 * captures standard error while the game loads, to count the messages for bad recipe files.
 */
package net.mcreator.animationvsplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import io.netty.buffer.Unpooled;

import net.mcreator.animationvsplayer.jei_recipes.StaffItemInfoRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.fml.loading.ConsoleGame;

import org.junit.jupiter.api.Test;

// JEI: the staffs' information page and the Staff category, whose recipes load from data/animation_vs_player/recipes
class JeiTest {
	/**
	 * The seven staffs in the order JEI must list them, both on the information page and as
	 * catalysts.
	 */
	private static final String STAFFS = "animation_vs_player:purple_staff, animation_vs_player:blue_staff, animation_vs_player:light_blue_staff, "
			+ "animation_vs_player:grey_staff, animation_vs_player:black_staff, animation_vs_player:pink_staff, animation_vs_player:lucky_staff";

	@Test
	void jeiShowsTheInformationPageAndTheStaffCategoryWithItsRecipes() {
		List<String> jei = new ConsoleGame().run("jei");
		assertTrue(ModLoadsTest.line(jei, "information for ").startsWith("information for " + STAFFS + ": Hold a staff in your off hand"), jei::toString);
		assertTrue(ModLoadsTest.line(jei, "category ").contains("\"Staff\" background animation_vs_player:textures/screens/afgdf.png"), jei::toString);
		// The category background must also exist as a resource on the class path.
		assertTrue(getClass().getResource("/assets/animation_vs_player/textures/screens/afgdf.png") != null);
		assertEquals("  catalysts: " + STAFFS, ModLoadsTest.line(jei, "catalysts: "));
		assertEquals("  recipes: 7", ModLoadsTest.line(jei, "recipes: "));
		// The purple staff slot at 19,19 must be followed by the block slot at 55,19, whose
		// choices start with grass block and dirt, separated by |.
		int staff = jei.indexOf("    INPUT slot at 19,19: animation_vs_player:purple_staff");
		assertTrue(staff > 0 && jei.get(staff + 1).startsWith("    INPUT slot at 55,19: minecraft:grass_block | minecraft:dirt | "), jei::toString);
	}

	@Test
	void aLoadedRecipeComesBackTheSameOverTheNetwork() {
		RecipeManager recipes = new ConsoleGame().level.m_7465_();
		StaffItemInfoRecipe recipe = (StaffItemInfoRecipe) recipes.m_44043_(new ResourceLocation("animation_vs_player:pink_staff")).orElseThrow();
		// The pink staff recipe's first ingredient is the staff; the second is a choice that
		// starts with grass block and dirt.
		assertTrue(recipe.m_7527_().toString().startsWith("[Ingredient[1 animation_vs_player:pink_staff], Ingredient[1 minecraft:grass_block, 1 minecraft:dirt, "), recipe.m_7527_()::toString);
		// Writes the recipe into a buffer, then reads it back from a copy of its bytes under the
		// same id; the ingredients and result must come back equal.
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		StaffItemInfoRecipe.Serializer.INSTANCE.m_6178_(buf, recipe);
		StaffItemInfoRecipe sent = StaffItemInfoRecipe.Serializer.INSTANCE.m_8005_(recipe.m_6423_(), new FriendlyByteBuf(Unpooled.wrappedBuffer(buf.toByteArray())));
		assertEquals(recipe.m_7527_().toString(), sent.m_7527_().toString());
		// The result, asked for with a null argument, must be one pink staff.
		assertEquals("1 animation_vs_player:pink_staff", sent.m_8043_(null).toString());
	}

	@Test
	void aRecipeWithOneIngredientOrNoOutputIsReportedAndLeftOut() {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		// Standard error is swapped only while the game loads, and it is restored even if loading
		// throws.
		System.setErr(new PrintStream(err, true));
		RecipeManager recipes;
		try {
			recipes = new ConsoleGame().level.m_7465_();
		} finally {
			System.setErr(stderr);
		}
		// src/test/resources/data/animation_vs_player/recipes
		for (String bad : List.of("animation_vs_player:one_ingredient", "animation_vs_player:no_output")) {
			// Each bad file must be reported in exactly one stderr line and be absent from the
			// manager.
			assertEquals(1, err.toString().lines().filter(l -> l.contains(bad)).count(), err::toString);
			assertTrue(recipes.m_44043_(new ResourceLocation(bad)).isEmpty());
		}
		// The bad files are left out while all seven staff recipes still load.
		assertEquals(7, recipes.m_44013_(StaffItemInfoRecipe.Type.INSTANCE).size());
	}
}
