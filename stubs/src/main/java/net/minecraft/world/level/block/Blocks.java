// Stand-in for Minecraft's Blocks: the vanilla blocks the files name (vanilla ids), plus the other vanilla blocks tags may list; Bootstrap registers them.
package net.minecraft.world.level.block;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class Blocks {
	private static final Map<String, Block> VANILLA = new LinkedHashMap<>();

	public static final Block f_50016_ = register("air", new Block(props().air())); // AIR
	public static final Block f_50069_ = register("stone", new Block(props().m_60913_(1.5F, 6.0F))); // STONE
	public static final Block f_50440_ = register("grass_block", new Block(props().m_60978_(0.6F).m_60918_(SoundType.f_56740_))); // GRASS_BLOCK
	public static final Block f_50493_ = register("dirt", new Block(props().m_60978_(0.5F).m_60918_(SoundType.f_56739_))); // DIRT
	public static final Block f_50652_ = register("cobblestone", new Block(props().m_60913_(2.0F, 6.0F))); // COBBLESTONE
	public static final Block f_50705_ = register("oak_planks", new Block(props().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_))); // OAK_PLANKS
	public static final Block f_49992_ = register("sand", new Block(props().m_60978_(0.5F).m_60918_(SoundType.f_56746_))); // SAND
	public static final Block f_271439_ = register("suspicious_sand", new Block(props().m_60978_(0.25F).m_60918_(SoundType.f_56746_))); // SUSPICIOUS_SAND
	public static final Block f_50075_ = register("iron_block", new Block(props().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_))); // IRON_BLOCK
	public static final Block f_50074_ = register("gold_block", new Block(props().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_))); // GOLD_BLOCK
	public static final Block f_50090_ = register("diamond_block", new Block(props().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_))); // DIAMOND_BLOCK
	public static final Block f_50721_ = register("netherite_block", new Block(props().m_60913_(50.0F, 1200.0F).m_60918_(SoundType.f_56743_))); // NETHERITE_BLOCK
	public static final Block f_50041_ = register("white_wool", new Block(props().m_60978_(0.8F).m_60918_(SoundType.f_56745_))); // WHITE_WOOL
	public static final Block f_50336_ = register("white_carpet", new Block(props().m_60978_(0.1F).m_60918_(SoundType.f_56745_))); // WHITE_CARPET
	public static final Block f_50083_ = register("fire", new Block(props().m_60910_().m_60966_().m_60953_(s -> 15))); // FIRE
	public static final Block f_50091_ = register("crafting_table", new Block(props().m_60978_(2.5F).m_60918_(SoundType.f_56736_))); // CRAFTING_TABLE
	public static final Block f_50145_ = register("cake", new Block(props().m_60978_(0.5F).m_60918_(SoundType.f_56745_))); // CAKE
	public static final Block f_50330_ = register("redstone_block", new Block(props().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_))); // REDSTONE_BLOCK
	public static final Block f_50450_ = register("magma_block", new Block(props().m_60978_(0.5F).m_60953_(s -> 3))); // MAGMA_BLOCK
	public static final Block f_50623_ = register("grindstone", facing(props().m_60913_(2.0F, 6.0F), BlockStateProperties.f_61374_, Direction.NORTH)); // GRINDSTONE
	public static final Block f_50683_ = register("campfire", facing(props().m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_60953_(s -> 15).m_60955_(), BlockStateProperties.f_61374_, Direction.NORTH)); // CAMPFIRE
	public static final Block f_152587_ = register("lightning_rod", facing(props().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_).m_60955_(), BlockStateProperties.f_61372_, Direction.UP)); // LIGHTNING_ROD

	public static final Block AIR = f_50016_;

	static {
		// other vanilla blocks, by id only: what the mod's tags (stone, logs, planks, can_replace, minecraft:replaceable, ...) may list
		for (String id : new String[] { "cave_air", "void_air" })
			register(id, new Block(props().air()));
		for (String id : new String[] { "granite", "polished_granite", "diorite", "polished_diorite", "andesite", "polished_andesite", "cobbled_deepslate", "polished_deepslate", "tuff",
				"calcite", "dripstone_block", "mossy_cobblestone", "smooth_stone", "stone_bricks", "mossy_stone_bricks", "cracked_stone_bricks", "chiseled_stone_bricks", "bricks",
				"bedrock", "obsidian", "crying_obsidian", "barrier", "command_block", "end_portal_frame", "spawner", "reinforced_deepslate", "red_sand", "gravel", "coarse_dirt",
				"rooted_dirt", "podzol", "mycelium", "dirt_path", "farmland", "mud", "clay", "glass", "sandstone", "red_sandstone", "netherrack", "end_stone", "blackstone",
				"raw_iron_block", "iron_ore", "deepslate_iron_ore", "iron_bars", "raw_gold_block", "emerald_block", "lapis_block", "coal_block", "copper_block", "amethyst_block",
				"tnt", "bookshelf", "soul_campfire", "lantern", "ice", "packed_ice", "snow_block", "sponge", "slime_block", "honey_block", "target", "observer", "note_block",
				"jukebox", "furnace", "chest", "barrel", "anvil", "glowstone", "sea_lantern", "shroomlight", "pumpkin", "melon", "hay_block", "bone_block",
				"bamboo_planks", "bamboo_mosaic", "crimson_planks", "warped_planks", "crimson_nylium", "warped_nylium", "moss_block" })
			register(id, new Block(props()));
		for (String id : new String[] { "water", "lava" })
			register(id, new Block(props().liquid()));
		for (String id : new String[] { "grass", "tall_grass", "fern", "large_fern", "dead_bush", "seagrass", "tall_seagrass", "soul_fire", "snow", "vine",
				"glow_lichen", "light", "structure_void", "bubble_column", "crimson_roots", "warped_roots", "nether_sprouts", "hanging_roots", "dandelion", "poppy", "torch",
				"cobweb", "sugar_cane", "kelp", "kelp_plant" })
			register(id, new Block(props().m_60910_()));
		for (String id : new String[] { "basalt", "polished_basalt", "deepslate", "bamboo_block", "stripped_bamboo_block", "quartz_pillar", "purpur_pillar", "muddy_mangrove_roots" })
			register(id, new RotatedPillarBlock(props()));
		for (String wood : new String[] { "oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry" }) {
			for (String id : new String[] { wood + "_log", "stripped_" + wood + "_log", wood + "_wood", "stripped_" + wood + "_wood" })
				register(id, new RotatedPillarBlock(props().m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
			if (!wood.equals("oak"))
				register(wood + "_planks", new Block(props().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_)));
			register(wood + "_leaves", new Block(props().m_60978_(0.2F).m_60918_(SoundType.f_56740_).m_60955_()));
		}
		for (String wood : new String[] { "crimson", "warped" })
			for (String id : new String[] { wood + "_stem", "stripped_" + wood + "_stem", wood + "_hyphae", "stripped_" + wood + "_hyphae" })
				register(id, new RotatedPillarBlock(props().m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
		for (String color : new String[] { "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red",
				"black" }) {
			register(color + "_wool", new Block(props().m_60978_(0.8F).m_60918_(SoundType.f_56745_)));
			register(color + "_carpet", new Block(props().m_60978_(0.1F).m_60918_(SoundType.f_56745_)));
		}
	}

	private static BlockBehaviour.Properties props() {
		return BlockBehaviour.Properties.m_284310_();
	}

	private static Block register(String id, Block block) {
		VANILLA.put(id, block);
		return block;
	}

	// a block with one direction property, facing the given way by default
	private static Block facing(BlockBehaviour.Properties properties, DirectionProperty property, Direction byDefault) {
		return new Block(properties) {
			{
				m_49959_(m_49966_().m_61124_(property, byDefault));
			}

			@Override
			protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
				builder.m_61104_(property);
			}
		};
	}

	// host (Bootstrap): every vanilla block here by its path under minecraft:
	public static Map<String, Block> vanilla() {
		return Collections.unmodifiableMap(VANILLA);
	}
}
