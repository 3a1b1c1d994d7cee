/*
 * Returns true only for a PureTitanEntity whose synced ClosedEyes flag is false, whose
 * LookingDirection is "Right", "UpRight" or "DownRight", whose EyeType is "Shifty" and whose
 * FaceType is 3, 4, 11 or 12. Every value is read fresh from the entity's synced data on each
 * call, and any other entity type ends up false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRightShifty2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Since && binds tighter than ||, the three direction tests form one group, so this
		// rejects closed eyes, a direction outside the three right-facing ones, or a non-"Shifty"
		// eye type.
		if ((entity instanceof PureTitanEntity _datEntBool0 && _datEntBool0.getEntityData().get(PureTitanEntity.DATA_ClosedEyes)) == true
				|| ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right") == false
						&& ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("UpRight") == false
						&& ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("DownRight") == false
				|| ("Shifty").equals((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")) == false) {
			return false;
		}
		// For example, FaceType 11 with open eyes, direction "UpRight" and eye type "Shifty"
		// yields true, while FaceType 5 yields false.
		if (!(((entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 3
				|| ((entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 4
						|| ((entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 11
								|| (entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 12))))) {
			return false;
		}
		return true;
	}
}
