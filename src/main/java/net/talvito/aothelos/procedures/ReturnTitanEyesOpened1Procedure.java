/*
 * Returns true when a PureTitanEntity has open eyes, any eye type except "Shifty" and face type 1,
 * 2, 9 or 10. The look direction is never consulted. Null and other inputs return false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesOpened1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity instanceof PureTitanEntity _datEntB && _datEntB.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) {
			// Any eye type other than "Shifty" passes, including the empty string a non-titan
			// yields.
			if (((entity instanceof PureTitanEntity _datEntL ? _datEntL.getEntityData().get(PureTitanEntity.DATA_EyeType) : "").equals("Shifty")) == false) {
				// A non-titan reaches this test with face type 0, which matches no listed value,
				// so it still returns false. Example: eye type "Bug" with face type 10 returns
				// true.
				if ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 1
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 2
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 9
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 10) {
					return true;
				}
			}
		}
		return false;
	}
}
