// Stand-in for JEI's gui helper (host side): drawables that remember their texture region or their ingredient.
package mezz.jei.library;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;

public class GuiHelper implements IGuiHelper {
	@Override
	public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
		return new TextureDrawable(texture, u, v, width, height);
	}

	@Override
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
		return new IngredientDrawable(ingredient);
	}

	// a region of a texture; drawing it blits the region
	public static final class TextureDrawable implements IDrawable {
		public final ResourceLocation texture;
		public final int u;
		public final int v;
		public final int width;
		public final int height;

		TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) {
			this.texture = texture;
			this.u = u;
			this.v = v;
			this.width = width;
			this.height = height;
		}

		@Override
		public String toString() {
			return texture + " (" + u + ", " + v + ", " + width + "x" + height + ")";
		}
	}

	// a 16x16 icon of one ingredient
	public static final class IngredientDrawable implements IDrawable {
		public final Object ingredient;

		IngredientDrawable(Object ingredient) {
			this.ingredient = ingredient;
		}

		@Override
		public String toString() {
			return "icon " + JeiRegistrations.describe(ingredient);
		}
	}
}
