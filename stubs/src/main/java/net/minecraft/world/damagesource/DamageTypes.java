// Stand-in for Minecraft's DamageTypes: the keys of the vanilla damage types the stand-in deals (Bootstrap registers them).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> IN_FIRE = key("in_fire");
	ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt");
	ResourceKey<DamageType> ON_FIRE = key("on_fire");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	ResourceKey<DamageType> ARROW = key("arrow");
	ResourceKey<DamageType> FIREBALL = key("fireball");
	ResourceKey<DamageType> UNATTRIBUTED_FIREBALL = key("unattributed_fireball");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
	}
}
