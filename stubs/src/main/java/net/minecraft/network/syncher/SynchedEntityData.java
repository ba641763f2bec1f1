// Stand-in for Minecraft's SynchedEntityData: an entity's synced values, defined with a default and then read and set.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();

	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	// defineId: a new accessor (ids are unique across all entity classes here)
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> entityClass, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(NEXT_ID.getAndIncrement());
	}

	// define: the starting value
	public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
		if (values.containsKey(accessor.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + accessor.m_135015_() + "!");
		values.put(accessor.m_135015_(), value);
	}

	// get
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor.m_135015_()))
			throw new IllegalArgumentException("Could not find data for " + accessor.m_135015_() + " in " + entity.getClass().getSimpleName());
		return (T) values.get(accessor.m_135015_());
	}

	// set
	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
		Object old = m_135370_(accessor);
		if (!value.equals(old)) {
			values.put(accessor.m_135015_(), value);
		}
	}
}
