// Stand-in for Minecraft/NeoForge: CompoundTag, a map of named values in saved (NBT) data.
package net.minecraft.nbt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	/**
	 * Keeps plain numbers and strings in insertion order; the game's CompoundTag holds tag objects
	 * in a HashMap with no set order.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	public Set<String> getAllKeys() {
		return Collections.unmodifiableSet(values.keySet());
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public byte getTagType(String key) {
		return Tag.idOf(values.get(key));
	}

	public void remove(String key) {
		values.remove(key);
	}

	public Tag put(String key, Tag tag) {
		Object old = values.put(key, tag instanceof Value v ? v.value() : tag);
		// Gives null when the replaced value was a plain number or string, where the game returns
		// the replaced tag.
		return old instanceof Tag t ? t : null;
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putFloat(String key, float value) {
		values.put(key, value);
	}

	public void putShort(String key, short value) {
		values.put(key, value);
	}

	public void putByte(String key, byte value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	private Number number(String key) {
		return values.get(key) instanceof Number n ? n : 0;
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public short getShort(String key) {
		return number(key).shortValue();
	}

	public byte getByte(String key) {
		return number(key).byteValue();
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	/** The compound under the key, or a new empty one (not stored) when there is none. */
	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** The value under the key as a tag (a plain value wrapped), or null. */
	public Tag get(String key) {
		Object value = values.get(key);
		return value == null || value instanceof Tag ? (Tag) value : new Value(value);
	}

	/** Copies every key of the other compound into this one, merging nested compounds. */
	public CompoundTag merge(CompoundTag other) {
		for (Map.Entry<String, Object> e : other.values.entrySet()) {
			if (e.getValue() instanceof CompoundTag c && values.get(e.getKey()) instanceof CompoundTag mine)
				mine.merge(c);
			else
				values.put(e.getKey(), Tag.copyValue(e.getValue()));
		}
		return this;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, Tag.copyValue(v)));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o == this || o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : values.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':').append(Tag.asText(e.getValue()));
		}
		return sb.append('}').toString();
	}

	/** A plain value (number or string) seen as a tag. */
	public record Value(Object value) implements Tag {
		@Override
		public byte getId() {
			return Tag.idOf(value);
		}

		@Override
		public Tag copy() {
			return this;
		}

		@Override
		public String toString() {
			return Tag.asText(value);
		}
	}
}
