/*
 * Returns true when an entity's synced PureTitanEntity data shows open "Bug" eyes looking exactly
 * "Right", with face type 3, 4, 11 or 12. Eye state, direction, eye type and face type must all
 * match. The string comparisons are exact.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRightBug2Procedure {
	public static boolean execute(Entity entity) {
		// A null entity yields false straight away.
		if(entity == null) {
 			return false;
		}
		// Other entity types fail at the direction test, because it defaults to "". Example: eyes
		// open, "Right", "Bug", FaceType 4 gives true, while ClosedEyes true gives false whatever
		// the other values are.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)
		&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right")&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Bug")&&(((entity instanceof PureTitanEntity _dvs60 ? (_dvs60.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==3)||((entity instanceof PureTitanEntity _dvs61 ? (_dvs61.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==4)||((entity instanceof PureTitanEntity _dvs68 ? (_dvs68.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==11)||((entity instanceof PureTitanEntity _dvs69 ? (_dvs69.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==12))) {
			return true;
		}
			return false;
	}
}
