// Stand-in for Minecraft/NeoForge: DeferredHolder, a handle to a registry entry that is filled when registration runs.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;
	private T value;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation valueName) {
		return create(ResourceKey.create(registryKey, valueName));
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
		return new DeferredHolder<>(key);
	}

	/** Looks the entry up in its registry; false when it is not registered (yet). */
	@SuppressWarnings("unchecked")
	protected boolean bind() {
		if (value != null)
			return true;
		Registry<R> registry = BuiltInRegistries.byKey(ResourceKey.createRegistryKey(key.registry()));
		// When the registry itself is missing, this stub returns false, so get throws
		// NullPointerException. NeoForge's DeferredHolder throws IllegalStateException for a
		// missing registry and keeps NullPointerException for an entry that is not registered yet.
		if (registry == null || !registry.containsKey(key.location()))
			return false;
		value = (T) registry.get(key.location());
		return true;
	}

	/** The entry; throws before registration has filled it. */
	@Override
	public T get() {
		if (!bind())
			throw new NullPointerException("Trying to access unbound value: " + key);
		return value;
	}

	@Override
	public T value() {
		return get();
	}

	public ResourceLocation getId() {
		return key.location();
	}

	@Override
	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.of(key);
	}

	@Override
	public boolean is(ResourceKey<R> other) {
		return other == key;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DeferredHolder<?, ?> h && h.key == key;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return "DeferredHolder{" + key + "}";
	}
}
