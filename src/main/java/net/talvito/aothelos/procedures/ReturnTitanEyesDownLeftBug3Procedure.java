/*
 * Reports whether a titan should show open, bug-type eyes looking down-left for face types 5, 6,
 * 13 or 14, by reading four values from its entity data. The result is a plain boolean that only
 * this set of values makes true.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesDownLeftBug3Procedure {
	public static boolean execute(Entity entity) {
		// A null entity counts as no match, so callers can pass an empty target without a check.
		if (entity == null)
			return false;
		// Each test stops the chain as soon as it fails. For example, eyes open, "DownLeft", "Bug"
		// and face 13 give true, while face 7 gives false. Any other entity passes the closed-eyes
		// test but reads "" as its direction, so it fails.
		if (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes)) == false)
				&& (((entity instanceof PureTitanEntity _datEntSetS ? _datEntSetS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("DownLeft")
						&& (((entity instanceof PureTitanEntity _datEntSetS ? _datEntSetS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Bug")
								&& (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 5
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 6
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 13
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 14)))) {
			return true;
		}
		return false;
	}
}
