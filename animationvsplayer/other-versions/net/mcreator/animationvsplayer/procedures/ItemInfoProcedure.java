/*
 * Fills in twelve string entries on the stack's tag, a name, a cooldown and a damage value for
 * each of the right, left, hold and hit abilities, so each ability's values can later be read back
 * from the item.
 */
package net.mcreator.animationvsplayer.procedures;

import net.minecraft.world.item.ItemStack;

public class ItemInfoProcedure {
	/**
	 * Parameters come in hit, hold, left, right order, but entries are written in right, left,
	 * hold, hit order; the order of writes does not matter because each key is set once.
	 */
	public static void execute(ItemStack THIS, String abilityHit, String abilityHitCooldown, String abilityHitDamage, String abilityHold, String abilityHoldCooldown,
			String abilityHoldDamage, String abilityLeft, String abilityLeftCooldown, String abilityLeftDamage, String abilityRight, String abilityRightCooldown,
			String abilityRightDamage) {
		// If even one of the twelve arguments is null the method returns before writing anything,
		// so the stack keeps every value it had and is never left half updated.
		if (abilityHit == null || abilityHitCooldown == null || abilityHitDamage == null || abilityHold == null || abilityHoldCooldown == null
				|| abilityHoldDamage == null || abilityLeft == null || abilityLeftCooldown == null || abilityLeftDamage == null || abilityRight == null
				|| abilityRightCooldown == null || abilityRightDamage == null) {
			return;
		}
		// An empty name is stored as "-" rather than left out, so after any non-null call all
		// twelve keys are present on the tag.
		if (!(abilityRight).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityRight", abilityRight);
		} else {
			THIS.m_41784_().m_128359_("abilityRight", "-");
		}
		// Empty cooldown and damage strings fall back to "0", but any non-empty text is stored as
		// given with no numeric check, so for example "abc" is kept as "abc".
		if (!(abilityRightCooldown).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityRightCooldown", abilityRightCooldown);
		} else {
			THIS.m_41784_().m_128359_("abilityRightCooldown", "0");
		}
		if (!(abilityRightDamage).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityRightDamage", abilityRightDamage);
		} else {
			THIS.m_41784_().m_128359_("abilityRightDamage", "0");
		}
		if (!(abilityLeft).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityLeft", abilityLeft);
		} else {
			THIS.m_41784_().m_128359_("abilityLeft", "-");
		}
		if (!(abilityLeftCooldown).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityLeftCooldown", abilityLeftCooldown);
		} else {
			THIS.m_41784_().m_128359_("abilityLeftCooldown", "0");
		}
		if (!(abilityLeftDamage).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityLeftDamage", abilityLeftDamage);
		} else {
			THIS.m_41784_().m_128359_("abilityLeftDamage", "0");
		}
		if (!(abilityHold).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityHold", abilityHold);
		} else {
			THIS.m_41784_().m_128359_("abilityHold", "-");
		}
		if (!(abilityHoldCooldown).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityHoldCooldown", abilityHoldCooldown);
		} else {
			THIS.m_41784_().m_128359_("abilityHoldCooldown", "0");
		}
		if (!(abilityHoldDamage).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityHoldDamage", abilityHoldDamage);
		} else {
			THIS.m_41784_().m_128359_("abilityHoldDamage", "0");
		}
		if (!(abilityHit).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityHit", abilityHit);
		} else {
			THIS.m_41784_().m_128359_("abilityHit", "-");
		}
		if (!(abilityHitCooldown).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityHitCooldown", abilityHitCooldown);
		} else {
			THIS.m_41784_().m_128359_("abilityHitCooldown", "0");
		}
		if (!(abilityHitDamage).isEmpty()) {
			THIS.m_41784_().m_128359_("abilityHitDamage", abilityHitDamage);
		} else {
			THIS.m_41784_().m_128359_("abilityHitDamage", "0");
		}
	}
}
