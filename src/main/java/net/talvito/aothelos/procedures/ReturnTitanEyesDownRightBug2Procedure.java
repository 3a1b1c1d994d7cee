/*
 * Matches open, bug-type eyes pointed down-right on face types 3, 4, 11 and 12, reading every
 * value from the titan's entity data. It returns a boolean with no side effects.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesDownRightBug2Procedure {
	public static boolean execute(Entity entity) {
		// A null entity yields false before any instanceof test runs.
		if (entity == null)
			return false;
		// Face 12 passes and face 13 fails, since 13 belongs to the third bug group. A non-titan
		// reads "" for eye type and direction, so it cannot match.
		if (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes)) == false)
				&& (((entity instanceof PureTitanEntity _datEntSetS ? _datEntSetS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("DownRight")
						&& (((entity instanceof PureTitanEntity _datEntSetS ? _datEntSetS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Bug")
								&& (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 3
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 4
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 11
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 12)))) {
			return true;
		}
		return false;
	}
}
