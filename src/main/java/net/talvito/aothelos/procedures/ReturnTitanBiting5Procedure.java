/*
 * Reports whether a PureTitanEntity is mid-bite and has face type 2 or 10. It reads the synced
 * entity data on each call and returns false for null or non-titan entities.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanBiting5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The cooldown must fall in 5..8 inclusive, so 8 passes and 4 fails. A non-titan reads as
		// false and 0, so it fails the first test.
		if (((entity instanceof PureTitanEntity _datEntGetB0 ? _datEntGetB0.getEntityData().get(PureTitanEntity.DATA_Biting) : false))
				&& (((entity instanceof PureTitanEntity _datEntGetI0 ? _datEntGetI0.getEntityData().get(PureTitanEntity.DATA_BitingCooldown) : 0) <= 8)
						&& ((entity instanceof PureTitanEntity _datEntGetI1 ? _datEntGetI1.getEntityData().get(PureTitanEntity.DATA_BitingCooldown) : 0) > 4)
						&& (((entity instanceof PureTitanEntity _datEntGetI2 ? _datEntGetI2.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 2)
								|| ((entity instanceof PureTitanEntity _datEntGetI3 ? _datEntGetI3.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 10)))) {
			return true;
		}
		return false;
	}
}
