/*
 * Arrow-based projectile with no item stack. After the normal arrow update on each tick, it
 * removes itself whenever the inherited flag f_36703_ is true.
 */
package net.mcreator.animationvsplayer.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CakeProjectileEntity extends AbstractArrow {
	public CakeProjectileEntity(EntityType<? extends CakeProjectileEntity> type, Level world) {
		super(type, world);
	}

	public CakeProjectileEntity(EntityType<? extends CakeProjectileEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns the empty stack, so no item comes back from this projectile.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The check runs after super, so it sees the flag as this tick's update left it.
		if (this.f_36703_)
			this.m_146870_();
	}
}
