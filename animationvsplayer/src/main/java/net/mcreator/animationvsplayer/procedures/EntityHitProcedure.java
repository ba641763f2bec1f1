/*
 * Handles a hit by `sourceentity` on `entity`. The source's stack (`m_21205_` of a `LivingEntity`,
 * else `ItemStack.f_41583_`) gets `rightClick` set true and the bash sound plays. When the stack's
 * "cooldown" value is at most 0, its "block" id picks one `CooldownProcedure` call, and two
 * branches also act on the hit entity. Work queued through `queueServerWork` with a delay of 2
 * clears `rightClick` again, so the flag is set only briefly around the hit.
 */
package net.mcreator.animationvsplayer.procedures;

import java.util.Locale;

import net.mcreator.animationvsplayer.AnimationVsPlayerMod;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityHitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack stack = ItemStack.f_41583_;
		stack = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		stack.m_41784_().m_128379_("rightClick", true);

		if (world instanceof Level _level) {
			// The sound goes through `m_5594_` with a null player when `m_5776_` is false,
			// otherwise through `m_7785_` at the same point. Both use the `item.staff.bash` event
			// at volume and pitch 1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.bash")), SoundSource.PLAYERS, 1, 1f);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:item.staff.bash")), SoundSource.PLAYERS, 1, 1f, false);
			}
		}
		// An ability branch runs only when the cooldown value is 0 or below. A positive value
		// skips straight to the queued reset.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cooldown") <= 0) {
			// The "block" id is lowercased with `Locale.ENGLISH`, resolved through
			// `ForgeRegistries.ITEMS` and compared with a block's item. Branches are tried in
			// order, the first match wins, and an id matching none does nothing.
			if (ForgeRegistries.ITEMS.getValue(new ResourceLocation((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50075_.m_5456_()) {
				// Each branch passes its own pair of numbers to `CooldownProcedure`, here 3 and 1.
				CooldownProcedure.execute(world, sourceentity,
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), 3,
						1);
			} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50074_.m_5456_()) {
				CooldownProcedure.execute(world, sourceentity,
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), 5,
						0);
			} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50090_.m_5456_()) {
				CooldownProcedure.execute(world, sourceentity,
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), 6,
						2);
			} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50721_.m_5456_()) {
				CooldownProcedure.execute(world, sourceentity,
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), 10,
						4);
			} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50450_.m_5456_()) {
				// This branch calls `m_20254_(5)` on the hit entity before its cooldown call with
				// 0 and 1.
				entity.m_20254_(5);
				CooldownProcedure.execute(world, sourceentity,
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), 0,
						1);
			} else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("block").toLowerCase(Locale.ENGLISH))) == Blocks.f_50623_.m_5456_()) {
				CooldownProcedure.execute(world, sourceentity,
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), 0,
						1);
				// The hit entity's `m_20184_` vector is rebuilt with its first and third parts
				// tripled and its second times 1.5, so (0.2, 0.4, -0.1) becomes (0.6, 0.6, -0.3).
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 3, entity.m_20184_().m_7098_() * 1.5, entity.m_20184_().m_7094_() * 3));
			}
		}
		// The lambda looks up the source's stack again when it runs, so the flag is cleared on
		// whatever `m_21205_` returns at that time.
		AnimationVsPlayerMod.queueServerWork(2, () -> {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("rightClick", false);
		});
	}
}
