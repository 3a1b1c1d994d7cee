/*
 * Returns true when an entity's synced PureTitanEntity data shows open, "Normal" eyes looking
 * exactly "Right", with face type 1, 2, 9 or 10. All four conditions must hold at once. The string
 * tests use exact, case-sensitive equals.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRight1Procedure {
	public static boolean execute(Entity entity) {
		// Null input returns false before any data access.
		if(entity == null) {
 			return false;
		}
		// Other entity types get "" for both LookingDirection and EyeType, so they fail. "UpRight"
		// or "DownRight" also fail here, because only the exact "Right" passes. Example: eyes
		// open, "Right", "Normal", FaceType 2 gives true.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)
		&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right")&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Normal")&&(((entity instanceof PureTitanEntity _dvs16 ? (_dvs16.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==1)||((entity instanceof PureTitanEntity _dvs17 ? (_dvs17.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==2)||((entity instanceof PureTitanEntity _dvs24 ? (_dvs24.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==9)||((entity instanceof PureTitanEntity _dvs25 ? (_dvs25.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==10))) {
			return true;
		}
			return false;
	}
}
