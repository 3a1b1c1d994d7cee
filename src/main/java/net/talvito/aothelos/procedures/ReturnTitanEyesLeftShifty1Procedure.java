/*
 * Returns true only when a PureTitanEntity's synced data says the eyes are open, the look
 * direction is "Left", "UpLeft" or "DownLeft", the eye type is "Shifty" and the face type is 1, 2,
 * 9 or 10. Null and all other inputs return false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesLeftShifty1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Closed eyes skip straight to the final false, so none of the later fields are read.
		if (!(entity instanceof PureTitanEntity _datEntB && _datEntB.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) {
			// Any of the three direction strings is accepted, and each is an exact, case-sensitive
			// match. "UpLeft" passes, but any other string, such as the empty string a non-titan
			// yields, fails.
			if ((entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals("Left")
					|| (entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals("UpLeft")
					|| (entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals("DownLeft")) {
				if ((entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_EyeType) : "").equals("Shifty")) {
					// Example: "DownLeft" with "Shifty" and face type 10 returns true, while the
					// same titan with face type 3 returns false.
					if ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 1
							|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 2
							|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 9
							|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 10) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
