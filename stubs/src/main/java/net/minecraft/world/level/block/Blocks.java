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
		// These are plain blocks here, not the liquid blocks with a level property that vanilla
		// uses for water and lava.
		for (String id : new String[] { "water", "lava" })
			register(id, new Block(props().liquid()));
		for (String id : new String[] { "grass", "tall_grass", "fern", "large_fern", "dead_bush", "seagrass", "tall_seagrass", "soul_fire", "snow", "vine",
				"glow_lichen", "light", "structure_void", "bubble_column", "crimson_roots", "warped_roots", "nether_sprouts", "hanging_roots" })
			register(id, new Block(props().m_60910_()));
		register("oak_log", new RotatedPillarBlock(props().m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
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
		// Each such block gets only this one direction property. The vanilla grindstone, campfire
		// and lightning rod are their own block classes with further state properties, so they
		// have more states there than here.
		return new Block(properties) {
			{
				m_49959_(m_49966_().setValue(property, byDefault));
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
