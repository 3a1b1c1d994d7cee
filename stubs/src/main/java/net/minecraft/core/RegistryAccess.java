// Stand-in for Minecraft/NeoForge: RegistryAccess, the registries a level or server offers.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess EMPTY = new RegistryAccess() {
	};
}
