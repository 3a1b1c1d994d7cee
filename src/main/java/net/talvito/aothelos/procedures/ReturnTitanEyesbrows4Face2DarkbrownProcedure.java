/*
 * Returns true only when a PureTitanEntity's synched data has eyebrow type 4 and face type 3, 4,
 * 11 or 12; a null entity or any other entity type gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesbrows4Face2DarkbrownProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean booleanvalueof = false;
		// The accepted faces are two pairs eight apart (3/11 and 4/12). Each face comparison
		// re-reads the synched value. Example: eyebrow 4 with face 3 gives true, face 15 gives
		// false.
		booleanvalueof = ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_EyebrowType) : 0) == 4
				&& ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 3
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 4
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 11
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 12));
		return booleanvalueof;
	}
}
