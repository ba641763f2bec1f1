// Stand-in for JEI's IRecipeSlotBuilder: one slot of a recipe layout and the ingredients shown in it.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
	IRecipeSlotBuilder addIngredients(Ingredient ingredient);
}
