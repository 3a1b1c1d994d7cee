// Stand-in for Minecraft/NeoForge: IConfigSpec, a description of a config file's values.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec {
	/** Takes the values from the loaded file; missing or unusable entries are set to their defaults (returns true when the file must be rewritten). */
	boolean load(CommentedConfig config);

	/** A config holding every value at its default, with comments and sections. */
	CommentedConfig defaults();
}
