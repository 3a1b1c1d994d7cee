// Stand-in for Minecraft/NeoForge: finds the entity a segment hits first.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	private ProjectileUtil() {
	}

	@Nullable
	public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 from, Vec3 to, AABB searchBox, Predicate<Entity> filter) {
		return getEntityHitResult(level, projectile, from, to, searchBox, filter, 0.3F);
	}

	/** Of the entities in the search box that pass the filter, the one whose box (grown by the margin) the segment enters first. */
	@Nullable
	public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 from, Vec3 to, AABB searchBox, Predicate<Entity> filter, float margin) {
		double best = Double.MAX_VALUE;
		Entity found = null;
		for (Entity entity : level.getEntities(projectile, searchBox, filter)) {
			Optional<Vec3> hit = entity.getBoundingBox().inflate(margin).clip(from, to);
			if (hit.isPresent()) {
				double distance = from.distanceToSqr(hit.get());
				if (distance < best) {
					best = distance;
					found = entity;
				}
			}
		}
		return found == null ? null : new EntityHitResult(found);
	}
}
