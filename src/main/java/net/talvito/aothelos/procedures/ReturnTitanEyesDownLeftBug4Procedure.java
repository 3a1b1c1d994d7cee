/*
 * Tests whether a titan's open bug eyes point down-left while its face type is 7, 8, 15 or 16. It
 * answers from the entity's stored data and changes nothing.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesDownLeftBug4Procedure {
	public static boolean execute(Entity entity) {
		// Returning false on null lets render or model code call this with no entity without
		// throwing.
		if (entity == null)
			return false;
		boolean good = false;
		// The string tests use equals and so are case-sensitive: "downleft" fails. Face type is
		// read again for each of the four comparisons, so 16 passes only at the last one.
		if (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes)) == false)
				&& (((entity instanceof PureTitanEntity _datEntSetS ? _datEntSetS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("DownLeft")
						&& (((entity instanceof PureTitanEntity _datEntSetS ? _datEntSetS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")).equals("Bug")
								&& (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 7
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 8
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 15
										|| ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 16)))) {
			return true;
		}
		return false;
	}
}
