/*
 * Returns true only when a PureTitanEntity's synced data says the eyes are open, the look
 * direction is exactly "Left", the eye type is "Bug" and the face type is 7, 8, 15 or 16. A null
 * entity and every other case return false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesLeftBug4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean blinded = false;
		// A non-titan passes this negated test, but its direction reads as the empty string, so it
		// ends false.
		if (!(entity instanceof PureTitanEntity _datEntB && _datEntB.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) {
			if ((entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals("Left")) {
				if ((entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_EyeType) : "").equals("Bug")) {
					// Example: face type 16 returns true, while face type 12 falls through to
					// false.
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
