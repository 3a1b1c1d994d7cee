// Stand-in for Minecraft/NeoForge: Holder, a reference to a (possibly registered) value.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().map(k -> k == key).orElse(false);
	}

	default boolean is(TagKey<T> tag) {
		// Membership is asked of the tag by the key's location; the game's Reference checks the
		// tags bound to it instead, and Direct holders answer false in both.
		return unwrapKey().map(k -> tag.contains(k.location())).orElse(false);
	}

	/** Whether the other holder names the same entry (same key, or the same value when either has no key). */
	default boolean is(Holder<T> other) {
		if (other == this)
			return true;
		Optional<ResourceKey<T>> mine = unwrapKey(), theirs = other.unwrapKey();
		if (mine.isPresent() && theirs.isPresent())
			return mine.get() == theirs.get();
		return value() == other.value();
	}

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {

		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.empty();
		}
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		public T value() {
			if (value == null)
				throw new IllegalStateException("Trying to access unbound value '" + key + "'");
			return value;
		}

		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
