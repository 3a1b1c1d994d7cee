// Stand-in for Minecraft/NeoForge: a packet buffer; here an in-memory queue of the written values, read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class FriendlyByteBuf {
	private static final Object NULL = new Object();
	private final Deque<Object> values = new ArrayDeque<>();

	private FriendlyByteBuf put(Object value) {
		values.addLast(value == null ? NULL : value);
		return this;
	}

	private <T> T take(Class<T> type) {
		if (values.isEmpty())
			throw new IndexOutOfBoundsException("Nothing left to read in the buffer");
		Object value = values.removeFirst();
		if (value == NULL)
			return null;
		if (!type.isInstance(value))
			throw new IllegalStateException("Expected " + type.getSimpleName() + " in the buffer, found " + value.getClass().getSimpleName());
		return type.cast(value);
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		return put(value);
	}

	public boolean readBoolean() {
		return take(Boolean.class);
	}

	public FriendlyByteBuf writeInt(int value) {
		return put(value);
	}

	public int readInt() {
		return take(Integer.class);
	}

	public FriendlyByteBuf writeUtf(String value) {
		return put(value);
	}

	public String readUtf() {
		return take(String.class);
	}

	/** Writes a copy, so later changes to the tag do not travel. */
	public FriendlyByteBuf writeNbt(@Nullable Tag tag) {
		return put(tag == null ? null : tag.copy());
	}

	@Nullable
	public CompoundTag readNbt() {
		return take(CompoundTag.class);
	}
}
