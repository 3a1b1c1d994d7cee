/*
 * Answers whether a pure titan's eyebrow type and face type, both read from its synced entity
 * data, hit one fixed combination.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesbrows6Face2DarkbrownProcedure {
	/**
	 * True only when eyebrow type is 6 and face type is 3, 4, 11 or 12. Other entities read 0 for
	 * both and return false.
	 */
	public static boolean execute(Entity entity) {
		// A null entity returns false without touching entity data.
		if (entity == null)
			return false;
		boolean booleanvalueof = false;
		// Eyebrow 6 with face 4 gives true; eyebrow 6 with face 5 and eyebrow 5 with face 4 both
		// give false.
		booleanvalueof = ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_EyebrowType) : 0) == 6
				&& ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 3
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 4
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 11
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 12));
		return booleanvalueof;
	}
}
