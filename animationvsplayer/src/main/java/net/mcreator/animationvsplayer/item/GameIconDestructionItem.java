/*
 * Plain item built with the values 1 and Rarity.EPIC; it has no behaviour.
 */
package net.mcreator.animationvsplayer.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GameIconDestructionItem extends Item {
	public GameIconDestructionItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}
}
