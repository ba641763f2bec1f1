// Stand-in for Minecraft's DamageSource: the kind of damage and the entities that dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity causingEntity;
	@Nullable
	private final Entity directEntity;

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	// is(key)
	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203543_().map(k -> k == key).orElse(false);
	}

	// getEntity: who caused it
	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}

	// getDirectEntity: what hit (the arrow, the fireball)
	@Nullable
	public Entity m_7640_() {
		return directEntity;
	}

	// getMsgId
	public String m_19385_() {
		DamageType t = type.m_203334_();
		// Unbound types give the key path or "generic" here; the game reads the value.
		return t != null ? t.msgId() : type.m_203543_().map(k -> k.m_135782_().m_135815_()).orElse("generic");
	}
}
