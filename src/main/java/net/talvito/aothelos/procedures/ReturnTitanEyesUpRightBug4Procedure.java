/*
 * Returns true only when a PureTitanEntity's synched data has eyes open, looking direction
 * "UpRight", eye type "Bug" and face type 7, 8, 15 or 16; a null entity or any other entity type
 * gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesUpRightBug4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean booleanvalueof = false;
		// The checks short-circuit left to right, so later fields are read only while earlier ones
		// match. For other entity types the "" fallback fails the direction test. Example: face 15
		// with the rest matching gives true, face 9 gives false.
		booleanvalueof = ((entity instanceof PureTitanEntity _datEntB ? _datEntB.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false) == false && (entity instanceof PureTitanEntity _datEntS
				? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection)
				: "").equals("UpRight") && ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "").equals("Bug"))
				&& ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 7
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 8
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 15
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 16));
		return booleanvalueof;
	}
}
