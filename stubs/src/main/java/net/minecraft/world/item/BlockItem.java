// Stand-in for Minecraft's BlockItem: the item of a block; making one records block -> item for Block.asItem.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	// getBlock
	public Block m_40614_() {
		return block;
	}

	public Block getBlock() {
		return block;
	}

	// block.<namespace>.<path>
	@Override
	public String getDescriptionId() {
		// The game returns the block's own description id instead.
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_();
	}
}
