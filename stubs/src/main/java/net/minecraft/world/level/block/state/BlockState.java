// Stand-in for Minecraft's BlockState: a block with values for its properties; shared per combination, so == compares states.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	// getBlock
	public Block m_60734_() {
		return owner;
	}

	public Block getBlock() {
		return owner;
	}

	public Map<Property<?>, Comparable<?>> getValues() {
		return values;
	}

	// getValue: the value of a property this state has; throws for one it has not
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return property.m_61709_().cast(v);
	}

	// setValue: the shared state with that value; throws for a property it has not or a value it cannot take
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
		if (values.get(property).equals(value))
			return this;
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		BlockState state = owner.m_49965_().with(changed);
		if (state == null)
			throw new IllegalArgumentException("No state of " + owner + " with " + changed);
		return state;
	}

	// is(tag): asks the block registry's tags
	public boolean m_204336_(TagKey<Block> tag) {
		return ForgeRegistries.BLOCKS.tags().getTag(tag).contains(owner);
	}

	public boolean is(TagKey<Block> tag) {
		return m_204336_(tag);
	}

	// isAir
	public boolean m_60795_() {
		return owner.f_60439_.isAir();
	}

	// use: what right-clicking this block does
	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
	}

	// "minecraft:oak_log[axis=y]"
	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(owner);
		String name = id == null ? owner.toString() : id.toString();
		if (values.isEmpty())
			return name;
		return name + values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + valueName(e.getKey(), e.getValue())).collect(Collectors.joining(",", "[", "]"));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String valueName(Property property, Comparable value) {
		return property.m_6940_(value);
	}
}
