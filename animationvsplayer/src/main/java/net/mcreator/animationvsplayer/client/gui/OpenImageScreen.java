/*
 * Shows a small container screen with a fixed background. On top of it, each of four pictures is
 * drawn when its procedure returns true for the world and player taken from the menu. The
 * procedures run again on every background draw, so the pictures track their current results while
 * the screen is open. Rendering goes through m_280273_, the parent's render and then m_280072_,
 * and Escape closes the container through the player.
 */
package net.mcreator.animationvsplayer.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModScreens;
import net.mcreator.animationvsplayer.procedures.Image1Procedure;
import net.mcreator.animationvsplayer.procedures.Image2Procedure;
import net.mcreator.animationvsplayer.procedures.Image3Procedure;
import net.mcreator.animationvsplayer.procedures.Image4Procedure;
import net.mcreator.animationvsplayer.world.inventory.OpenImageMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OpenImageScreen extends AbstractContainerScreen<OpenImageMenu> implements AnimationVsPlayerModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	public OpenImageScreen(OpenImageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width 80 and height 81 are also passed as the texture size for the background draw, so
		// the background appears unscaled.
		this.f_97726_ = 80;
		this.f_97727_ = 81;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation BACKGROUND = new ResourceLocation("animation_vs_player:textures/screens/open_image.png");
	private static final ResourceLocation BURNING_SKULL = new ResourceLocation("animation_vs_player:textures/screens/burning_skull.png");
	private static final ResourceLocation DONKEY_KONG = new ResourceLocation("animation_vs_player:textures/screens/donkey_kong.png");
	private static final ResourceLocation PIGSCENE = new ResourceLocation("animation_vs_player:textures/screens/pigscene.png");
	private static final ResourceLocation POINTER = new ResourceLocation("animation_vs_player:textures/screens/pointer.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * An empty override, so the parent's version of this step does not run.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending stays on for the background and all four pictures so their transparent pixels
		// show what lies beneath, and it is switched off once they are done.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The checks are independent, so several pictures can stack, and later ones draw over
		// earlier ones. For example, when Image1 and Image4 both pass, the pointer lies over the
		// skull at the same 8,8 spot.
		if (Image1Procedure.execute(world, entity))
			guiGraphics.m_280163_(BURNING_SKULL, this.f_97735_ + 8, this.f_97736_ + 8, 0, 0, 64, 64, 64, 64);
		if (Image2Procedure.execute(world, entity))
			guiGraphics.m_280163_(DONKEY_KONG, this.f_97735_ + 8, this.f_97736_ + 16, 0, 0, 64, 48, 64, 48);
		if (Image3Procedure.execute(world, entity))
			guiGraphics.m_280163_(PIGSCENE, this.f_97735_ + 8, this.f_97736_ + 8, 0, 0, 64, 64, 64, 64);
		if (Image4Procedure.execute(world, entity))
			guiGraphics.m_280163_(POINTER, this.f_97735_ + 8, this.f_97736_ + 8, 0, 0, 64, 64, 64, 64);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returns true to stop the key here; every other key falls through to the parent
			// handler.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
