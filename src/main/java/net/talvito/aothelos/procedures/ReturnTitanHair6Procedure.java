/*
 * Reports whether an entity is a PureTitanEntity whose synced hair type equals 6; null or
 * non-titan entities fall back to 0 and yield false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanHair6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_HairType) : 0) == 6;
	}
}
