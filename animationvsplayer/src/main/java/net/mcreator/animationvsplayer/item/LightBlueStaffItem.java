/*
 * Defines a staff item that does no gameplay work itself and forwards every interaction to shared
 * procedure classes. Using it in the air or on a block goes to RightClickProcedure, and hitting an
 * entity goes to EntityHitProcedure. Swinging goes to LeftClickProcedure, and the inventory hook
 * goes to CooldownTickProcedure. The item keeps no fields; the ability descriptions, cooldowns and
 * damage figures shown in the tooltip are string entries in the stack's tag, which the tooltip
 * only reads back. Main-hand attribute modifiers and a custom renderer supplied through
 * initializeClient complete it.
 */
package net.mcreator.animationvsplayer.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.Consumer;

import net.mcreator.animationvsplayer.client.renderer.LightBlueStaffRenderer;
import net.mcreator.animationvsplayer.procedures.CooldownTickProcedure;
import net.mcreator.animationvsplayer.procedures.EntityHitProcedure;
import net.mcreator.animationvsplayer.procedures.LeftClickProcedure;
import net.mcreator.animationvsplayer.procedures.RightClickProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class LightBlueStaffItem extends Item {
	public LightBlueStaffItem() {
		// m_41503_ receives 10000 here, against 100 in the lucky staff, and m_41497_ sets
		// Rarity.RARE; both are fixed once the item is constructed.
		super(new Item.Properties().m_41503_(10000).m_41497_(Rarity.RARE));
	}

	/**
	 * Returns the same literal text for every stack, so the name never reflects tag data.
	 */
	public Component m_7626_(ItemStack stack) {
		return Component.m_237113_("Light Blue Staff");
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.SPEAR;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Only the main hand gets the extra modifiers; every other slot falls through to the
		// inherited map unchanged.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// Copies the inherited entries first so the two additions extend rather than replace
			// them; the built multimap is immutable.
			builder.putAll(super.m_7167_(equipmentSlot));
			// Adds 3 to Attributes.f_22281_ and -2.4 to f_22283_, both by ADDITION, keyed by the
			// ids f_41374_ and f_41375_ inherited from Item.
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 3, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Super runs first, and the stack it reports is the one handed to the procedure.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		// Passes the player's own position, not a targeted block, as the coordinates.
		RightClickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, result.m_19095_());
		// The procedure cannot change the result; whatever super decided is returned.
		return result;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// Super's result is discarded.
		super.m_6225_(context);
		// Unlike use in the air, this passes the integer coordinates of context.m_8083_(), widened
		// to double, with the context's player and stack.
		RightClickProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		// Reports SUCCESS every time, whatever super or the procedure did.
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// m_41622_ runs before the procedure, so EntityHitProcedure sees the stack after that
		// call. Its callback targets EquipmentSlot.MAINHAND, whichever hand actually holds the
		// staff.
		itemstack.m_41622_(1, sourceentity, e -> e.m_21166_(EquipmentSlot.MAINHAND));
		EntityHitProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity, itemstack);
		// Always returns true, whatever the procedure did.
		return true;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// Keeps super's answer so the procedure cannot alter whether the swing proceeds.
		boolean retval = super.onEntitySwing(itemstack, entity);
		LeftClickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on each call after super, and ignores slot and selected, so the procedure gets no
		// hint of whether the staff is held.
		CooldownTickProcedure.execute(world, entity, itemstack);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// All fifteen values come from the stack's tag as strings and are concatenated as they
		// are, with no parsing or formatting.
		String blockName = itemstack.m_41784_().m_128461_("blockName");
		String itemDamage = itemstack.m_41784_().m_128461_("itemDamage");
		String maxItemDamage = itemstack.m_41784_().m_128461_("maxItemDamage");
		String abilityRight = itemstack.m_41784_().m_128461_("abilityRight");
		String abilityRightCooldown = itemstack.m_41784_().m_128461_("abilityRightCooldown");
		String abilityRightDamage = itemstack.m_41784_().m_128461_("abilityRightDamage");
		String abilityLeft = itemstack.m_41784_().m_128461_("abilityLeft");
		String abilityLeftCooldown = itemstack.m_41784_().m_128461_("abilityLeftCooldown");
		String abilityLeftDamage = itemstack.m_41784_().m_128461_("abilityLeftDamage");
		String abilityHold = itemstack.m_41784_().m_128461_("abilityHold");
		String abilityHoldCooldown = itemstack.m_41784_().m_128461_("abilityHoldCooldown");
		String abilityHoldDamage = itemstack.m_41784_().m_128461_("abilityHoldDamage");
		String abilityHit = itemstack.m_41784_().m_128461_("abilityHit");
		String abilityHitCooldown = itemstack.m_41784_().m_128461_("abilityHitCooldown");
		String abilityHitDamage = itemstack.m_41784_().m_128461_("abilityHitDamage");
		// Section signs are Minecraft colour codes: green headings, gold section titles, gray
		// descriptions, yellow cooldowns and red damage.
		list.add(Component.m_237113_("§aCurrent Item: §f" + blockName));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§aAbilities:"));
		list.add(Component.m_237113_(""));
		// Each of the four sections is a title, a description line and a cooldown/damage line,
		// separated by blank lines.
		list.add(Component.m_237113_("§6While right click:"));
		list.add(Component.m_237113_("§7" + abilityRight));
		list.add(Component.m_237113_("§8Cooldown: §e" + abilityRightCooldown + "§8 - Damage: §c" + abilityRightDamage));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6While left click:"));
		list.add(Component.m_237113_("§7" + abilityLeft));
		list.add(Component.m_237113_("§8Cooldown: §e" + abilityLeftCooldown + "§8 - Damage: §c" + abilityLeftDamage));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6While in hand:"));
		list.add(Component.m_237113_("§7" + abilityHold));
		list.add(Component.m_237113_("§8Cooldown: §e" + abilityHoldCooldown + "§8 - Damage: §c" + abilityHoldDamage));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6While hit entity:"));
		list.add(Component.m_237113_("§7" + abilityHit));
		list.add(Component.m_237113_("§8Cooldown: §e" + abilityHitCooldown + "§8 - Damage: §c" + abilityHitDamage));
		list.add(Component.m_237113_(""));
		// If itemDamage holds "5" and maxItemDamage holds "100", this line reads " Damage: 5/100".
		list.add(Component.m_237113_("§a Damage: §f" + itemDamage + "/" + maxItemDamage));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Supplies an anonymous extension whose only override replaces the item's rendering.
		consumer.accept(new IClientItemExtensions() {
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// Creates a new renderer on every call rather than caching one.
				return new LightBlueStaffRenderer();
			}
		});
	}
}
