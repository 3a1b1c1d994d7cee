/*
 * Returns true when an entity's synced PureTitanEntity data shows open "Shifty" eyes with face
 * type 3, 4, 11 or 12. These are the next pair after 1 and 2, plus that pair shifted up by eight.
 * Direction is ignored.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesOpenedShifty2Procedure {
	public static boolean execute(Entity entity) {
		// Null input returns false and reads no data.
		if(entity == null) {
 			return false;
		}
		// Other entity types fall back to false for ClosedEyes and "" for EyeType, so the "Shifty"
		// test rejects them. Example: eyes open, "Shifty", FaceType 11 gives true, while FaceType
		// 5 gives false.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Shifty")&&(((entity instanceof PureTitanEntity _dvs31 ? (_dvs31.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==3)||((entity instanceof PureTitanEntity _dvs32 ? (_dvs32.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==4)||((entity instanceof PureTitanEntity _dvs39 ? (_dvs39.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==11)||((entity instanceof PureTitanEntity _dvs40 ? (_dvs40.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==12))) {
			return true;
		}
			return false;
	}
}
