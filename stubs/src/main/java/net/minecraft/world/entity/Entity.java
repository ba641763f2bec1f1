// Stand-in for Minecraft's Entity (with Forge's capabilities and persistent data): position, motion, rotation and look,
// fire, removal, synced data; ticking moves it by its motion (gravity unless no-gravity) and stops it at blocks.
package net.minecraft.world.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.loading.GameLog;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	private final EntityType<?> type;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID f_19820_; // uuid
	private Level level;
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot;
	private float xRot;
	public float f_19859_; // yRotO
	public float f_19860_; // xRotO
	public int f_19797_; // tickCount
	public boolean f_19812_; // hurtMarked
	public int f_19802_; // invulnerableTime
	public boolean f_19794_; // noPhysics
	protected final RandomSource f_19796_ = RandomSource.m_216327_(); // random
	protected final SynchedEntityData f_19804_; // entityData
	private boolean onGround;
	private int remainingFireTicks;
	private boolean noGravity;
	private boolean silent;
	private boolean invulnerable;
	protected float eyeHeight;
	@Nullable
	private RemovalReason removalReason;
	@Nullable
	private CompoundTag persistentData;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Derived from the id here, so UUIDs repeat between runs; the game draws a random one.
		this.f_19820_ = UUID.nameUUIDFromBytes(("entity-" + id).getBytes(StandardCharsets.UTF_8));
		this.eyeHeight = type.m_20679_() * 0.85F;
		this.f_19804_ = new SynchedEntityData(this);
		m_8097_();
		gatherCapabilities();
	}

	// Forge: asks every AttachCapabilitiesEvent listener for this entity's capability providers
	private void gatherCapabilities() {
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	// defineSynchedData
	protected abstract void m_8097_();

	// ---- identity ----

	// getType
	public EntityType<?> m_6095_() {
		return type;
	}

	// getId
	public int m_19879_() {
		return id;
	}

	// setId
	public void m_20234_(int id) {
		this.id = id;
	}

	// getUUID
	public UUID m_20148_() {
		return f_19820_;
	}

	// getStringUUID
	public String m_20149_() {
		return f_19820_.toString();
	}

	// level
	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return level;
	}

	// host: the level the entity is in
	public void setLevel(Level level) {
		this.level = level;
	}

	// getName
	public Component m_7755_() {
		return Component.m_237115_(type.m_20675_());
	}

	// ---- position and look ----

	// position
	public final Vec3 m_20182_() {
		return position;
	}

	// getX
	public final double m_20185_() {
		return position.x;
	}

	// getY
	public final double m_20186_() {
		return position.y;
	}

	// getZ
	public final double m_20189_() {
		return position.z;
	}

	public final double getX() {
		return position.x;
	}

	public final double getY() {
		return position.y;
	}

	public final double getZ() {
		return position.z;
	}

	// blockPosition
	public BlockPos m_20183_() {
		return BlockPos.m_274561_(position.x, position.y, position.z);
	}

	// setPos
	public void m_6034_(double x, double y, double z) {
		this.position = new Vec3(x, y, z);
	}

	// moveTo(x, y, z): a jump to the point, as if it had always been there
	public void m_6027_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	// moveTo(Vec3)
	public void m_20219_(Vec3 pos) {
		m_6027_(pos.x, pos.y, pos.z);
	}

	// moveTo(x, y, z, yRot, xRot)
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6027_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	// teleportTo
	public void m_6021_(double x, double y, double z) {
		m_6027_(x, y, z);
	}

	// getYRot
	public float m_146908_() {
		return yRot;
	}

	// getXRot
	public float m_146909_() {
		return xRot;
	}

	// setYRot
	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	// setXRot
	public void m_146926_(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = xRot;
	}

	// setYBodyRot (living entities keep it)
	public void m_5618_(float yBodyRot) {
	}

	// setYHeadRot (living entities keep it)
	public void m_5616_(float yHeadRot) {
	}

	// getEyeY
	public final double m_20188_() {
		return position.y + eyeHeight;
	}

	// getEyePosition
	public final Vec3 m_146892_() {
		return new Vec3(position.x, m_20188_(), position.z);
	}

	// getEyePosition(partialTicks)
	public final Vec3 m_20299_(float partialTicks) {
		// partialTicks is ignored here; the game blends previous and current eye position.
		return m_146892_();
	}

	public final Vec3 getEyePosition(float partialTicks) {
		return m_20299_(partialTicks);
	}

	// getLookAngle
	public Vec3 m_20154_() {
		return m_20252_(1.0F);
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	// getViewVector: the unit vector the entity looks along, from its pitch (x rotation) and yaw (y rotation)
	public Vec3 m_20252_(float partialTicks) {
		// partialTicks is ignored here; the game blends previous and current rotation.
		return m_20171_(m_146909_(), m_146908_());
	}

	public Vec3 getViewVector(float partialTicks) {
		return m_20252_(partialTicks);
	}

	// calculateViewVector
	protected final Vec3 m_20171_(float xRot, float yRot) {
		double pitch = xRot * (Math.PI / 180.0);
		double yaw = -yRot * (Math.PI / 180.0);
		double cosYaw = Math.cos(yaw);
		double sinYaw = Math.sin(yaw);
		double cosPitch = Math.cos(pitch);
		double sinPitch = Math.sin(pitch);
		return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	// getBoundingBox
	public AABB m_20191_() {
		double half = type.m_20678_() / 2.0;
		return new AABB(position.x - half, position.y, position.z - half, position.x + half, position.y + type.m_20679_(), position.z + half);
	}

	// distanceToSqr(Vec3)
	public double m_20238_(Vec3 v) {
		return position.m_82557_(v);
	}

	// distanceToSqr(x, y, z)
	public double m_20275_(double x, double y, double z) {
		double dx = position.x - x, dy = position.y - y, dz = position.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	// distanceToSqr(Entity)
	public double m_20280_(Entity other) {
		return m_20238_(other.m_20182_());
	}

	// ---- motion ----

	// getDeltaMovement
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	// setDeltaMovement
	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	// setDeltaMovement(x, y, z)
	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	// push
	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
	}

	// isNoGravity
	public boolean m_20068_() {
		return noGravity;
	}

	// setNoGravity
	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	// onGround
	public boolean m_20096_() {
		return onGround;
	}

	// how much gravity pulls the entity down each tick, and what is left of its motion after a tick
	protected double gravity() {
		return 0.04;
	}

	protected Vec3 drag(Vec3 motion) {
		return motion.m_82490_(0.98);
	}

	// ---- flags ----

	// isSilent
	public boolean m_20067_() {
		return silent;
	}

	// setSilent
	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	// isInvulnerable
	public boolean m_20147_() {
		return invulnerable;
	}

	// fireImmune
	public boolean m_5825_() {
		return type.m_20672_();
	}

	// isSpectator
	public boolean m_5833_() {
		return false;
	}

	// ---- fire ----

	// setSecondsOnFire
	public void m_20254_(int seconds) {
		// Fire protection does not shorten it here, as it does in the game for living entities.
		int ticks = seconds * 20;
		if (remainingFireTicks < ticks)
			m_7311_(ticks);
	}

	// getRemainingFireTicks
	public int m_20094_() {
		return remainingFireTicks;
	}

	// setRemainingFireTicks
	public void m_7311_(int ticks) {
		this.remainingFireTicks = ticks;
	}

	// ---- damage and removal ----

	// hurt: plain entities take no damage
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_20147_())
			return false;
		this.f_19812_ = true;
		return false;
	}

	// isAlive
	public boolean m_6084_() {
		return !m_213877_();
	}

	// isRemoved
	public final boolean m_213877_() {
		return removalReason != null;
	}

	// remove: recorded as "gone <type>#id"
	public void m_142687_(RemovalReason reason) {
		if (removalReason == null) {
			GameLog.record("gone " + Level.typeId(m_6095_()) + "#" + m_19879_());
			removalReason = reason;
		}
	}

	// discard
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	// kill
	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	// Forge: back from removal (caps stay valid here)
	public void revive() {
		removalReason = null;
	}

	// ---- ticking ----

	// tick: the base tick, then motion
	public void m_8119_() {
		m_6075_();
		if (!m_213877_())
			travelTick();
	}

	// baseTick: age, previous position and rotation, burning
	public void m_6075_() {
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19797_++;
		// A fixed -128 here; the game uses the level's minimum build height less 64, and living
		// entities, players included, are hurt rather than discarded.
		if (position.y < -128.0 && !(this instanceof Player)) {
			// fell out of the world
			m_146870_();
			return;
		}
		if (remainingFireTicks > 0) {
			if (m_5825_()) {
				m_7311_(Math.max(0, remainingFireTicks - 4));
			} else {
				if (remainingFireTicks % 20 == 0 && level != null && !level.m_5776_())
					m_6469_(level.m_269111_().onFire(), 1.0F);
				m_7311_(remainingFireTicks - 1);
			}
		}
	}

	// one tick of free motion: gravity unless no-gravity, moved with block collisions, then drag
	protected void travelTick() {
		Vec3 motion = deltaMovement;
		if (!noGravity)
			motion = motion.m_82520_(0, -gravity(), 0);
		deltaMovement = motion;
		move(motion);
		deltaMovement = drag(deltaMovement);
	}

	// moves by the vector one axis at a time; an axis that would run into a block is not moved and its motion stops
	protected void move(Vec3 motion) {
		if (f_19794_ || level == null) {
			m_6034_(position.x + motion.x, position.y + motion.y, position.z + motion.z);
			return;
		}
		double x = position.x, y = position.y, z = position.z;
		double mx = motion.x, my = motion.y, mz = motion.z;
		boolean ground = false;
		if (my != 0) {
			if (collides(x, y + my, z)) {
				ground = my < 0;
				if (my < 0)
					y = Math.min(y, Math.floor(y + my) + 1);
				my = 0;
			} else {
				y += my;
			}
		}
		if (mx != 0) {
			if (collides(x + mx, y, z)) {
				mx = 0;
			} else
				x += mx;
		}
		if (mz != 0) {
			if (collides(x, y, z + mz)) {
				mz = 0;
			} else
				z += mz;
		}
		onGround = ground;
		m_6034_(x, y, z);
		deltaMovement = new Vec3(mx, my, mz);
	}

	/**
	 * Any non-air block with collision fills its whole cell here; the game tests collision shapes.
	 */
	private boolean collides(double x, double y, double z) {
		double half = type.m_20678_() / 2.0 - 1.0E-7;
		double height = Math.max(type.m_20679_() - 1.0E-7, 1.0E-7);
		int x0 = (int) Math.floor(x - half), x1 = (int) Math.floor(x + half);
		int y0 = (int) Math.floor(y + 1.0E-7), y1 = (int) Math.floor(y + height);
		int z0 = (int) Math.floor(z - half), z1 = (int) Math.floor(z + half);
		for (int bx = x0; bx <= x1; bx++)
			for (int by = y0; by <= y1; by++)
				for (int bz = z0; bz <= z1; bz++) {
					BlockState state = level.m_8055_(new BlockPos(bx, by, bz));
					if (!state.m_60795_() && state.m_60734_().hasCollision())
						return true;
				}
		return false;
	}

	// playSound: at the entity, unless it is silent
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		// The sound category is null here; the game passes the entity's sound source.
		if (!m_20067_() && level != null)
			level.m_6263_(null, position.x, position.y, position.z, sound, null, volume, pitch);
	}

	// ---- data ----

	// getEntityData
	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	// Forge: data kept with the entity for mods
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	// ---- Forge capabilities ----

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : new ArrayList<>(capabilities.values())) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found != null && found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	@Override
	public String toString() {
		return type + "#" + id;
	}

	public enum RemovalReason {
		KILLED,
		DISCARDED
	}
}
