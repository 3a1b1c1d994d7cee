/*
 * Returns true when an entity's synced PureTitanEntity data shows open "Shifty" eyes turned toward
 * the right, with face type 1, 2, 9 or 10. Unlike the Normal and Bug checks, which accept only
 * "Right", this one also accepts "UpRight" and "DownRight". Eye state, the direction group, eye
 * type and face type must all hold together.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRightShifty1Procedure {
	public static boolean execute(Entity entity) {
		// Null input returns false before any entity data is read.
		if(entity == null) {
 			return false;
		}
		// The direction test reads LookingDirection up to three times and stops at the first
		// match. Other entity types see "" and fail. Example: eyes open, "DownRight", "Shifty",
		// FaceType 1 gives true. With "Left" instead, or with FaceType 3, the result is false.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)
		&&(((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right")||((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("UpRight")||((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("DownRight"))&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Shifty")&&(((entity instanceof PureTitanEntity _dvs7 ? (_dvs7.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==1)||((entity instanceof PureTitanEntity _dvs8 ? (_dvs8.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==2)||((entity instanceof PureTitanEntity _dvs15 ? (_dvs15.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==9)||((entity instanceof PureTitanEntity _dvs16 ? (_dvs16.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==10))) {
			return true;
		}
			return false;
	}
}
