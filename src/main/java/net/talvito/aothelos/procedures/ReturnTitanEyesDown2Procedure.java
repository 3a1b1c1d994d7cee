/*
 * Returns true only for a PureTitanEntity whose synced data shows eyes open, looking direction
 * "Down", eye type "Normal" and face type 3, 4, 11 or 12.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesDown2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Other entity types fail the direction test, since its fallback "" never equals "Down".
		// Example: face type 11 with the other three values matching gives true, while face type 5
		// gives false.
		return (((entity instanceof PureTitanEntity _datEntL0 ? _datEntL0.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false)) == false && ((entity instanceof PureTitanEntity _datEntS3 ? _datEntS3.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Down") && ((entity instanceof PureTitanEntity _datEntS9 ? _datEntS9.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Normal")
				&& (((entity instanceof PureTitanEntity _datEntI15 ? (_datEntI15.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 3 || ((entity instanceof PureTitanEntity _datEntI20 ? (_datEntI20.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 4 || ((entity instanceof PureTitanEntity _datEntI27 ? (_datEntI27.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 11 || ((entity instanceof PureTitanEntity _datEntI32 ? (_datEntI32.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 12));
	}
}
