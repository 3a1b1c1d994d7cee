// Stand-in for Minecraft/NeoForge: ListTag, a list of values of one type in saved (NBT) data.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag implements Tag {
	private final List<Object> items = new ArrayList<>();

	@Override
	public byte getId() {
		return TAG_LIST;
	}

	public byte getElementType() {
		return items.isEmpty() ? TAG_END : Tag.idOf(items.get(0));
	}

	public int size() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	/** Adds a tag (a compound, a list, or a wrapped plain value). */
	public boolean add(Tag tag) {
		return items.add(tag instanceof Value v ? v.value : tag);
	}

	public CompoundTag getCompound(int index) {
		return index >= 0 && index < items.size() && items.get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public String getString(int index) {
		return index >= 0 && index < items.size() && items.get(index) instanceof String s ? s : "";
	}

	public double getDouble(int index) {
		return index >= 0 && index < items.size() && items.get(index) instanceof Number n ? n.doubleValue() : 0.0;
	}

	public int getInt(int index) {
		return index >= 0 && index < items.size() && items.get(index) instanceof Number n ? n.intValue() : 0;
	}

	public void remove(int index) {
		items.remove(index);
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		items.forEach(v -> copy.items.add(Tag.copyValue(v)));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o == this || o instanceof ListTag l && l.items.equals(items);
	}

	@Override
	public int hashCode() {
		return items.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (Object v : items) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(Tag.asText(v));
		}
		return sb.append(']').toString();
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
