// Stand-in for Minecraft/NeoForge: lets mods set the rule deciding where each entity type may spawn naturally.
package net.neoforged.neoforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
	/** The spawn rule of each type (the stand-in has no natural spawning, so placement and heightmap are not kept). */
	private static final Map<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> RULES = new HashMap<>();

	public <T extends Entity> void register(EntityType<T> entityType, @Nullable SpawnPlacementType placementType, @Nullable Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate,
			Operation operation) {
		RULES.put(entityType, predicate);
	}

	/** Host helper, the game's spawn rule check: true when the type has no rule or its rule allows the position. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean checkSpawnRules(EntityType<T> entityType, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		SpawnPlacements.SpawnPredicate<T> rule = (SpawnPlacements.SpawnPredicate<T>) RULES.get(entityType);
		return rule == null || rule.test(entityType, level, reason, pos, random);
	}

	/** Host helper: how many types have a rule. */
	public static int count() {
		return RULES.size();
	}

	public enum Operation {
		/** The new rule replaces any earlier one. */
		REPLACE
	}
}
