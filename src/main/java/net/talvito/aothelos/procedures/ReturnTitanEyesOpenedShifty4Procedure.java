/*
 * Returns true when an entity's synced PureTitanEntity data shows open "Shifty" eyes with face
 * type 7, 8, 15 or 16. That is the last pair of face values plus the same pair shifted up by
 * eight. The result goes through a local flag before it is returned.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesOpenedShifty4Procedure {
	public static boolean execute(Entity entity) {
		// A null entity returns false before the flag exists.
		if(entity == null) {
 			return false;
		}
		// The flag stays false unless the whole condition below holds, and the second if turns it
		// into the return value.
		boolean _setval = false;
		// Other entity types fail on the EyeType default of "". Example: eyes open, "Shifty",
		// FaceType 16 sets the flag, while FaceType 6 leaves it false.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false)
		&&((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Shifty")&&(((entity instanceof PureTitanEntity _dvs79 ? (_dvs79.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==7)||((entity instanceof PureTitanEntity _dvs80 ? (_dvs80.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==8)||((entity instanceof PureTitanEntity _dvs87 ? (_dvs87.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==15)||((entity instanceof PureTitanEntity _dvs88 ? (_dvs88.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==16)))
		{
			_setval = true;
		}
		if (_setval==true) {
			return true;
		}
			return false;
	}
}
