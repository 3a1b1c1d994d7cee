/*
 * Returns true only when a PureTitanEntity has open eyes, an empty LookingDirection, EyeType
 * "Normal" and face type 1, 2, 9 or 10.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesBrown1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any single failing condition returns false. A non-titan reads as open eyes with an empty
		// direction, but its EyeType reads as "", not "Normal", so it still returns false.
		if ((((entity instanceof PureTitanEntity _datEntGetB0 ? _datEntGetB0.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false)))
				|| (!((entity instanceof PureTitanEntity _datEntGetS0 ? _datEntGetS0.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals("")))
				|| (!((entity instanceof PureTitanEntity _datEntGetS1 ? _datEntGetS1.getEntityData().get(PureTitanEntity.DATA_EyeType) : "").equals("Normal")))
				|| (!(((entity instanceof PureTitanEntity _datEntGetI0 ? _datEntGetI0.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 1)
						|| ((entity instanceof PureTitanEntity _datEntGetI1 ? _datEntGetI1.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 2)
						|| ((entity instanceof PureTitanEntity _datEntGetI2 ? _datEntGetI2.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 9)
						|| ((entity instanceof PureTitanEntity _datEntGetI3 ? _datEntGetI3.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 10)))) {
			return false;
		}
		// Reached only when all four conditions hold, for example open eyes, direction "", type
		// "Normal" and face 9.
		return true;
	}
}
