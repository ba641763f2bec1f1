// Stand-in for Minecraft's Bootstrap: registers the vanilla content the game starts with: blocks (and their items),
// items, entity types, sound events, damage types and creative tabs. The host calls bootStrap() before loading the mod.
package net.minecraft.server;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

public class Bootstrap {
	// vanilla blocks that have no item of their own
	private static final Set<String> NO_ITEM = Set.of("fire", "soul_fire", "water", "lava", "cave_air", "void_air", "bubble_column", "tall_seagrass");
	// the vanilla sounds the mod's files and the stand-in name
	private static final String[] SOUNDS = { "entity.guardian.attack", "block.anvil.place", "entity.egg.throw", "item.firecharge.use", "entity.zombie.break_wooden_door",
			"item.bone_meal.use", "entity.arrow.hit", "entity.lightning_bolt.thunder", "entity.lightning_bolt.impact", "entity.item.break", "block.stone.break",
			"block.wood.place", "block.sand.place", "block.wool.place", "block.metal.place" };

	// ZOMBIE and PIG: plain mobs to hit in the console
	public static final EntityType<PlainMob> ZOMBIE = EntityType.Builder.<PlainMob>m_20704_(PlainMob::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie");
	public static final EntityType<PlainMob> PIG = EntityType.Builder.<PlainMob>m_20704_(PlainMob::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F).m_20712_("pig");

	private static boolean done;

	public static synchronized void bootStrap() {
		if (done)
			return;
		done = true;
		for (Map.Entry<String, Block> e : Blocks.vanilla().entrySet())
			ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", e.getKey()), e.getValue());
		Items.bootstrap();
		for (Map.Entry<String, Block> e : Blocks.vanilla().entrySet())
			if (!NO_ITEM.contains(e.getKey()) && !Item.BY_BLOCK.containsKey(e.getValue()))
				ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", e.getKey()), new BlockItem(e.getValue(), new Item.Properties()));

		// Only these five entity types are registered here; the game registers every vanilla one.
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", "lightning_bolt"), EntityType.f_20465_);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", "small_fireball"), EntityType.f_20527_);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", "player"), EntityType.f_20532_);
		// Zombie and pig are PlainMob with no AI of their own, unlike the game's Zombie and Pig
		// classes.
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", "zombie"), ZOMBIE);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", "pig"), PIG);
		DefaultAttributes.put(ZOMBIE, PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22281_, 3.0).m_22265_());
		DefaultAttributes.put(PIG, PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 10.0).m_22265_());

		// Only these fifteen vanilla sounds are registered, where the game registers all of them;
		// an id already present is skipped rather than registered twice.
		for (String sound : SOUNDS) {
			ResourceLocation id = new ResourceLocation("minecraft", sound);
			if (!ForgeRegistries.SOUND_EVENTS.containsKey(id))
				ForgeRegistries.SOUND_EVENTS.register(id, SoundEvent.m_262824_(id));
		}

		for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> e : CreativeModeTabs.vanillaTabs().entrySet())
			RegistryManager.ACTIVE.getRegistry(Registries.f_279569_).register(e.getKey().m_135782_(), e.getValue());

		Registry<DamageType> damageTypes = RegistryAccess.INSTANCE.m_175515_(Registries.f_268580_);
		damageTypes.setDataLoader(DamageType::fromJson);
		// Seven damage types are registered in code here; in the game every vanilla damage type
		// comes from data pack JSON.
		registerDamage(damageTypes, DamageTypes.IN_FIRE, "inFire", 0.1F);
		registerDamage(damageTypes, DamageTypes.ON_FIRE, "onFire", 0.0F);
		registerDamage(damageTypes, DamageTypes.LIGHTNING_BOLT, "lightningBolt", 0.1F);
		registerDamage(damageTypes, DamageTypes.PLAYER_ATTACK, "player", 0.1F);
		registerDamage(damageTypes, DamageTypes.ARROW, "arrow", 0.1F);
		registerDamage(damageTypes, DamageTypes.FIREBALL, "fireball", 0.1F);
		registerDamage(damageTypes, DamageTypes.UNATTRIBUTED_FIREBALL, "onFire", 0.1F);
	}

	private static void registerDamage(Registry<DamageType> registry, ResourceKey<DamageType> key, String msgId, float exhaustion) {
		registry.register(key, new DamageType(msgId, exhaustion));
	}

	// a mob with no behaviour of its own (the vanilla mobs the console can spawn)
	public static class PlainMob extends PathfinderMob {
		public PlainMob(EntityType<? extends PlainMob> type, Level level) {
			super(type, level);
		}
	}
}
