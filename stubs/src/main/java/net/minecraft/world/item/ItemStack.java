// Stand-in for Minecraft's ItemStack: a count of an item with an NBT tag (damage kept in it as "Damage").
package net.minecraft.world.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	private static final ResourceLocation AIR = new ResourceLocation("minecraft", "air");
	// EMPTY
	public static final ItemStack f_41583_ = new ItemStack(null, 0);

	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(@Nullable ItemLike item) {
		this(item, 1);
	}

	public ItemStack(@Nullable ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	private static Item air() {
		return ForgeRegistries.ITEMS.getValue(AIR);
	}

	public boolean isEmpty() {
		return this == f_41583_ || item == null || count <= 0 || item == air();
	}

	// getItem: air for an empty stack
	public Item m_41720_() {
		return isEmpty() ? air() : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	// getCount
	public int m_41613_() {
		return isEmpty() ? 0 : count;
	}

	// setCount
	public void m_41764_(int count) {
		this.count = count;
	}

	// shrink
	public void m_41774_(int amount) {
		m_41764_(count - amount);
	}

	// copy: same item, count and a copy of the tag
	public ItemStack m_41777_() {
		if (isEmpty())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.m_6426_();
		return copy;
	}

	// getTag: null when the stack has none
	@Nullable
	public CompoundTag m_41783_() {
		return tag;
	}

	@Nullable
	public CompoundTag getTag() {
		return m_41783_();
	}

	// getOrCreateTag
	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	public void setTag(@Nullable CompoundTag tag) {
		this.tag = tag;
	}

	// getHoverName: the item's name for this stack
	public Component m_41611_() {
		return m_41720_().m_7626_(this);
	}

	// the name in square brackets, as chat shows a stack
	public Component getDisplayName() {
		// Plain text here, while the game also colours it by rarity and adds a hover showing the
		// stack.
		return Component.m_237113_("[" + m_41611_().getString() + "]");
	}

	// is: whether the item is in the item tag
	public boolean m_204117_(TagKey<Item> tagKey) {
		return ForgeRegistries.ITEMS.tags().getTag(tagKey).contains(m_41720_());
	}

	public boolean is(TagKey<Item> tagKey) {
		return m_204117_(tagKey);
	}

	// --- damage ---

	// getMaxDamage
	public int m_41776_() {
		return m_41720_().getMaxDamage();
	}

	public boolean isDamageableItem() {
		return !isEmpty() && m_41720_().canBeDepleted() && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	// getDamageValue
	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void setDamageValue(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	// hurtAndBreak: adds damage unless the holder is a creative player; at max damage calls onBroken and uses the stack up
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().m_5776_() || (entity instanceof Player player && player.m_7500_()) || !isDamageableItem() || amount <= 0)
			return;
		// Unbreaking is ignored here, while the game may skip each point of damage by chance.
		int damage = m_41773_() + amount;
		setDamageValue(damage);
		if (damage >= m_41776_()) {
			onBroken.accept(entity);
			m_41774_(1);
			setDamageValue(0);
		}
	}

	// --- saving ---

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
