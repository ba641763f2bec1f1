/*
 * Advances a flame projectile by one step. It cycles `DATA_texture` through 0 to 3, calls
 * `m_146870_` once `f_19797_` reaches 20, moves the entity by its `m_20184_` vector, and sets
 * pitch and yaw from the string values `DATA_pitch` and `DATA_yaw`. On the server side it may
 * place a block at its position and damages entities in a box that shrinks as `f_19797_` grows.
 * Damage is credited to the caster found from the `DATA_caster` UUID string through
 * `getEntityFromUUID`.
 */
package net.mcreator.animationvsplayer.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.animationvsplayer.entity.FlameProjectileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FlameTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity creator = null;
		// `DATA_texture` is incremented first and then wrapped at 4, so it cycles 0, 1, 2, 3, 0.
		// These are the values that `Flame0ShowProcedure` through `Flame3ShowProcedure` test.
		if (entity instanceof FlameProjectileEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(FlameProjectileEntity.DATA_texture,
					(entity instanceof FlameProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(FlameProjectileEntity.DATA_texture) : 0) + 1);
		if (4 <= (entity instanceof FlameProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(FlameProjectileEntity.DATA_texture) : 0)) {
			if (entity instanceof FlameProjectileEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(FlameProjectileEntity.DATA_texture, 0);
		}
		// From `f_19797_` 20 on, `m_146870_` is called, but only where `m_5776_` is false. The
		// rest of this call still runs.
		if (20 <= entity.f_19797_) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		{
			Entity _ent = entity;
						// The new position is the x, y, z passed in plus the `m_20184_` vector. A
						// `ServerPlayer` also gets the same position sent through `f_8906_`.
						_ent.m_6021_(x + entity.m_20184_().m_7096_(), y + entity.m_20184_().m_7098_(), z + entity.m_20184_().m_7094_());
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x + entity.m_20184_().m_7096_(), y + entity.m_20184_().m_7098_(), z + entity.m_20184_().m_7094_(), _ent.m_146908_(), _ent.m_146909_());
		}
		{
			Entity _ent = entity;
			// Pitch and yaw are stored as strings. `convert` trims and parses them, and any
			// failure gives 0, so " 45.5 " becomes 45.5 and "abc" becomes 0.
			_ent.m_146926_(
					(float) new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof FlameProjectileEntity _datEntS ? _datEntS.m_20088_().m_135370_(FlameProjectileEntity.DATA_pitch)
							: "")));
			_ent.m_146922_(
					(float) new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof FlameProjectileEntity _datEntS ? _datEntS.m_20088_().m_135370_(FlameProjectileEntity.DATA_yaw)
							: "")));
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Block placement and damage happen only when the world's `m_5776_` is false.
		if (!world.m_5776_()) {
			// `Blocks.f_50083_` is placed with flag 3 only where the current block is in
			// `minecraft:replaceable` and the block below is not.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))
					&& !world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50083_.m_49966_(), 3);
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The point box is passed through `m_82400_` with ((20 - `f_19797_`) * 0.2) / 2,
				// which is 2.0 at `f_19797_` 0 and 1.0 at 10. Found entities are then visited in
				// ascending `m_20238_` order from the centre.
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center)
										.m_82400_((((entity.f_19797_ * -1 + 20) * 0.2) / 2d)),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// No entity is hurt while the flame's `m_5825_` is true.
					if (!entity.m_5825_()) {
						// When the `DATA_caster` UUID resolves to an entity, that caster becomes
						// the attacker, and neither the caster nor the flame itself is hit.
						if (!((world instanceof ServerLevel _serverLevel
								? getEntityFromUUID(_serverLevel, (entity instanceof FlameProjectileEntity _datEntS ? _datEntS.m_20088_().m_135370_(FlameProjectileEntity.DATA_caster) : ""))
								: null) == null)) {
							if (!((world instanceof ServerLevel _serverLevel
									? getEntityFromUUID(_serverLevel, (entity instanceof FlameProjectileEntity _datEntS ? _datEntS.m_20088_().m_135370_(FlameProjectileEntity.DATA_caster) : ""))
									: null) == entityiterator)
									&& !(entity == entityiterator)) {
								// Damage is 4, using the `animation_vs_player:scalding` type from
								// the damage type registry, followed by `m_20254_(5)` on the same
								// entity.
								entityiterator.m_6469_(new DamageSource(
										(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
												ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("animation_vs_player:scalding")))),
										(world instanceof ServerLevel _serverLevel
												? getEntityFromUUID(_serverLevel, (entity instanceof FlameProjectileEntity _datEntS ? _datEntS.m_20088_().m_135370_(FlameProjectileEntity.DATA_caster) : ""))
												: null)),
										4);
								{
									Entity _ent = entityiterator;
									_ent.m_20254_(5);
								}
							}
						} else {
							// Without a resolvable caster, each found entity takes the same 4
							// scalding damage with no attacker given.
							entityiterator.m_6469_(new DamageSource((world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
									ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("animation_vs_player:scalding"))))),
									4);
							{
								Entity _ent = entityiterator;
								_ent.m_20254_(5);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Returns null instead of throwing when the string is not a valid UUID, so callers only need
	 * to compare the result with null.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.m_8791_(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
