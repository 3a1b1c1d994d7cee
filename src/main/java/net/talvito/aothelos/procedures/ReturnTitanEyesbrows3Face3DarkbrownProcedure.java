/*
 * Returns true only when a PureTitanEntity's synched data has eyebrow type 3 and face type 5, 6,
 * 13 or 14; a null entity or any other entity type gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesbrows3Face3DarkbrownProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean booleanvalueof = false;
		// The eyebrow test runs first, and && skips the face reads when it fails. Other entity
		// types read as 0 and so fail. Example: eyebrow 3 with face 6 gives true, eyebrow 4 with
		// face 6 gives false.
		booleanvalueof = ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_EyebrowType) : 0) == 3
				&& ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 5
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 6
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 13
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 14));
		return booleanvalueof;
	}
}
