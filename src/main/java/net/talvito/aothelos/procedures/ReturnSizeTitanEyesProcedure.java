package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.TitanEyesEntity;

/**
 * Reads the synced DATA_Size value of a TitanEyesEntity as a double. It falls back to 0 for null
 * or any other entity type.
 */
public class ReturnSizeTitanEyesProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof TitanEyesEntity _datEntI ? _datEntI.getEntityData().get(TitanEyesEntity.DATA_Size) : 0);
	}
}
