/*
 * Returns true only when a PureTitanEntity has open eyes, looks exactly "UpLeft", has the "Normal"
 * eye type and has FaceType 3, 4, 11 or 12, all read from its synced entity data.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesUpLeft2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Closed eyes, any direction other than "UpLeft", or an eye type other than "Normal" each
		// reject; a non-PureTitanEntity fails on its empty direction string.
		if ((entity instanceof PureTitanEntity _datEntBool0 && _datEntBool0.getEntityData().get(PureTitanEntity.DATA_ClosedEyes)) == true
				|| ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("UpLeft") == false
				|| ("Normal").equals((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")) == false) {
			return false;
		}
		// For example, FaceType 4 passes when the earlier tests hold; FaceType 2 fails.
		if (!(((entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 3
				|| ((entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 4
						|| ((entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 11
								|| (entity instanceof PureTitanEntity _datEntI ? (int) _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 12))))) {
			return false;
		}
		return true;
	}
}
