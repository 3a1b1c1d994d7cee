// Stand-in for Minecraft/NeoForge: game rules, registered by name with a default and kept per server.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	/**
	 * The category argument is ignored in this stub, unlike Minecraft, whose Key keeps it.
	 */
	public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name);
		synchronized (TYPES) {
			// A name registered twice silently replaces the earlier type in this stub, unlike
			// Minecraft, which throws on a duplicate registration.
			TYPES.remove(key);
			TYPES.put(key, type);
		}
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		// Rules are made on first read here, unlike Minecraft, which creates every registered rule
		// once in the GameRules constructor.
		return (T) rules.computeIfAbsent(key, k -> {
			Type<?> type;
			synchronized (TYPES) {
				type = TYPES.get(k);
			}
			if (type == null)
				throw new IllegalArgumentException("Tried to access invalid game rule " + k);
			return type.createRule();
		});
	}

	/** Host helper: the rule registered under this name, or null when there is none. */
	@Nullable
	public Value<?> getRuleByName(String name) {
		Key<?> found = null;
		synchronized (TYPES) {
			for (Key<?> key : TYPES.keySet()) {
				if (key.getId().equals(name))
					found = key;
			}
		}
		return found == null ? null : getRawRule(found);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private Value<?> getRawRule(Key key) {
		return getRule(key);
	}

	public static final class Key<T extends Value<T>> {
		private final String id;

		public Key(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Key<?> key && key.id.equals(id);
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public enum Category {
		PLAYER,
		SPAWNING
	}

	public static class Type<T extends Value<T>> {
		private final Supplier<T> constructor;

		Type(Supplier<T> constructor) {
			this.constructor = constructor;
		}

		public T createRule() {
			return constructor.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
		public abstract String serialize();

		/** Host helper: sets the rule from its written form; false (and no change) when the text does not fit. */
		public abstract boolean setFromString(String text);

		@Override
		public String toString() {
			return serialize();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> create(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue));
		}

		@Override
		public String serialize() {
			return Boolean.toString(value);
		}

		@Override
		public boolean setFromString(String text) {
			if (!text.equals("true") && !text.equals("false"))
				return false;
			value = Boolean.parseBoolean(text);
			return true;
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		public IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> create(int defaultValue) {
			return new Type<>(() -> new IntegerValue(defaultValue));
		}

		@Override
		public String serialize() {
			return Integer.toString(value);
		}

		@Override
		public boolean setFromString(String text) {
			try {
				value = Integer.parseInt(text);
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}
	}
}
