// Stand-in for Minecraft/NeoForge: loads the vanilla blocks and items into the built-in registries.
package net.minecraft.server;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	private static volatile boolean isBootstrapped;

	/** Registers the vanilla blocks, then items (once); the host calls it before anything looks them up. */
	public static void bootStrap() {
		if (isBootstrapped)
			return;
		isBootstrapped = true;
		if (Blocks.AIR == null || Items.AIR == null)
			throw new IllegalStateException("Unable to load the vanilla blocks and items");
	}
}
