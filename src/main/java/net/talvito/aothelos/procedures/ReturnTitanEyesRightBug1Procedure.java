/*
 * Returns true when an entity's synced PureTitanEntity data shows open eyes of type "Bug" looking
 * exactly "Right", with face type 1, 2, 9 or 10. All conditions must hold together. Other eye
 * types and other directions, including "UpRight", are rejected.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRightBug1Procedure {
	public static boolean execute(Entity entity) {
		// Null input returns false before any data is read.
		if(entity == null) {
 			return false;
		}
		// Other entity types get "" for direction and eye type and return false. Example: eyes
		// open, "Right", "Bug", FaceType 9 gives true; "Normal" eyes with the same values give
		// false.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)
		&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right")&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Bug")&&(((entity instanceof PureTitanEntity _dvs39 ? (_dvs39.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==1)||((entity instanceof PureTitanEntity _dvs40 ? (_dvs40.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==2)||((entity instanceof PureTitanEntity _dvs47 ? (_dvs47.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==9)||((entity instanceof PureTitanEntity _dvs48 ? (_dvs48.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==10))) {
			return true;
		}
			return false;
	}
}
