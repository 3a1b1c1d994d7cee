// Stand-in for Minecraft/NeoForge: the loader's handle on one loaded mod.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
	private final List<ModConfig> configs = new ArrayList<>();

	public ModContainer(String modId) {
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec spec, String fileName) {
		configs.add(new ModConfig(type, spec, this, fileName));
	}

	/** The configs registered so far, in order; the host loads them. */
	public List<ModConfig> getConfigs() {
		return configs;
	}
}
