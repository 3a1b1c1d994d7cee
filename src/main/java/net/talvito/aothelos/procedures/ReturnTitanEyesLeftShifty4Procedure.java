/*
 * Returns true only when a PureTitanEntity's synced data says the eyes are open, the look
 * direction is "Left", "UpLeft" or "DownLeft", the eye type is "Shifty" and the face type is 7, 8,
 * 15 or 16. A null entity and every other case return false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesLeftShifty4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean blinded = false;
		// Closed eyes skip straight to the final false, so none of the later fields are read.
		if (!(entity instanceof PureTitanEntity _datEntB && _datEntB.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) {
			// Any of the three direction strings is accepted, and each is an exact, case-sensitive
			// match. A non-titan yields the empty string here and fails.
			if ((entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals("Left")
					|| (entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals("UpLeft")
					|| (entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals("DownLeft")) {
				if ((entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_EyeType) : "").equals("Shifty")) {
					// Example: "UpLeft" with "Shifty" and face type 15 returns true, while face
					// type 14 returns false.
					if ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 7
							|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 8
							|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 15
							|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 16) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
