/*
 * True only when the entity is a PureTitanEntity whose synced BodyType is 2; any other entity
 * reads as type 0 and yields false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanBody2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof PureTitanEntity _datEntGetI0 ? _datEntGetI0.getEntityData().get(PureTitanEntity.DATA_BodyType) : 0) == 2) {
			return true;
		}
		return false;
	}
}
