// Stand-in for Minecraft's Level: a world holding block states by position (air where none is set) and entities;
// sounds and particles are recorded in the GameLog; the host ticks it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.GameLog;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	// OVERWORLD
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));

	public final boolean f_46443_; // isClientSide
	public final RandomSource f_46441_ = RandomSource.m_216327_(); // random
	private final ResourceKey<Level> dimension;
	protected final Contents contents;

	protected Level(boolean clientSide, ResourceKey<Level> dimension, Contents contents) {
		this.f_46443_ = clientSide;
		this.dimension = dimension;
		this.contents = contents;
	}

	// host: what the level holds (a client level made from it shares them)
	public Contents contents() {
		return contents;
	}

	// isClientSide
	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	// dimension
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public LevelData m_6106_() {
		return contents.levelData;
	}

	// getGameRules
	public GameRules m_46469_() {
		return contents.levelData.m_5470_();
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	// damageSources
	public DamageSources m_269111_() {
		return new DamageSources(m_9598_());
	}

	// getRecipeManager
	public RecipeManager m_7465_() {
		synchronized (contents) {
			if (contents.recipes == null)
				contents.recipes = new RecipeManager();
			return contents.recipes;
		}
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		// Always null here, while a server-side level in the game returns its server.
		return null;
	}

	@Nullable
	public MinecraftServer getServer() {
		return m_7654_();
	}

	// ---- blocks ----

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state;
		synchronized (contents) {
			state = contents.blocks.get(pos);
		}
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	// setBlock: air clears the position; the old block hears onRemove and the new one onPlace (server side)
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and neighbours are not updated here, unlike the game.
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		synchronized (contents) {
			if (state.m_60795_() && state.m_60734_() == Blocks.f_50016_)
				contents.blocks.remove(pos);
			else
				contents.blocks.put(pos, state);
		}
		if (!f_46443_) {
			if (old.m_60734_() != state.m_60734_())
				old.m_60734_().m_6810_(old, this, pos, state, false);
			state.m_60734_().m_6807_(state, this, pos, old, false);
		}
		return true;
	}

	// destroyBlock: the block becomes air (nothing is dropped here)
	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		if (m_8055_(pos).m_60795_())
			return false;
		// The game also plays the break effect, and it drops loot when dropBlock is true.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	// host: every block that is not air, sorted by position
	public SortedMap<BlockPos, BlockState> blocks() {
		synchronized (contents) {
			return new TreeMap<>(contents.blocks);
		}
	}

	// ---- entities ----

	// addFreshEntity: records "spawn <type> at x y z"
	@Override
	public boolean m_7967_(Entity entity) {
		if (!addEntity(entity))
			return false;
		GameLog.record("spawn " + typeId(entity.m_6095_()) + " at " + pos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
		return true;
	}

	// adds without recording (players joining)
	protected boolean addEntity(Entity entity) {
		synchronized (contents) {
			if (entity.m_213877_() || contents.entities.contains(entity))
				return false;
			contents.entities.add(entity);
		}
		if (entity.m_9236_() != this)
			entity.setLevel(this);
		return true;
	}

	// host: the entities in the level that are not removed, in the order they came
	public List<Entity> entities() {
		List<Entity> out = new ArrayList<>();
		synchronized (contents) {
			for (Entity e : contents.entities)
				if (!e.m_213877_())
					out.add(e);
		}
		return out;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB area, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities())
			if (clazz.isInstance(e) && e.m_20191_().m_82381_(area) && filter.test(clazz.cast(e)))
				out.add(clazz.cast(e));
		return out;
	}

	// getEntities: every entity but one in the area that passes the filter
	public List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : entities())
			if (e != except && e.m_20191_().m_82381_(area) && filter.test(e))
				out.add(e);
		return out;
	}

	// getEntity(id)
	@Nullable
	public Entity m_6815_(int id) {
		for (Entity e : entities())
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities())
			if (e instanceof Player p)
				out.add(p);
		return out;
	}

	// host: one game tick: every entity ticks once (in the order they came; ones added meanwhile wait for the next tick), removed ones leave
	public void tick() {
		List<Entity> ticking = entities();
		for (Entity e : ticking)
			if (!e.m_213877_() && e.m_9236_() == this)
				e.m_8119_();
		synchronized (contents) {
			contents.entities.removeIf(Entity::m_213877_);
			contents.gameTime++;
		}
	}

	// ---- what a player would see and hear: recorded ----

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	// playSound(player, x, y, z, ...)
	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Recorded whatever the player here, while the game's server sends the sound to every
		// player but that one.
		GameLog.record("sound " + soundId(sound) + " at " + pos(x, y, z));
	}

	// playLocalSound
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Recorded on either side here, while in the game this does nothing on the server.
		GameLog.record("sound " + soundId(sound) + " at " + pos(x, y, z));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	// addParticle: recorded on either side
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		// The game's server level draws nothing here, and only a client level shows it.
		GameLog.record("particle " + particle.m_5942_() + " at " + pos(x, y, z));
	}

	// ---- helpers ----

	// host: "1.0 64.0 2.5", each rounded to two decimals
	public static String pos(double x, double y, double z) {
		return num(x) + " " + num(y) + " " + num(z);
	}

	public static String num(double v) {
		double r = Math.round(v * 100.0) / 100.0;
		return Double.toString(r == 0.0 ? 0.0 : r);
	}

	static String soundId(@Nullable SoundEvent sound) {
		return sound == null ? "unknown" : sound.m_11660_().toString();
	}

	public static String typeId(EntityType<?> type) {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
		return id != null ? id.toString() : type.toString();
	}

	// what a level holds; a client level can share the server level's (one world, seen from both sides)
	public static final class Contents {
		final Map<BlockPos, BlockState> blocks = new HashMap<>();
		final List<Entity> entities = new ArrayList<>();
		final LevelData levelData = new LevelData(new GameRules());
		RecipeManager recipes;
		long gameTime;

		public Contents() {
		}
	}
}
