// Stand-in for Minecraft/NeoForge: ModConfigSpec, a mod's config values (sections, comments, defaults), read from a TOML file.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
	private final List<ConfigValue<?>> values;
	private final Map<List<String>, String> sectionComments;
	private boolean loaded;

	private ModConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
		this.values = values;
		this.sectionComments = sectionComments;
		values.forEach(v -> v.spec = this);
	}

	@Override
	public CommentedConfig defaults() {
		CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
		for (ConfigValue<?> value : values)
			value.load(config);
		sectionComments.forEach(config::setComment);
		return config;
	}

	@Override
	public boolean load(CommentedConfig config) {
		boolean corrected = false;
		for (ConfigValue<?> value : values)
			corrected |= value.load(config);
		loaded = true;
		return corrected;
	}

	/**
	 * The builder offers only the plain define, while NeoForge's also has typed definitions such
	 * as defineInRange, defineEnum and defineList.
	 */
	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final Map<List<String>, String> sectionComments = new HashMap<>();
		private String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		/** Opens a section; values defined until the matching pop go under it. */
		public Builder push(String path) {
			currentPath.addAll(List.of(path.split("\\.")));
			if (comment != null) {
				sectionComments.put(List.copyOf(currentPath), comment);
				comment = null;
			}
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > currentPath.size())
				throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
			for (int i = 0; i < count; i++)
				currentPath.remove(currentPath.size() - 1);
			return this;
		}

		private <V, C extends ConfigValue<V>> C add(C value) {
			values.add(value);
			comment = null;
			return value;
		}

		private List<String> path(String name) {
			List<String> path = new ArrayList<>(currentPath);
			path.addAll(List.of(name.split("\\.")));
			return List.copyOf(path);
		}

		/** A value that accepts any entry of the default's class. */
		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return add(new ConfigValue<>(path(path), defaultValue, comment, raw -> raw != null && defaultValue.getClass().isInstance(raw)));
		}

		public ModConfigSpec build() {
			if (!currentPath.isEmpty())
				throw new IllegalStateException("Missing pop() for " + currentPath);
			return new ModConfigSpec(List.copyOf(values), Map.copyOf(sectionComments));
		}
	}

	/**
	 * Values here can only be read, while NeoForge's ConfigValue also offers getDefault, set and
	 * save.
	 */
	public static class ConfigValue<T> implements java.util.function.Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private final Predicate<Object> validator;
		private ModConfigSpec spec;
		private T current;

		ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> validator) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.validator = validator;
		}

		/** Takes the value from the config, or puts the default there (returning true) when it is missing or unusable. */
		boolean load(CommentedConfig config) {
			Object raw = config.get(path);
			if (validator.test(raw)) {
				current = convert(raw);
				if (comment == null || comment.equals(config.getComment(path)))
					return false;
				config.setComment(path, comment);
				return true;
			}
			current = defaultValue;
			config.set(path, defaultValue);
			if (comment != null)
				config.setComment(path, comment);
			return true;
		}

		@SuppressWarnings("unchecked")
		T convert(Object raw) {
			return (T) raw;
		}

		/** The loaded value; throws before the config file has been loaded. */
		@Override
		public T get() {
			if (spec == null || !spec.loaded)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return current;
		}
	}
}
