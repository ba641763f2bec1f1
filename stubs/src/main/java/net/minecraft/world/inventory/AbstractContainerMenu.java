// Stand-in for Minecraft's AbstractContainerMenu: the server side of an open screen, with its menu type and id.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	@Nullable
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	// getType
	public MenuType<?> m_6772_() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	// stillValid: whether the player may keep the screen open
	public abstract boolean m_6875_(Player player);

	// quickMoveStack: shift-click on a slot
	public abstract ItemStack m_7648_(Player player, int index);

	// removed: the screen was closed
	public void m_6877_(Player player) {
	}
}
