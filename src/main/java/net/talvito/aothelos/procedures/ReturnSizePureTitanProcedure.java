package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

/**
 * Reads the synced DATA_Size value of a PureTitanEntity as a double. It returns 0 for null or any
 * other entity type.
 */
public class ReturnSizePureTitanProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_Size) : 0);
	}
}
