// Stand-in for Minecraft's Item (with Forge's item hooks): an item kind with its properties and the methods items override.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.GameLog;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	// block -> its item, filled by BlockItem; Block.asItem reads it
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	// the ids of the attack damage and attack speed modifiers an item gives in the main hand
	protected static final UUID f_41374_ = UUID.nameUUIDFromBytes("item attack damage".getBytes(StandardCharsets.UTF_8));
	protected static final UUID f_41375_ = UUID.nameUUIDFromBytes("item attack speed".getBytes(StandardCharsets.UTF_8));

	private final int maxDamage;
	@Nullable
	private final FoodProperties foodProperties;
	private IClientItemExtensions renderProperties = IClientItemExtensions.DEFAULT;

	public Item(Item.Properties properties) {
		this.maxDamage = properties.maxDamage;
		this.foodProperties = properties.foodProperties;
		initializeClient(extensions -> this.renderProperties = extensions);
	}

	// byBlock: the item of a block, air's when it has none
	public static Item m_41439_(Block block) {
		Item item = BY_BLOCK.get(block);
		return item != null ? item : ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", "air"));
	}

	// asItem
	@Override
	public Item m_5456_() {
		return this;
	}

	// use: right click in the air; an edible item is eaten at once, anything else passes
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (foodProperties != null) {
			GameLog.record("eat " + this + " (nutrition " + foodProperties.getNutrition() + ", saturation " + foodProperties.getSaturationModifier() + ")");
			if (!player.m_7500_())
				stack.m_41774_(1);
			return InteractionResultHolder.m_19096_(stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	// useOn: right click on a block
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	// hurtEnemy: the item hit an entity; true when it counts as used
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	// Forge: the holder swung the item; true cancels the swing
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}

	// inventoryTick: each tick while in an entity's inventory
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	// appendHoverText: tooltip lines under the name
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	// getUseAnimation
	public UseAnim m_6164_(ItemStack stack) {
		return foodProperties != null ? UseAnim.EAT : UseAnim.NONE;
	}

	// getDefaultAttributeModifiers
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		return ImmutableMultimap.of();
	}

	// getName: the name a stack of this item shows
	public Component m_7626_(ItemStack stack) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return Component.m_264642_(getDescriptionId(), id == null ? getClass().getSimpleName() : titleCase(id.m_135815_()));
	}

	// Forge: hands the client this item's renderer and other client hooks
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	// Forge: what initializeClient handed over
	public IClientItemExtensions getRenderPropertiesInternal() {
		return renderProperties;
	}

	// host: item.<namespace>.<path>
	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public boolean canBeDepleted() {
		return maxDamage > 0;
	}

	@Nullable
	public FoodProperties getFoodProperties() {
		return foodProperties;
	}

	// grass_block -> Grass Block
	static String titleCase(String path) {
		String name = path.substring(path.lastIndexOf('/') + 1);
		StringBuilder sb = new StringBuilder();
		for (String word : name.split("_")) {
			if (word.isEmpty())
				continue;
			if (sb.length() > 0)
				sb.append(' ');
			sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}

	public static class Properties {
		int maxDamage;
		@Nullable
		FoodProperties foodProperties;

		// stacksTo
		public Item.Properties m_41487_(int size) {
			if (maxDamage > 0)
				throw new IllegalStateException("Unable to have damage AND stack.");
			return this;
		}

		// durability: a damageable item stacks to 1
		public Item.Properties m_41503_(int durability) {
			this.maxDamage = durability;
			return this;
		}

		// rarity
		public Item.Properties m_41497_(Rarity rarity) {
			return this;
		}

		// food
		public Item.Properties m_41489_(FoodProperties food) {
			this.foodProperties = food;
			return this;
		}
	}
}
