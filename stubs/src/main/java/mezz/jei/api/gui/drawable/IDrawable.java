// Stand-in for JEI's IDrawable: something JEI draws at a size (a texture region or an ingredient icon).
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
