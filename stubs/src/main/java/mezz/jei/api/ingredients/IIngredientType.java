// Stand-in for JEI's IIngredientType: a kind of ingredient JEI shows (item stacks here).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
