/*
 * Defines an item with no behaviour of its own, only properties that carry a food definition built
 * with FoodProperties.Builder.
 */
package net.mcreator.animationvsplayer.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class SplattedCakeItem extends Item {
	public SplattedCakeItem() {
		super(new Item.Properties().m_41487_(1).m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38765_().m_38767_()));
	}
}
