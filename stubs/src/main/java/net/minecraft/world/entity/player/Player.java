// Stand-in for Minecraft's Player: a living entity with an inventory, a game profile and an open menu;
// moved by the host (no motion of its own), not removed when it dies; attack hits with the main hand item.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile gameProfile;
	@Nullable
	public AbstractContainerMenu f_36096_; // containerMenu

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = profile;
		this.f_19820_ = profile.getId();
		this.eyeHeight = 1.62F;
		m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F);
	}

	// getInventory
	public Inventory m_150109_() {
		return inventory;
	}

	// getCooldowns
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	// getGameProfile
	public GameProfile m_36316_() {
		return gameProfile;
	}

	// isCreative
	public abstract boolean m_7500_();

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	// attack: a full-strength hit with the main hand item: 1 + the item's attack damage modifiers; on a hit the item hears hurtEnemy
	public void m_5706_(Entity target) {
		if (!target.m_6084_() || target == this)
			return;
		ItemStack stack = m_21205_();
		double base = 1.0;
		double add = 0.0, multiplyBase = 0.0, multiplyTotal = 1.0;
		if (!stack.isEmpty())
			for (AttributeModifier modifier : stack.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_)) {
				switch (modifier.m_22217_()) {
					case ADDITION -> add += modifier.m_22218_();
					case MULTIPLY_BASE -> multiplyBase += modifier.m_22218_();
					case MULTIPLY_TOTAL -> multiplyTotal *= 1.0 + modifier.m_22218_();
				}
			}
		double value = base + add;
		value = (value + value * multiplyBase) * multiplyTotal;
		float damage = (float) Math.max(0.0, value);
		if (target.m_6469_(m_9236_().m_269111_().playerAttack(this), damage) && target instanceof LivingEntity living && !stack.isEmpty()) {
			stack.m_41720_().m_7579_(stack, living, this);
			if (stack.isEmpty())
				m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		}
	}

	// hurt: creative and spectator players take no damage
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_7500_() || m_5833_())
			return false;
		return super.m_6469_(source, amount);
	}

	// tick: Forge's PlayerTickEvent START and END around the base tick and the inventory's tick
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		m_6075_();
		cooldowns.m_41518_();
		inventory.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	// a dead player stays (the host may heal it)
	@Override
	protected void m_6153_() {
		f_20919_++;
	}

	// closeContainer: the open menu closes, and the screen the client shows for this player
	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		f_36096_ = null;
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == this && minecraft.f_91080_ != null)
			minecraft.m_91152_(null);
	}

	@Override
	public String toString() {
		return "player " + gameProfile.getName() + "#" + m_19879_();
	}
}
