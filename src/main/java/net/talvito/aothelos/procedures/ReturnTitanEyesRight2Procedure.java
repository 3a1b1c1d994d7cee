/*
 * Returns true when an entity's synced PureTitanEntity data shows open, "Normal" eyes looking
 * exactly "Right", with face type 3, 4, 11 or 12. Every part of the condition must hold. String
 * matches are exact and case-sensitive.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRight2Procedure {
	public static boolean execute(Entity entity) {
		// A null entity returns false immediately.
		if(entity == null) {
 			return false;
		}
		// Other entity types read "" for both string values, so the direction test already fails.
		// Example: eyes open, "Right", "Normal", FaceType 12 gives true; the same values with
		// "DownRight" give false.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)
		&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right")&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Normal")&&(((entity instanceof PureTitanEntity _dvs37 ? (_dvs37.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==3)||((entity instanceof PureTitanEntity _dvs38 ? (_dvs38.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==4)||((entity instanceof PureTitanEntity _dvs45 ? (_dvs45.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==11)||((entity instanceof PureTitanEntity _dvs46 ? (_dvs46.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==12))) {
			return true;
		}
			return false;
	}
}
