// Stand-in for JEI's IFocusGroup: what the player is looking up while a recipe is shown.
package mezz.jei.api.recipe;

public interface IFocusGroup {
	boolean isEmpty();
}
