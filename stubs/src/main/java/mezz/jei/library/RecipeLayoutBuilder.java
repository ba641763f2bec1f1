// Stand-in for JEI's recipe layout (host side): the slots a category places for one recipe, with their items.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class RecipeLayoutBuilder implements IRecipeLayoutBuilder {
	private final List<Slot> slots = new ArrayList<>();

	@Override
	public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
		Slot slot = new Slot(role, x, y);
		slots.add(slot);
		return slot;
	}

	public List<Slot> slots() {
		return Collections.unmodifiableList(slots);
	}

	public static final class Slot implements IRecipeSlotBuilder {
		public final RecipeIngredientRole role;
		public final int x;
		public final int y;
		private final List<ItemStack> stacks = new ArrayList<>();

		Slot(RecipeIngredientRole role, int x, int y) {
			this.role = role;
			this.x = x;
			this.y = y;
		}

		@Override
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
			stacks.addAll(Arrays.asList(ingredient.m_43908_()));
			return this;
		}

		@Override
		public String toString() {
			List<String> names = new ArrayList<>();
			for (ItemStack stack : stacks)
				names.add(JeiRegistrations.describe(stack));
			return role + " slot at " + x + "," + y + ": " + String.join(" | ", names);
		}
	}
}
