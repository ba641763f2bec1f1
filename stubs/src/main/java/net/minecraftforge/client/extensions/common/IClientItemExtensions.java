// Stand-in for Forge's IClientItemExtensions: an item's client hooks, here its custom renderer.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	static IClientItemExtensions of(ItemStack stack) {
		return stack.m_41720_().getRenderPropertiesInternal();
	}

	// the renderer that draws the item; null draws it the usual way
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}
}
