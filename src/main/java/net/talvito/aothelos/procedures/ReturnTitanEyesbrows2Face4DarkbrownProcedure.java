/*
 * Returns true only when a PureTitanEntity's synched data has eyebrow type 2 and face type 7, 8,
 * 15 or 16; a null entity or any other entity type gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesbrows2Face4DarkbrownProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean booleanvalueof = false;
		// The accepted faces pair each value with the one eight higher (7/15 and 8/16). The 0
		// fallback fails both tests. Example: eyebrow 2 with face 8 gives true, face 6 gives
		// false.
		booleanvalueof = ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_EyebrowType) : 0) == 2
				&& ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 7
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 8
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 15
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 16));
		return booleanvalueof;
	}
}
