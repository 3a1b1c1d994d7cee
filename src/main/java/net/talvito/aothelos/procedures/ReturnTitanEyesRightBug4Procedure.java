/*
 * Returns true when an entity's synced PureTitanEntity data shows open "Bug" eyes looking exactly
 * "Right", with face type 7, 8, 15 or 16. The match is recorded in a local flag, and the flag then
 * becomes the return value. The string comparisons are exact.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRightBug4Procedure {
	public static boolean execute(Entity entity) {
		// A null entity returns false before the flag is set up.
		if(entity == null) {
 			return false;
		}
		// The flag is only set to true when the whole condition below holds.
		boolean _setval = false;
		// Other entity types fail because their direction and eye type default to "". Example:
		// eyes open, "Right", "Bug", FaceType 8 sets the flag, while FaceType 9 leaves it false.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)
		&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right")&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Bug")&&(((entity instanceof PureTitanEntity _dvs103 ? (_dvs103.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==7)||((entity instanceof PureTitanEntity _dvs104 ? (_dvs104.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==8)||((entity instanceof PureTitanEntity _dvs111 ? (_dvs111.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==15)||((entity instanceof PureTitanEntity _dvs112 ? (_dvs112.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==16))) {
			_setval = true;
		}
		if (_setval==true) {
		return true;
		}
			return false;
	}
}
