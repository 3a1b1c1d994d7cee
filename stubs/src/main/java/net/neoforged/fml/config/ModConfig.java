// Stand-in for Minecraft/NeoForge: ModConfig, one config file of a mod (type, spec and file name), loaded from TOML.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import net.neoforged.fml.ModContainer;

public class ModConfig {
	static {
		// Read files keep their sections and keys in file order.
		Config.setInsertionOrderPreserved(true);
	}

	private final Type type;
	private final IConfigSpec spec;
	private final String fileName;

	public ModConfig(Type type, IConfigSpec spec, ModContainer container, String fileName) {
		this.type = type;
		this.spec = spec;
		this.fileName = fileName;
	}

	public Type getType() {
		return type;
	}

	public String getFileName() {
		return fileName;
	}

	/** Reads configDir/fileName into the spec; a missing file (or one with missing or bad entries) is written with the defaults and comments. */
	public void load(Path configDir) {
		Path file = configDir.resolve(fileName);
		try {
			CommentedConfig config;
			boolean write;
			if (Files.exists(file)) {
				config = TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR);
				write = spec.load(config);
			} else {
				config = spec.defaults();
				spec.load(config);
				write = true;
			}
			if (write) {
				if (file.getParent() != null)
					Files.createDirectories(file.getParent());
				TomlFormat.instance().createWriter().write(config, file, WritingMode.REPLACE);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not load config " + file, e);
		}
	}

	public enum Type {
		COMMON;

		public String extension() {
			return name().toLowerCase(Locale.ROOT);
		}
	}
}
