/*
 * Breaks blocks in front of an entity in one of three modes picked by its arguments. Any block
 * tagged animation_vs_player:cant_break is left alone, each broken block gets a wooden-door-break
 * sound, and the held item is then handed to CooldownProcedure. With times equal to 1 it breaks
 * the single block hit by a 5-block ray from the eyes. Otherwise, with width equal to 1, it digs a
 * straight tunnel by repeating that ray further each time. Otherwise it fires 81 short-lived
 * CarverEntity projectiles, turns each one, and breaks a line of blocks along its look direction;
 * the private helpers build those projectiles and find them again in the world.
 */
package net.mcreator.animationvsplayer.procedures;

import java.util.Comparator;

import net.mcreator.animationvsplayer.entity.CarverEntity;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BreakBlocksProcedure {
	/**
	 * x, y and z are used only by the fan mode, as the origin the block lines are measured from
	 * (with y raised by 1). cooldown and damage pass unchanged to CooldownProcedure. times and
	 * width are compared with == against 1, so 1.0 selects a mode while 0.999 does not.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity player, double cooldown, double damage, double times, double width) {
		// A null entity does nothing: no block breaks and no cooldown is applied.
		if (player == null)
			return;
		// The ray's reach in the first two modes; in the fan mode, the step taken along the
		// carver's look vector.
		double distance = 0;
		double xplus = 0;
		double yplus = 0;
		double testnum = 0;
		double xorig = 0;
		double yorig = 0;
		// Single-block mode: one ray of fixed reach 5, ignoring fluids and stopping at collision
		// shapes.
		if (times == 1) {
			distance = 5;
			// Every coordinate re-runs the same ray cast from the eyes along the view vector.
			// While no block changes in between, all casts hit the same position, so the block
			// tested here is the one broken and sounded below.
			if (!world.m_8055_(new BlockPos(player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123341_(),
					player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123342_(),
					player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123343_()))
					.m_204336_(BlockTags.create(new ResourceLocation("animation_vs_player:cant_break")))) {
				// The false flag destroys the block without dropping items.
				world.m_46961_(new BlockPos(player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123341_(),
						player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123342_(),
						player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123343_()), false);
				// In this mode the cooldown runs only when a block was actually broken. It gets
				// the main-hand item, or the empty stack for an entity that is not living.
				CooldownProcedure.execute(world, player, player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_, cooldown, damage);
				if (world instanceof Level _level) {
					// On the server the sound is sent with a null player, so everyone nearby hears
					// it; on the client it plays only locally. Both use volume 1 and pitch 0.5.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123341_(),
								player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123342_(),
								player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123343_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.NEUTRAL, 1, (float) 0.5);
					} else {
						_level.m_7785_((player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123341_()),
								(player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123342_()),
								(player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123343_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door"))), SoundSource.NEUTRAL, 1, (float) 0.5, false);
					}
				}
			}
		} else if (width == 1) {
			// Tunnel mode: the first ray reaches 5 blocks and each pass lengthens it by one, so
			// once the nearer block is gone the next cast can hit the block behind it. For
			// example, times 3 casts at reaches 5, 6 and 7.
			distance = 5;
			// The cast to int truncates times, so 2.9 gives two passes, and zero or a negative
			// value gives none.
			for (int index0 = 0; index0 < (int) times; index0++) {
				// A protected block ends the whole tunnel rather than being skipped.
				if (world.m_8055_(new BlockPos(player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123341_(),
						player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123342_(),
						player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123343_())).m_204336_(BlockTags.create(new ResourceLocation("animation_vs_player:cant_break"))))
					break;
				world.m_46961_(new BlockPos(player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123341_(),
						player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123342_(),
						player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123343_()), false);
				// Each pass plays the break sound at the block it just destroyed, split by side as
				// in the single-block mode.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123341_(),
								player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123342_(),
								player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123343_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.NEUTRAL, 1, (float) 0.5);
					} else {
						_level.m_7785_((player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123341_()),
								(player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123342_()),
								(player.m_9236_().m_45547_(new ClipContext(player.m_20299_(1f), player.m_20299_(1f).m_82549_(player.m_20252_(1f).m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82425_().m_123343_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door"))), SoundSource.NEUTRAL, 1, (float) 0.5, false);
					}
				}
				distance = distance + 1;
			}
			// Unlike the single-block mode, the cooldown runs here even when the first block was
			// protected and nothing broke.
			CooldownProcedure.execute(world, player, player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_, cooldown, damage);
		} else {
			// Fan mode: xplus and yplus are horizontal and vertical steps, later scaled by 10 ×
			// width into degrees added to each carver's yaw and pitch; distance restarts at 1 for
			// every shot.
			distance = 1;
			xplus = 0.2;
			yplus = 0.2;
			testnum = 1;
			// sweep a 9 x 9 grid of carver directions, stepping xplus per shot and yplus per row
			for (int index1 = 0; index1 < 81; index1++) {
				{
					Entity _shootFrom = player;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						// Spawned only on the server as a silent, zero-damage projectile owned by
						// the player that cannot be picked up. It starts 0.1 below eye height and
						// is shot along the player's look vector at speed 1 with no spread.
						Projectile _entityToSpawn = initArrowProjectile(new CarverEntity(AnimationVsPlayerModEntities.CARVER.get(), projectileLevel), player, 0, true, false, false, AbstractArrow.Pickup.DISALLOWED);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				{
					// The carver is not kept from the spawn step but searched for again, as the
					// nearest CarverEntity in a 10-wide box around the player's position raised by
					// 1. Each later lookup in this pass repeats that search.
					Entity _ent = (findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 10));
					// The new yaw is the carver's negated current yaw plus xplus × 10 × width; for
					// example, xplus 0.2 with width 3 adds 6 degrees. Pitch on the next line is
					// built the same way from yplus.
					_ent.m_146922_((float) (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_146908_() * -1) + (xplus * 10 * width)));
					_ent.m_146926_((float) (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_146909_() * -1) + (yplus * 10 * width)));
					// Body, head and previous-tick rotations are set to the new yaw and pitch so
					// every rotation field agrees with the new heading.
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// Steps along the carver's look vector from (x, y + 1, z) in half-block steps, 2 ×
				// times steps in all. For example, times 3 checks distances 1, 1.5, 2, 2.5, 3 and
				// 3.5.
				for (int index2 = 0; index2 < (int) (times * 2); index2++) {
					// Protected blocks are only skipped here, and the line carries on past them.
					if (!world.m_8055_(BlockPos.m_274561_(
							(x + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82479_) * distance)),
							(y + 1 + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82480_) * distance)),
							(z + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82481_) * distance)))).m_204336_(BlockTags.create(new ResourceLocation("animation_vs_player:cant_break")))) {
						// Coordinates are rounded into the containing block, so two consecutive
						// half steps can fall in the same block position.
						world.m_46961_(BlockPos.m_274561_(
								(x + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82479_) * distance)),
								(y + 1 + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82480_) * distance)),
								(z + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82481_) * distance))), false);
						if (world instanceof Level _level) {
							if (!_level
									.m_5776_()) {
								_level
										.m_5594_(
												null,
												BlockPos
														.m_274561_(
																(x + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82479_) * distance)),
																(y + 1 + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82480_) * distance)),
																(z + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82481_) * distance))),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.NEUTRAL, 1, (float) 0.5);
							} else {
								_level.m_7785_(
										(x + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82479_) * distance)),
										(y + 1 + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82480_) * distance)),
										(z + (((findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10)).m_20154_().f_82481_) * distance)),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door"))), SoundSource.NEUTRAL, 1, (float) 0.5, false);
							}
						}
					}
					distance = distance + 0.5;
				}
				// The carver is discarded on the server once its line is processed, so the next
				// shot's search does not find this one.
				if (!findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10).m_9236_().m_5776_())
					findEntityInWorldRange(world, CarverEntity.class, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 10).m_146870_();
				testnum = testnum + 1;
				// Resetting distance makes each carver's line begin 1 block from the origin again.
				distance = 1;
				// xplus moves down by 0.05 per shot. Once it compares equal to -0.2, it jumps back
				// to 0.2 and yplus drops by 0.05, moving the aim to a lower row.
				if (xplus == -0.2) {
					xplus = 0.2;
					yplus = yplus - 0.05;
				} else {
					xplus = xplus - 0.05;
				}
			}
			// The cooldown is applied once, after all 81 shots.
			CooldownProcedure.execute(world, player, player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_, cooldown, damage);
		}
	}

	/**
	 * Configures the given arrow in place and returns that same instance. It sets the owner and
	 * base damage, silence if asked, a fire duration of 100 when fire is set, critical particles
	 * if asked, and the pickup rule.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float baseDamage, boolean silent, boolean fire, boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.m_5602_(shooter);
		entityToSpawn.m_36781_(baseDamage);
		if (silent)
			entityToSpawn.m_20225_(true);
		if (fire)
			entityToSpawn.m_20254_(100);
		if (particles)
			entityToSpawn.m_36762_(true);
		entityToSpawn.f_36705_ = pickup;
		return entityToSpawn;
	}

	/**
	 * Returns the entity of the given class nearest to (x, y, z) by squared distance, within a box
	 * of side range centred there, or null when there is none. For example, range 10 searches 5
	 * blocks each way on every axis.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
