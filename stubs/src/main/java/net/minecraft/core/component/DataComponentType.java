// Stand-in for Minecraft/NeoForge: DataComponentType, the key of one kind of item data component.
package net.minecraft.core.component;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class DataComponentType<T> {
	public static <T> Builder<T> builder() {
		return new Builder<>();
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this);
		return id == null ? super.toString() : id.toString();
	}

	public static class Builder<T> {
		public DataComponentType<T> build() {
			return new DataComponentType<>();
		}
	}
}
