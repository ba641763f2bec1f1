// Stand-in for Minecraft's LivingEntity: health and damage (with the short invulnerability after a hit), death,
// items in hands and armour slots, body and head rotation.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.GameLog;

public abstract class LivingEntity extends Entity {
	public float f_20883_; // yBodyRot
	public float f_20884_; // yBodyRotO
	public float f_20885_; // yHeadRot
	public float f_20886_; // yHeadRotO
	public int f_20916_; // hurtTime
	public int f_20919_; // deathTime
	protected boolean f_20890_; // dead
	private float health;
	private float maxHealth;
	private float lastHurt;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier attributes = DefaultAttributes.m_22297_(type);
		this.maxHealth = (float) (attributes != null ? attributes.m_22245_(Attributes.f_22276_) : Attributes.f_22276_.m_22082_());
		this.health = maxHealth;
		this.f_20883_ = m_146908_();
		this.f_20885_ = m_146908_();
	}

	// createLivingAttributes
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
	}

	@Override
	protected void m_8097_() {
	}

	// ---- health ----

	// getHealth
	public float m_21223_() {
		return health;
	}

	// setHealth
	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, maxHealth));
	}

	// getMaxHealth
	public float m_21233_() {
		return maxHealth;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0.0F;
	}

	// hurt: takes the damage unless invulnerable; within the 10 ticks after a hit only the part above that hit counts;
	// records "hurt <entity> <amount> health <left>"; at no health the entity dies
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		Level level = m_9236_();
		if (level == null || level.m_5776_() || m_213877_() || health <= 0.0F || m_20147_())
			return false;
		// Only on_fire and in_fire are refused for fire-immune entities; the game refuses its
		// whole fire tag, lava and fireballs included.
		if (m_5825_() && (source.m_276093_(DamageTypes.ON_FIRE) || source.m_276093_(DamageTypes.IN_FIRE)))
			return false;
		float dealt;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			dealt = amount - lastHurt;
			lastHurt = amount;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			dealt = amount;
			f_20916_ = 10;
		}
		f_19812_ = true;
		Entity attacker = source.m_7640_() != null ? source.m_7640_() : source.m_7639_();
		if (attacker != null && attacker != this) {
			double dx = attacker.m_20185_() - m_20185_();
			double dz = attacker.m_20189_() - m_20189_();
			if (dx * dx + dz * dz > 1.0E-4)
				m_147240_(0.4, dx, dz);
		}
		// The full amount comes off health, with no armour, absorption or enchantment reduction
		// and no Forge attack or hurt events, unlike the game.
		m_21153_(health - dealt);
		GameLog.record("hurt " + this + " " + dealt + " (" + source.m_19385_() + ") health " + health);
		SoundEvent sound = health <= 0.0F ? m_5592_() : m_7975_(source);
		if (sound != null)
			m_5496_(sound, 1.0F, 1.0F);
		if (health <= 0.0F)
			m_6667_(source);
		return true;
	}

	// knockback: pushed away from (x, z)
	public void m_147240_(double strength, double x, double z) {
		Vec3 away = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
		Vec3 motion = m_20184_();
		m_20334_(motion.x / 2 - away.x, m_20096_() ? Math.min(0.4, motion.y / 2 + strength) : motion.y, motion.z / 2 - away.z);
	}

	// die
	public void m_6667_(DamageSource source) {
		if (f_20890_)
			return;
		// This only records the death; the game's die also posts Forge's LivingDeathEvent and
		// drops loot.
		f_20890_ = true;
		GameLog.record("death " + this + " (" + source.m_19385_() + ")");
	}

	// getHurtSound
	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		// This returns null, unlike the game, whose default is the generic hurt sound;
		// getDeathSound below differs the same way.
		return null;
	}

	// getDeathSound
	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	// ---- ticking ----

	@Override
	public void m_6075_() {
		super.m_6075_();
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		if (f_19802_ > 0)
			f_19802_--;
		if (f_20916_ > 0)
			f_20916_--;
		if (health <= 0.0F && !m_213877_())
			m_6153_();
	}

	// tickDeath: gone 20 ticks after dying
	protected void m_6153_() {
		f_20919_++;
		if (f_20919_ >= 20 && !m_9236_().m_5776_())
			m_142687_(RemovalReason.KILLED);
	}

	@Override
	protected double gravity() {
		return 0.08;
	}

	@Override
	protected Vec3 drag(Vec3 motion) {
		// Ground friction is fixed at 0.546 (0.6 times 0.91) for any block, where the game takes
		// the friction of the block underneath.
		double friction = m_20096_() ? 0.546 : 0.91;
		return new Vec3(motion.x * friction, motion.y * 0.98, motion.z * friction);
	}

	// ---- rotation ----

	@Override
	public void m_5618_(float yBodyRot) {
		this.f_20883_ = yBodyRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	// ---- items ----

	// getItemBySlot
	public abstract ItemStack m_6844_(EquipmentSlot slot);

	// setItemSlot
	public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

	// getMainHandItem
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	// getOffhandItem
	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	// getItemInHand
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	// setItemInHand
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	// broadcastBreakEvent: the item in the slot broke (the client plays the break sound)
	public void m_21166_(EquipmentSlot slot) {
		GameLog.record("sound minecraft:entity.item.break at " + Level.pos(m_20185_(), m_20186_(), m_20189_()));
	}
}
