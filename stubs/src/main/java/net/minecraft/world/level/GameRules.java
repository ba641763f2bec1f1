// Stand-in for Minecraft's GameRules: named boolean and integer rules, registered once by key; each level holds their values.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

public class GameRules {
	private static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
	private static final Map<Key<?>, Type<?>> TYPES = new HashMap<>();

	// the vanilla rules the stand-in itself reads
	public static final Key<BooleanValue> RULE_DOFIRETICK = m_46189_("doFireTick", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> RULE_MOBGRIEFING = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));

	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	// register: a new rule with its default; every level has it from then on
	public static synchronized <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		if (KEYS.containsKey(name))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		Key<T> key = new Key<>(name);
		KEYS.put(name, key);
		TYPES.put(key, type);
		return key;
	}

	// getRule: this level's value of the rule (its default until set)
	@SuppressWarnings("unchecked")
	public synchronized <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> {
			Type<T> type;
			synchronized (GameRules.class) {
				type = (Type<T>) TYPES.get(k);
			}
			if (type == null)
				throw new IllegalArgumentException("Unregistered game rule " + k);
			return type.create.apply(type);
		});
	}

	// getBoolean
	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	// getInt
	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).m_46288_();
	}

	// host: `gamerule <name> <value>`; false when there is no such rule or the value does not fit it
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean set(String name, String value) {
		Key key;
		synchronized (GameRules.class) {
			key = KEYS.get(name);
		}
		if (key == null)
			return false;
		return m_46170_(key).deserialize(value);
	}

	// host: the value of a rule as text, or null when there is no such rule
	@Nullable
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String get(String name) {
		Key key;
		synchronized (GameRules.class) {
			key = KEYS.get(name);
		}
		return key == null ? null : m_46170_(key).serialize();
	}

	public enum Category {
		PLAYER,
		MOBS,
		UPDATES,
		MISC
	}

	public static final class Key<T extends Value<T>> {
		private final String id;

		Key(String id) {
			this.id = id;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		final Function<Type<T>, T> create;

		Type(Function<Type<T>, T> create) {
			this.create = create;
		}
	}

	public abstract static class Value<T extends Value<T>> {
		protected Value(Type<T> type) {
		}

		// host: set from text; false when it does not fit
		public abstract boolean deserialize(String value);

		public abstract String serialize();

		@Override
		public String toString() {
			return serialize();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(Type<BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}

		// create: the rule type with its default
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(type -> new BooleanValue(type, defaultValue));
		}

		// get
		public boolean m_46223_() {
			return value;
		}

		@Override
		public boolean deserialize(String text) {
			if (!"true".equalsIgnoreCase(text) && !"false".equalsIgnoreCase(text))
				return false;
			value = Boolean.parseBoolean(text.toLowerCase());
			return true;
		}

		@Override
		public String serialize() {
			return Boolean.toString(value);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(Type<IntegerValue> type, int value) {
			super(type);
			this.value = value;
		}

		// create: the rule type with its default
		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(type -> new IntegerValue(type, defaultValue));
		}

		// get
		public int m_46288_() {
			return value;
		}

		@Override
		public boolean deserialize(String text) {
			try {
				value = Integer.parseInt(text.trim());
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}

		@Override
		public String serialize() {
			return Integer.toString(value);
		}
	}
}
