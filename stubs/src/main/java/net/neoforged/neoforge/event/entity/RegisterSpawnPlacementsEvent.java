// Stand-in for Minecraft/NeoForge: lets mods set where and when each entity type may spawn naturally.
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
	/** What the game does when it spawns: the placement, the heightmap and the rule of each type. */
	private static final Map<EntityType<?>, Placement<?>> PLACEMENTS = new HashMap<>();

	public <T extends Entity> void register(EntityType<T> entityType, @Nullable SpawnPlacementType placementType, @Nullable Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		@SuppressWarnings("unchecked")
		Placement<T> old = (Placement<T>) PLACEMENTS.get(entityType);
		SpawnPlacements.SpawnPredicate<T> rule = predicate;
		if (old != null && operation == Operation.AND)
			rule = (type, level, reason, pos, random) -> old.predicate.test(type, level, reason, pos, random) && predicate.test(type, level, reason, pos, random);
		else if (old != null && operation == Operation.OR)
			rule = (type, level, reason, pos, random) -> old.predicate.test(type, level, reason, pos, random) || predicate.test(type, level, reason, pos, random);
		SpawnPlacementType place = placementType == null && old != null ? old.placementType : placementType;
		Heightmap.Types height = heightmap == null && old != null ? old.heightmap : heightmap;
		PLACEMENTS.put(entityType, new Placement<>(place, height, rule));
	}

	/** The game's spawn rule check: true when the type has no rule or its rule allows the position. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean checkSpawnRules(EntityType<T> entityType, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		Placement<T> placement = (Placement<T>) PLACEMENTS.get(entityType);
		return placement == null || placement.predicate.test(entityType, level, reason, pos, random);
	}

	/** The placement registered for a type, or null. */
	@Nullable
	public static SpawnPlacementType getPlacementType(EntityType<?> entityType) {
		Placement<?> placement = PLACEMENTS.get(entityType);
		return placement == null ? null : placement.placementType;
	}

	/** The heightmap registered for a type, or null. */
	@Nullable
	public static Heightmap.Types getHeightmap(EntityType<?> entityType) {
		Placement<?> placement = PLACEMENTS.get(entityType);
		return placement == null ? null : placement.heightmap;
	}

	/** How many types have a registered placement. */
	public static int count() {
		return PLACEMENTS.size();
	}

	private record Placement<T extends Entity>(SpawnPlacementType placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) {
	}

	public enum Operation {
		/** The new rule replaces any earlier one. */
		REPLACE,
		/** Both rules must allow the spawn. */
		AND,
		/** Either rule may allow the spawn. */
		OR
	}
}
