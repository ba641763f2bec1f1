// Stand-in for JEI's helpers (host side): hands plugins the gui helper.
package mezz.jei.library;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;

public class JeiHelpers implements IJeiHelpers {
	private final IGuiHelper guiHelper = new GuiHelper();

	@Override
	public IGuiHelper getGuiHelper() {
		return guiHelper;
	}
}
