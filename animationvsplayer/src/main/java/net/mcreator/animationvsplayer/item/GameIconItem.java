/*
 * Defines an item whose block use and entity hit both hand off to procedures. Use on a block
 * passes the level, the clicked position's coordinates, the player and the stack to
 * GameIconPlaceProcedure. A hit passes the target's level and coordinates, plus the attacker and
 * stack, to GameIconHitProcedure.
 */
package net.mcreator.animationvsplayer.item;

import net.mcreator.animationvsplayer.procedures.GameIconHitProcedure;
import net.mcreator.animationvsplayer.procedures.GameIconPlaceProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class GameIconItem extends Item {
	public GameIconItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		GameIconPlaceProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		// SUCCESS is returned whatever the parent call returned, after the procedure has run.
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The parent's result is kept and returned unchanged, so the procedure only adds effects
		// to the hit.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		GameIconHitProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sourceentity, itemstack);
		return retval;
	}
}
