// Stand-in for Minecraft/NeoForge: RegistryAccess, the registries a level or server offers.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess EMPTY = new RegistryAccess() {
	};

	default <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
		@SuppressWarnings("unchecked")
		Registry<E> registry = (Registry<E>) BuiltInRegistries.byKey((ResourceKey) key);
		return Optional.ofNullable(registry);
	}
}
