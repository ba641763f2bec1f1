/*
 * Pathfinding mob used as a flame projectile. It is created with m_20242_(true) and declares four
 * synced data slots: an integer texture plus string pitch, yaw and caster, starting at 0 and empty
 * strings. On each m_6075_ call it runs the superclass logic first, then hands its level, position
 * and itself to FlameTickProcedure. createAttributes supplies the attribute set that
 * AnimationVsPlayerModEntities attaches for this type.
 */
package net.mcreator.animationvsplayer.entity;

import net.mcreator.animationvsplayer.procedures.FlameTickProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class FlameProjectileEntity extends PathfinderMob {
	/**
	 * The accessors are defined against this class, and each one gets its starting value in
	 * m_8097_ below.
	 */
	public static final EntityDataAccessor<Integer> DATA_texture = SynchedEntityData.m_135353_(FlameProjectileEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_pitch = SynchedEntityData.m_135353_(FlameProjectileEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_yaw = SynchedEntityData.m_135353_(FlameProjectileEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_caster = SynchedEntityData.m_135353_(FlameProjectileEntity.class, EntityDataSerializers.f_135030_);

	public FlameProjectileEntity(EntityType<FlameProjectileEntity> type, Level world) {
		super(type, world);
		this.m_20242_(true);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every accessor declared above must be given a default here, or reading it fails.
		this.f_19804_.m_135372_(DATA_texture, 0);
		this.f_19804_.m_135372_(DATA_pitch, "");
		this.f_19804_.m_135372_(DATA_yaw, "");
		this.f_19804_.m_135372_(DATA_caster, "");
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after super, so it sees state already updated for this tick.
		FlameTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The builder starts from the shared mob attributes and overrides one value,
		// Attributes.f_22276_, with 10.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
