// Stand-in for Minecraft's CraftingMenu: the crafting table's menu (opening it is recorded as a screen by the network hooks).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CraftingMenu extends AbstractContainerMenu {
	// host: the vanilla crafting menu type (minecraft:crafting)
	public static final MenuType<CraftingMenu> TYPE = new MenuType<>((id, inventory) -> new CraftingMenu(id, inventory, ContainerLevelAccess.f_39287_));

	public CraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
		super(TYPE, containerId);
	}

	// stillValid: a table opened by a staff has no block to stand near
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}
