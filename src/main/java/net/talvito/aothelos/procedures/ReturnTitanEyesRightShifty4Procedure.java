/*
 * Returns true only when a PureTitanEntity has open eyes, looks "Right", "UpRight" or "DownRight",
 * has the "Shifty" eye type and has FaceType 7, 8, 15 or 16. The eye-state tests run first and the
 * face-type test second, and each reads the entity's synced data directly.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRightShifty4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean Blinded = false;
		// A non-PureTitanEntity gets false for ClosedEyes but an empty direction string, which
		// matches none of the three right-facing values, so it is rejected here.
		if ((entity instanceof PureTitanEntity _datEntBool0 && _datEntBool0.getEntityData().get(PureTitanEntity.DATA_ClosedEyes)) == true
				|| ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right") == false
						&& ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("UpRight") == false
						&& ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("DownRight") == false
				|| ("Shifty").equals((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")) == false) {
			return false;
		}
		// For example, FaceType 16 with every earlier condition met returns true, while FaceType 6
		// returns false.
		if (!(((entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 7
				|| ((entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 8
						|| ((entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 15
								|| (entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 16))))) {
			return false;
		}
		return true;
	}
}
