package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.TitanShoulderEntity;

/**
 * Reads the synced DATA_Size value of a TitanShoulderEntity as a double. It returns 0 when given
 * null or any other entity type.
 */
public class ReturnSizeTitanShoulderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof TitanShoulderEntity _datEntI ? _datEntI.getEntityData().get(TitanShoulderEntity.DATA_Size) : 0);
	}
}
