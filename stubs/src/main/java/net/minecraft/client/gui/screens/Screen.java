// Stand-in for Minecraft's Screen: a GUI screen with a title and a size; Escape closes it.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
	protected Minecraft f_96541_; // minecraft
	public int f_96543_; // width
	public int f_96544_; // height

	// init(minecraft, width, height): what the host calls when the screen opens
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96543_ = width;
		this.f_96544_ = height;
		m_7856_();
	}

	// init
	protected void m_7856_() {
	}

	// render
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
	}

	// renderBackground
	public void m_280273_(GuiGraphics guiGraphics) {
	}

	// keyPressed: Escape (256) closes the screen
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) {
			m_7379_();
			return true;
		}
		return false;
	}

	// onClose
	public void m_7379_() {
		if (f_96541_ != null)
			f_96541_.m_91152_(null);
	}
}
