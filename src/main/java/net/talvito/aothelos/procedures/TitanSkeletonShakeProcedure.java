/*
 * Returns true while the entity's DATA_DespawnTimer is between 0 and 15 inclusive, which is the
 * last stretch before TitanSkeletonTickProcedure discards it. Any entity that is not a
 * TitanSkeletonEntity reads as 0 and so also returns true.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.TitanSkeletonEntity;

public class TitanSkeletonShakeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double shakeScale = 0;
		// Both bounds are inclusive, so a timer of 15 counts as shaking.
		if ((((entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_DespawnTimer) : 0)) >= 0) && (((entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_DespawnTimer) : 0)) <= 15)) {
			return true;
		}
		return false;
	}
}
