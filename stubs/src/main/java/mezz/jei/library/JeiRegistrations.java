// Stand-in for JEI's registration side (host side): runs @JeiPlugin plugins and keeps what they registered.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class JeiRegistrations implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration {
	public static final IFocusGroup NO_FOCUS = () -> true;

	private final IJeiHelpers helpers = new JeiHelpers();
	private final List<IModPlugin> plugins = new ArrayList<>();
	private final List<IRecipeCategory<?>> categories = new ArrayList<>();
	private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
	private final List<InfoPage> infoPages = new ArrayList<>();

	// one information page: the ingredients it is shown for and its text
	public record InfoPage(List<?> ingredients, IIngredientType<?> type, List<Component> text) {
	}

	// run the plugins in JEI's order: every plugin's categories, then recipes, then catalysts
	public void run(List<IModPlugin> modPlugins) {
		plugins.addAll(modPlugins);
		// Only three hooks run here; JEI itself also calls others per plugin, such as
		// registerItemSubtypes before categories and registerGuiHandlers after catalysts, which
		// this stub's IModPlugin does not declare.
		for (IModPlugin plugin : modPlugins)
			plugin.registerCategories(this);
		for (IModPlugin plugin : modPlugins)
			plugin.registerRecipes(this);
		for (IModPlugin plugin : modPlugins)
			plugin.registerRecipeCatalysts(this);
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... newCategories) {
		categories.addAll(Arrays.asList(newCategories));
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return helpers;
	}

	@Override
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> newRecipes) {
		recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(newRecipes);
	}

	@Override
	public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
		infoPages.add(new InfoPage(List.copyOf(ingredients), ingredientType, List.of(descriptionComponents)));
	}

	@Override
	public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
		for (RecipeType<?> recipeType : recipeTypes)
			catalysts.computeIfAbsent(recipeType, t -> new ArrayList<>()).add(ingredient);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> recipes(RecipeType<T> recipeType) {
		return (List<T>) Collections.unmodifiableList(recipes.getOrDefault(recipeType, List.of()));
	}

	public List<ItemStack> catalysts(RecipeType<?> recipeType) {
		return Collections.unmodifiableList(catalysts.getOrDefault(recipeType, List.of()));
	}

	// the slots a category lays out for one recipe
	public static <T> RecipeLayoutBuilder layout(IRecipeCategory<T> category, T recipe) {
		RecipeLayoutBuilder builder = new RecipeLayoutBuilder();
		category.setRecipe(builder, recipe, NO_FOCUS);
		return builder;
	}

	// what was registered, as readable lines
	public List<String> describe() {
		List<String> lines = new ArrayList<>();
		for (IModPlugin plugin : plugins)
			lines.add("plugin " + plugin.getPluginUid());
		for (InfoPage page : infoPages) {
			List<String> names = new ArrayList<>();
			for (Object ingredient : page.ingredients())
				names.add(describe(ingredient));
			List<String> text = new ArrayList<>();
			for (Component component : page.text())
				text.add(component.getString());
			lines.add("information for " + String.join(", ", names) + ": " + String.join(" ", text));
		}
		for (IRecipeCategory<?> category : categories)
			lines.addAll(describeCategory(category));
		return lines;
	}

	private <T> List<String> describeCategory(IRecipeCategory<T> category) {
		List<String> lines = new ArrayList<>();
		RecipeType<T> type = category.getRecipeType();
		lines.add("category " + type + " \"" + category.getTitle().getString() + "\" background " + category.getBackground() + ", " + category.getIcon());
		List<String> catalystNames = new ArrayList<>();
		for (ItemStack stack : catalysts(type))
			catalystNames.add(describe(stack));
		lines.add("  catalysts: " + String.join(", ", catalystNames));
		List<T> typeRecipes = recipes(type);
		lines.add("  recipes: " + typeRecipes.size());
		for (T recipe : typeRecipes) {
			lines.add("  recipe:");
			for (RecipeLayoutBuilder.Slot slot : layout(category, recipe).slots())
				lines.add("    " + slot);
		}
		return lines;
	}

	// an ingredient as text: an item stack by its count and id
	public static String describe(Object ingredient) {
		if (ingredient instanceof ItemStack stack) {
			ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
			return (stack.m_41613_() == 1 ? "" : stack.m_41613_() + " ") + id;
		}
		return String.valueOf(ingredient);
	}
}
