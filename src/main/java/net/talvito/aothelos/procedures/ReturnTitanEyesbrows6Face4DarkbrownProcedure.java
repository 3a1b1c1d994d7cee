/*
 * Matches a pure titan's synced eyebrow and face type values against one fixed combination and
 * returns the result.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesbrows6Face4DarkbrownProcedure {
	/**
	 * True only when eyebrow type is 6 and face type is 7, 8, 15 or 16. Other entities read 0 for
	 * both and return false.
	 */
	public static boolean execute(Entity entity) {
		// A null entity returns false without touching entity data.
		if (entity == null)
			return false;
		boolean booleanvalueof = false;
		// Eyebrow 6 with face 8 gives true, and face 7 also does; eyebrow 6 with face 10 gives
		// false.
		booleanvalueof = ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_EyebrowType) : 0) == 6
				&& ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 7
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 8
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 15
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 16));
		return booleanvalueof;
	}
}
