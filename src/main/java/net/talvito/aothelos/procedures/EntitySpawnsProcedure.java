/*
 * Gives each vanilla villager, and each villager of the two mca types, a bloodline when it joins a
 * level, stored as a "Bloodline" string in its persistent data. The roll uses the same odds as the
 * blood test items. It happens only while the string is empty, so an entity that already carries
 * one keeps it each time it joins again.
 */
package net.talvito.aothelos.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class EntitySpawnsProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the event argument is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		if (((entity instanceof Villager || BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("mca:male_villager"))
				|| BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("mca:female_villager")) && entity.getPersistentData().getString("Bloodline").isEmpty()) {
			random = Mth.nextInt(RandomSource.create(), 1, 100);
			if (random <= 50) {
				entity.getPersistentData().putString("Bloodline", ("Normal"));
			} else if (random < 93) {
				entity.getPersistentData().putString("Bloodline", ("Eldian"));
			} else if (random < 98) {
				entity.getPersistentData().putString("Bloodline", ("Ackerman"));
			} else if (random >= 98) {
				entity.getPersistentData().putString("Bloodline", ("Royal"));
			}
		}
	}
}
