// Stand-in for Minecraft's Inventory: a player's 36 item slots (0-8 the hotbar), 4 armour slots and the off hand, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public static final int INVENTORY_SIZE = 36;

	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_); // items
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_); // armor
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
	public int f_35977_; // selected
	public final Player f_35978_; // player
	private final List<NonNullList<ItemStack>> compartments;
	private int timesChanged;

	public Inventory(Player player) {
		this.f_35978_ = player;
		this.compartments = List.of(f_35974_, f_35975_, f_35976_);
	}

	// getSelected: the stack in the selected hotbar slot
	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	public ItemStack getSelected() {
		return m_36056_();
	}

	// getContainerSize
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	// getItem: slots 0-35 items, 36-39 armour, 40 off hand
	public ItemStack m_8020_(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size())
				return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.f_41583_;
	}

	// setItem
	public void m_6836_(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	public ItemStack getItem(int slot) {
		return m_8020_(slot);
	}

	public void setItem(int slot, ItemStack stack) {
		m_6836_(slot, stack);
	}

	// getFreeSlot: the first empty item slot, or -1
	public int m_36050_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).isEmpty())
				return i;
		return -1;
	}

	// add: merges into matching stacks, then fills empty slots; true when all of it fitted (what is left stays in the stack)
	public boolean m_36054_(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		for (int i = 0; i < f_35974_.size() && !stack.isEmpty(); i++) {
			ItemStack there = f_35974_.get(i);
			if (!there.isEmpty() && there.m_41720_() == stack.m_41720_() && Objects.equals(there.m_41783_(), stack.m_41783_())) {
				int room = Math.min(there.getMaxStackSize(), 64) - there.getCount();
				int moved = Math.min(room, stack.getCount());
				if (moved > 0) {
					there.grow(moved);
					stack.shrink(moved);
				}
			}
		}
		while (!stack.isEmpty()) {
			int free = m_36050_();
			if (free < 0)
				return false;
			int moved = Math.min(stack.getMaxStackSize(), stack.getCount());
			ItemStack part = stack.copy();
			part.setCount(moved);
			f_35974_.set(free, part);
			stack.shrink(moved);
		}
		m_6596_();
		return true;
	}

	public boolean add(ItemStack stack) {
		return m_36054_(stack);
	}

	// setChanged
	public void m_6596_() {
		timesChanged++;
	}

	// getTimesChanged
	public int m_36072_() {
		return timesChanged;
	}

	// clearContent
	public void m_6211_() {
		for (NonNullList<ItemStack> list : compartments)
			list.clear();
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
