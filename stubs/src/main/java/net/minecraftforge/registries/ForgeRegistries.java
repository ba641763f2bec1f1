// Stand-in for Forge's ForgeRegistries: the game registries the mod reaches by name.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	// defaulted to minecraft:air
	public static final IForgeRegistry<Block> BLOCKS = named("block");
	// defaulted to minecraft:air
	public static final IForgeRegistry<Item> ITEMS = named("item");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = named("sound_event");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = named("entity_type");
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = named("particle_type");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = named("menu");
	public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = named("recipe_serializer");

	private static <V> IForgeRegistry<V> named(String path) {
		return RegistryManager.ACTIVE.getRegistry(new ResourceLocation("minecraft", path));
	}
}
