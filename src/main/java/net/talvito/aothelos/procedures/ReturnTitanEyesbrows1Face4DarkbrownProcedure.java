/*
 * Returns true only when a PureTitanEntity's synched data has eyebrow type 1 and face type 7, 8,
 * 15 or 16; a null entity or any other entity type gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesbrows1Face4DarkbrownProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean booleanvalueof = false;
		// The face set is the same one that ReturnTitanEyesUpRightBug4Procedure accepts. The 0
		// fallback fails both tests. Example: eyebrow 1 with face 16 gives true, face 1 gives
		// false.
		booleanvalueof = ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_EyebrowType) : 0) == 1
				&& ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 7
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 8
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 15
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 16));
		return booleanvalueof;
	}
}
