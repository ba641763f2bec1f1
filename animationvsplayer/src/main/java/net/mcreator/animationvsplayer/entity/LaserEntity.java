/*
 * Arrow-based laser with no item stack. On a block hit it runs the inherited handling and then
 * DespawnImmediateSourceEntityProcedure on itself. On each tick it runs the inherited update, then
 * NoGravityProcedure, then removes itself if f_36703_ is true.
 */
package net.mcreator.animationvsplayer.entity;

import net.mcreator.animationvsplayer.procedures.DespawnImmediateSourceEntityProcedure;
import net.mcreator.animationvsplayer.procedures.NoGravityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class LaserEntity extends AbstractArrow {
	public LaserEntity(EntityType<? extends LaserEntity> type, Level world) {
		super(type, world);
	}

	public LaserEntity(EntityType<? extends LaserEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// This procedure runs only after the inherited block-hit handling.
		DespawnImmediateSourceEntityProcedure.execute(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// This runs every tick after the arrow update and before the self-removal check.
		NoGravityProcedure.execute(this.m_9236_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
