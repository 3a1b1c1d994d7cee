/*
 * Returns true only when a PureTitanEntity's synched data has eyebrow type 3 and face type 1, 2, 9
 * or 10; a null entity or any other entity type gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesbrows3Face1DarkbrownProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean booleanvalueof = false;
		// Other entity types get the fallback 0, which fails the eyebrow test, and && then skips
		// the face reads. Example: eyebrow 3 with face 2 gives true, face 11 gives false.
		booleanvalueof = ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_EyebrowType) : 0) == 3
				&& ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 1
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 2
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 9
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 10));
		return booleanvalueof;
	}
}
