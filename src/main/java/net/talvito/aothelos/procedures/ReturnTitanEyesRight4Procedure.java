/*
 * Returns true when an entity's synced PureTitanEntity data shows open, "Normal" eyes looking
 * exactly "Right", with face type 7, 8, 15 or 16. The match is first stored in a local flag, which
 * then becomes the return value. String tests are exact and case-sensitive.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesRight4Procedure {
	public static boolean execute(Entity entity) {
		// A null entity returns false before the flag is declared.
		if(entity == null) {
 			return false;
		}
		// The flag stays false unless every part of the condition below holds.
		boolean _setval = false;
		// Other entity types fail because direction and eye type both default to "". Example: eyes
		// open, "Right", "Normal", FaceType 15 sets the flag; "Bug" eyes with the same values
		// leave it false.
		if (((entity instanceof PureTitanEntity _datEntBool ? _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false) 
		&& ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("Right") && ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Normal") 
		&& (((entity instanceof PureTitanEntity _dvs85 ? (_dvs85.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==7) || ((entity instanceof PureTitanEntity _dvs86 ? (_dvs86.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==8) 
		|| ((entity instanceof PureTitanEntity _dvs93 ? (_dvs93.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==15) || ((entity instanceof PureTitanEntity _dvs94 ? (_dvs94.getEntityData().get(PureTitanEntity.DATA_FaceType)) : 0)==16))) {
		    _setval = true;
		}
		if (_setval==true) {
			return true;
		}
			return false;
	}
}
