// Stand-in for Minecraft/NeoForge: lets mods give their living entity types their attribute sets.
package net.neoforged.neoforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();

	public void put(EntityType<? extends LivingEntity> entityType, AttributeSupplier supplier) {
		if (attributes.containsKey(entityType))
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entityType);
		attributes.put(entityType, supplier);
	}

	/** What the mods put, in order; the host hands these to the game. */
	public Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributes() {
		return attributes;
	}
}
