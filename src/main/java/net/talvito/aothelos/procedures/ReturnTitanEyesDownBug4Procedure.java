/*
 * Returns true only for a PureTitanEntity whose synced data shows eyes open, looking direction
 * "Down", eye type "Bug" and face type 7, 8, 15 or 16.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesDownBug4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean blinded = false;
		// The face type is unboxed with intValue and compared against four fixed values, and the
		// fallback of 0 matches none of them. Example: face type 8 with the other tests passing
		// gives true, while face type 10 gives false.
		return (((entity instanceof PureTitanEntity _datEntL0 ? _datEntL0.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false)) == false && ((entity instanceof PureTitanEntity _datEntS3 ? _datEntS3.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Down") && ((entity instanceof PureTitanEntity _datEntS9 ? _datEntS9.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Bug")
				&& (((entity instanceof PureTitanEntity _datEntI15 ? (_datEntI15.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 7 || ((entity instanceof PureTitanEntity _datEntI20 ? (_datEntI20.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 8 || ((entity instanceof PureTitanEntity _datEntI27 ? (_datEntI27.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 15
						|| ((entity instanceof PureTitanEntity _datEntI32 ? (_datEntI32.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 16));
	}
}
