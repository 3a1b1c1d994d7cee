package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.TitanSkeletonEntity;

/**
 * Reads the synced DATA_Size value of a TitanSkeletonEntity as a double. It returns 0 when given
 * null or any other entity type.
 */
public class ReturnSizeTitanSkeletonProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_Size) : 0);
	}
}
