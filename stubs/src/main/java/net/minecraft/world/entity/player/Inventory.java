// Stand-in for Minecraft's Inventory: a player's 36 item slots (0-8 the hotbar), 4 armour slots and the off hand, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_); // items
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_); // armor
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
	public int f_35977_; // selected
	public final Player f_35978_; // player
	private final List<NonNullList<ItemStack>> compartments;

	public Inventory(Player player) {
		this.f_35978_ = player;
		this.compartments = List.of(f_35974_, f_35975_, f_35976_);
	}

	// getSelected: the stack in the selected hotbar slot
	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	// setChanged
	public void m_6596_() {
	}

	// host: each stack's item gets its inventory tick (slot within its part; selected for the selected hotbar slot)
	public void tick() {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (!stack.isEmpty())
					stack.m_41720_().m_6883_(stack, f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
			}
	}
}
