/*
 * Returns the synced sleeping flag of a PureTitanEntity, and false for a null entity or any other
 * entity type.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanSleepAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof PureTitanEntity _dataEntity ? (boolean) _dataEntity.getEntityData().get(PureTitanEntity.DATA_Sleeping) : false;
	}
}
