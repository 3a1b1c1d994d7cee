/*
 * Selects the down-right, normal-eye state for face types 5, 6, 13 and 14 by reading the titan's
 * closed-eyes flag, looking direction, eye type and face type. It returns whether all four match.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesDownRight3Procedure {
	public static boolean execute(Entity entity) {
		// Guards against a null entity by returning false at once.
		if (entity == null)
			return false;
		// Eye type must be exactly "Normal", so a "Bug" titan with the same face and direction
		// fails here and is caught by the bug variant. Face 14 passes, face 15 does not.
		if (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes)) == false)
				&& (((entity instanceof PureTitanEntity _datEntSetS ? _datEntSetS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("DownRight")
						&& (((entity instanceof PureTitanEntity _datEntSetS ? _datEntSetS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Normal")
								&& (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 5
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 6
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 13
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 14)))) {
			return true;
		}
		return false;
	}
}
