/*
 * Returns true only for a PureTitanEntity whose synced data shows eyes open, looking direction
 * "Down", eye type "Bug" and face type 5, 6, 13 or 14.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesDownBug3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An eye type of "Normal" fails here even when every other value matches. Example: open
		// eyes, "Down", "Bug" and face type 14 give true, and the same state with face type 7
		// gives false.
		return (((entity instanceof PureTitanEntity _datEntL0 ? _datEntL0.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false)) == false && ((entity instanceof PureTitanEntity _datEntS3 ? _datEntS3.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Down") && ((entity instanceof PureTitanEntity _datEntS9 ? _datEntS9.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Bug")
				&& (((entity instanceof PureTitanEntity _datEntI15 ? (_datEntI15.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 5 || ((entity instanceof PureTitanEntity _datEntI20 ? (_datEntI20.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 6 || ((entity instanceof PureTitanEntity _datEntI27 ? (_datEntI27.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 13
						|| ((entity instanceof PureTitanEntity _datEntI32 ? (_datEntI32.getEntityData().get(PureTitanEntity.DATA_FaceType)).intValue() : 0)) == 14));
	}
}
