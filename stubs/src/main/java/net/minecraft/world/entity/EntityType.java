// Stand-in for Minecraft's EntityType: a kind of entity with its factory, size and category; create() makes one.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	// LIGHTNING_BOLT
	public static final EntityType<LightningBolt> f_20465_ = Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F).m_20712_("lightning_bolt");
	// SMALL_FIREBALL
	public static final EntityType<SmallFireball> f_20527_ = Builder.<SmallFireball>m_20704_(SmallFireball::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F).m_20712_("small_fireball");
	// PLAYER: players are not made by the type
	public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

	private final EntityFactory<T> factory;
	private final float width;
	private final float height;
	private final boolean fireImmune;
	private final String name;

	public EntityType(EntityFactory<T> factory, float width, float height, boolean fireImmune, String name) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.fireImmune = fireImmune;
		this.name = name;
	}

	// create: a new entity of this type in the level (not yet added to it), or null
	@Nullable
	public T m_20615_(Level level) {
		return factory.create(this, level);
	}

	// getWidth
	public float m_20678_() {
		return width;
	}

	// getHeight
	public float m_20679_() {
		return height;
	}

	// fireImmune
	public boolean m_20672_() {
		return fireImmune;
	}

	// getDescriptionId
	public String m_20675_() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return id == null ? "entity." + name : "entity." + id.m_135827_() + "." + id.m_135815_();
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return id == null ? name : id.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		@Nullable
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F;
		private float height = 1.8F;
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		// of
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			// The category is dropped in this stub, unlike Minecraft, where the builder keeps it
			// and the built type reports it through getCategory.
			return new Builder<>(factory);
		}

		// sized
		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		// build
		public EntityType<T> m_20712_(String name) {
			// fireImmune is always false for types built here, since this builder has no
			// fireImmune() step as Minecraft's has.
			return new EntityType<>(factory, width, height, fireImmune, name);
		}
	}
}
