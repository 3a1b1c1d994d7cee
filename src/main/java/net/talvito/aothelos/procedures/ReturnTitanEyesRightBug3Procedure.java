/*
 * Returns true when an entity's synced PureTitanEntity data shows open "Bug" eyes looking exactly
 * "Right", with face type 5, 6, 13 or 14. Every condition must hold at once. The strings must
 * match exactly and case-sensitively.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRightBug3Procedure {
	public static boolean execute(Entity entity) {
		// Null input returns false and reads nothing.
		if(entity == null) {
 			return false;
		}
		// Other entity types read "" for direction and eye type, so they return false. Example:
		// eyes open, "Right", "Bug", FaceType 14 gives true, while FaceType 0, the non-titan
		// default, gives false.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)
		&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right")&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Bug")&&(((entity instanceof PureTitanEntity _dvs81 ? (_dvs81.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==5)||((entity instanceof PureTitanEntity _dvs82 ? (_dvs82.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==6)||((entity instanceof PureTitanEntity _dvs89 ? (_dvs89.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==13)||((entity instanceof PureTitanEntity _dvs90 ? (_dvs90.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==14))) {
			return true;
		}
			return false;
	}
}
