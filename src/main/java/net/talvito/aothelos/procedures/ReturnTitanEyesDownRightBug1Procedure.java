/*
 * Reports whether a titan with open bug eyes looking down-right has face type 1, 2, 9 or 10. It
 * mirrors the normal-eye check for the same faces, but requires the eye type "Bug".
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesDownRightBug1Procedure {
	public static boolean execute(Entity entity) {
		// Returns false for a null entity instead of failing on the type test.
		if (entity == null)
			return false;
		// With eyes closed, the first comparison is false and the rest are skipped. With eyes
		// open, "DownRight", "Bug" and face 2, the result is true.
		if (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes)) == false)
				&& (((entity instanceof PureTitanEntity _datEntSetS ? _datEntSetS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("DownRight")
						&& (((entity instanceof PureTitanEntity _datEntSetS ? _datEntSetS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Bug")
								&& (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 1
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 2
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 9
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 10)))) {
			return true;
		}
		return false;
	}
}
