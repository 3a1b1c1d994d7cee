// Stand-in for Minecraft/NeoForge: SynchedEntityData, an entity's values that the game syncs to clients.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
	private final SyncedDataHolder entity;
	private final TreeMap<Integer, DataItem<?>> items;

	private SynchedEntityData(SyncedDataHolder entity, TreeMap<Integer, DataItem<?>> items) {
		this.entity = entity;
		this.items = items;
	}

	/**
	 * A new id for the class: one past the last id of the class or of its nearest superclass that defined any, so ids of a
	 * class hierarchy never clash.
	 */
	public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> clazz, EntityDataSerializer<T> serializer) {
		int id;
		if (LAST_ID.containsKey(clazz)) {
			id = LAST_ID.get(clazz) + 1;
		} else {
			int last = -1;
			for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
				if (LAST_ID.containsKey(c)) {
					last = LAST_ID.get(c);
					break;
				}
			}
			id = last + 1;
		}
		if (id > 254)
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		LAST_ID.put(clazz, id);
		return serializer.createAccessor(id);
	}

	private <T> DataItem<T> item(EntityDataAccessor<T> accessor) {
		@SuppressWarnings("unchecked")
		DataItem<T> item = (DataItem<T>) items.get(accessor.id());
		if (item == null)
			throw new IllegalArgumentException("Unknown data value id " + accessor.id() + " for " + entity.getClass().getName());
		return item;
	}

	public <T> T get(EntityDataAccessor<T> accessor) {
		return item(accessor).value;
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		set(accessor, value, false);
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value, boolean force) {
		DataItem<T> item = item(accessor);
		if (force || !Objects.equals(value, item.value)) {
			item.value = value;
			entity.onSyncedDataUpdated(accessor);
		}
	}

	/** Host helper: takes every value of the other data (as the game syncs them to the client copy), telling the owner of each change. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void copyFrom(SynchedEntityData other) {
		for (DataItem<?> theirs : other.items.values()) {
			DataItem mine = items.get(theirs.accessor.id());
			if (mine == null || Objects.equals(mine.value, theirs.value))
				continue;
			mine.value = ((EntityDataSerializer) theirs.accessor.serializer()).copy(theirs.value);
			entity.onSyncedDataUpdated(mine.accessor);
		}
	}

	/** Host helper: every value by id, in id order. */
	public Map<Integer, Object> getValues() {
		Map<Integer, Object> values = new TreeMap<>();
		items.forEach((id, item) -> values.put(id, item.value));
		return values;
	}

	private static final class DataItem<T> {
		final EntityDataAccessor<T> accessor;
		T value;

		DataItem(EntityDataAccessor<T> accessor, T value) {
			this.accessor = accessor;
			this.value = value;
		}
	}

	public static class Builder {
		private final SyncedDataHolder entity;
		private final TreeMap<Integer, DataItem<?>> items = new TreeMap<>();

		public Builder(SyncedDataHolder entity) {
			this.entity = entity;
		}

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			if (items.containsKey(accessor.id()))
				throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
			items.put(accessor.id(), new DataItem<>(accessor, value));
			return this;
		}

		public SynchedEntityData build() {
			return new SynchedEntityData(entity, items);
		}
	}
}
