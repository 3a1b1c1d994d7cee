/*
 * Returns true when an entity's synced PureTitanEntity data shows open "Shifty" eyes with face
 * type 5, 6, 13 or 14. This is the third pair of face values together with the same pair shifted
 * up by eight. The looking direction plays no part.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesOpenedShifty3Procedure {
	public static boolean execute(Entity entity) {
		// A null entity gives false at once.
		if(entity == null) {
 			return false;
		}
		// Other entity types read EyeType as "", which never equals "Shifty", so they return
		// false. Example: eyes open, "Shifty", FaceType 13 gives true, while eyes closed with the
		// same values gives false.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Shifty")&&(((entity instanceof PureTitanEntity _dvs55 ? (_dvs55.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==5)||((entity instanceof PureTitanEntity _dvs56 ? (_dvs56.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==6)||((entity instanceof PureTitanEntity _dvs63 ? (_dvs63.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==13)||((entity instanceof PureTitanEntity _dvs64 ? (_dvs64.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==14))) {
			return true;
		}
			return false;
	}
}
