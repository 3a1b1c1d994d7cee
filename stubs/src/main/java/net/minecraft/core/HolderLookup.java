// Stand-in for Minecraft/NeoForge: HolderLookup, access to registries while saving and loading data.
package net.minecraft.core;

public interface HolderLookup<T> {
	interface Provider {
	}
}
