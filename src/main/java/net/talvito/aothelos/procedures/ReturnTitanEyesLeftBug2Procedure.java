/*
 * Returns true only when a PureTitanEntity's synced data says the eyes are open, the look
 * direction is exactly "Left", the eye type is "Bug" and the face type is 3, 4, 11 or 12. Null and
 * all other inputs return false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesLeftBug2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-titan passes this negated test, but its direction then reads as the empty string,
		// so the result is false.
		if (!(entity instanceof PureTitanEntity _datEntB && _datEntB.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) {
			if ((entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals("Left")) {
				if ((entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_EyeType) : "").equals("Bug")) {
					// Example: face type 11 returns true, while face type 1 falls through to
					// false.
					if ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 3
							|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 4
							|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 11
							|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 12) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
