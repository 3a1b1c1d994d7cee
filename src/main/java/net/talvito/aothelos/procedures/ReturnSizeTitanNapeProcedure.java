package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.TitanNapeEntity;

/**
 * Reads the synced DATA_Size value of a TitanNapeEntity as a double. It falls back to 0 for null
 * or any other entity type.
 */
public class ReturnSizeTitanNapeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof TitanNapeEntity _datEntI ? _datEntI.getEntityData().get(TitanNapeEntity.DATA_Size) : 0);
	}
}
