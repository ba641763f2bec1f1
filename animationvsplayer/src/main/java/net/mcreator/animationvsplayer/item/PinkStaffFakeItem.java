/*
 * Plain item with no code of its own: stacks to 64, common rarity.
 */
package net.mcreator.animationvsplayer.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PinkStaffFakeItem extends Item {
	public PinkStaffFakeItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
