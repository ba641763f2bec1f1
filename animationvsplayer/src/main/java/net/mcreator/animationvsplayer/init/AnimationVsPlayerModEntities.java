/*
 * Declares the mod's four entity types in one deferred register under the mod id. As a mod-bus
 * subscriber, the class also supplies attributes for the flame type. Each type is built lazily:
 * register wraps its builder in a supplier that calls m_20712_ with the same name only when the
 * register fires.
 */
package net.mcreator.animationvsplayer.init;

import net.mcreator.animationvsplayer.entity.CakeProjectileEntity;
import net.mcreator.animationvsplayer.entity.CarverEntity;
import net.mcreator.animationvsplayer.entity.FlameProjectileEntity;
import net.mcreator.animationvsplayer.entity.LaserEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnimationVsPlayerModEntities {
	/**
	 * The namespace equals AnimationVsPlayerMod.MODID, and that class's constructor registers this
	 * register on the mod bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "animation_vs_player");
	/**
	 * The three arrow types pass 0.5f, 0.5f to m_20699_, and the flame mob passes 0.6f, 0.6f.
	 */
	public static final RegistryObject<EntityType<LaserEntity>> LASER = register("laser", EntityType.Builder.<LaserEntity>m_20704_(LaserEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CakeProjectileEntity>> CAKE_PROJECTILE = register("cake_projectile",
			EntityType.Builder.<CakeProjectileEntity>m_20704_(CakeProjectileEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CarverEntity>> CARVER = register("carver", EntityType.Builder.<CarverEntity>m_20704_(CarverEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FlameProjectileEntity>> FLAME_PROJECTILE = register("flame_projectile",
			EntityType.Builder.<FlameProjectileEntity>m_20704_(FlameProjectileEntity::new, MobCategory.MISC).m_20699_(0.6f, 0.6f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The registry name is used both as the register key and as the build argument, so the two
		// always agree. The cast is unchecked.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// FLAME_PROJECTILE is the only type here that extends a mob class, so it is the only one
		// given attributes.
		event.put(FLAME_PROJECTILE.get(), FlameProjectileEntity.createAttributes().m_22265_());
	}
}
