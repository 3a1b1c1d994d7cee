/*
 * Returns true when an entity's synced PureTitanEntity data shows open, "Normal" eyes looking
 * exactly "Right", with face type 5, 6, 13 or 14. Eye state, direction, eye type and face type are
 * all checked together. Each string must match exactly.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRight3Procedure {
	public static boolean execute(Entity entity) {
		// Null input yields false without reading entity data.
		if(entity == null) {
 			return false;
		}
		// Other entity types default to "" for direction and eye type, so they return false.
		// Example: eyes open, "Right", "Normal", FaceType 6 gives true, while FaceType 7 gives
		// false.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)
		&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right")&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Normal")&&(((entity instanceof PureTitanEntity _dvs61 ? (_dvs61.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==5)||((entity instanceof PureTitanEntity _dvs62 ? (_dvs62.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==6)||((entity instanceof PureTitanEntity _dvs69 ? (_dvs69.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==13)||((entity instanceof PureTitanEntity _dvs70 ? (_dvs70.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==14))) {
			return true;
		}
			return false;
	}
}
