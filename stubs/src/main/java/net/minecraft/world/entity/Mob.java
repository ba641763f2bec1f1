// Stand-in for Minecraft's Mob: a living entity with its own hand and armour items.
package net.minecraft.world.entity;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private final NonNullList<ItemStack> handItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
	private final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(4, ItemStack.f_41583_);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	// createMobAttributes
	public static AttributeSupplier.Builder m_21552_() {
		// Minecraft's version also adds attack knockback; this stub adds only follow range 16.
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems.get(slot.m_20749_()) : armorItems.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot.m_20743_() == EquipmentSlot.Type.HAND)
			handItems.set(slot.m_20749_(), stack);
		else
			armorItems.set(slot.m_20749_(), stack);
	}
}
