/*
 * Returns true only for a PureTitanEntity whose synced data shows eyes open, looking direction
 * "DownLeft", eye type "Normal" and face type 5, 6, 13 or 14.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesDownLeft3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Evaluation stops at the first failing test, so the face type is read only after the eye,
		// direction and eye-type checks all pass. Example: face type 6 then gives true, while face
		// type 15 gives false.
		return (((entity instanceof PureTitanEntity _datEntL0 ? _datEntL0.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false)) == false && ((entity instanceof PureTitanEntity _datEntS3 ? _datEntS3.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("DownLeft")
				&& ((entity instanceof PureTitanEntity _datEntS9 ? _datEntS9.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Normal")
				&& (((entity instanceof PureTitanEntity _datEntI15 ? (_datEntI15.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 5 || ((entity instanceof PureTitanEntity _datEntI20 ? (_datEntI20.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 6
						|| ((entity instanceof PureTitanEntity _datEntI27 ? (_datEntI27.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 13 || ((entity instanceof PureTitanEntity _datEntI32 ? (_datEntI32.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 14));
	}
}
