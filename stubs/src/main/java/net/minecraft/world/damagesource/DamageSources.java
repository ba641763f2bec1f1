// Stand-in for Minecraft's DamageSources: makes the damage sources the stand-in deals, from the damage type registry.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Only five named sources are offered; the game's class has one per vanilla damage type, such as
 * lava or drowning.
 */
public class DamageSources {
	private final Registry<DamageType> types;

	public DamageSources(RegistryAccess registries) {
		this.types = registries.m_175515_(Registries.f_268580_);
	}

	// source
	public DamageSource m_269079_(ResourceKey<DamageType> key) {
		return new DamageSource(types.m_246971_(key));
	}

	public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(types.m_246971_(key), direct, causing);
	}

	public DamageSource onFire() {
		return m_269079_(DamageTypes.ON_FIRE);
	}

	public DamageSource lightningBolt() {
		return m_269079_(DamageTypes.LIGHTNING_BOLT);
	}

	public DamageSource playerAttack(Player player) {
		return source(DamageTypes.PLAYER_ATTACK, player, player);
	}

	public DamageSource arrow(Entity arrow, @Nullable Entity owner) {
		return source(DamageTypes.ARROW, arrow, owner);
	}

	public DamageSource fireball(Entity fireball, @Nullable Entity owner) {
		return source(owner == null ? DamageTypes.UNATTRIBUTED_FIREBALL : DamageTypes.FIREBALL, fireball, owner);
	}
}
