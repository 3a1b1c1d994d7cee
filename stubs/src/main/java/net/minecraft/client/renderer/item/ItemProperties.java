// Stand-in for Minecraft/NeoForge: ItemProperties, the model properties registered per item.
package net.minecraft.client.renderer.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new LinkedHashMap<>();

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(name, property);
	}

	/** For the host: every property registered for the item, by name, in registration order. */
	public static Map<ResourceLocation, ItemPropertyFunction> getProperties(Item item) {
		return Collections.unmodifiableMap(PROPERTIES.getOrDefault(item, Map.of()));
	}
}
