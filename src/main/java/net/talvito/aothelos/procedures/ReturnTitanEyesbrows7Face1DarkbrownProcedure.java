/*
 * Tells whether a pure titan's eyebrow type and face type, read from its synced entity data, form
 * one fixed combination.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesbrows7Face1DarkbrownProcedure {
	/**
	 * True only when eyebrow type is 7 and face type is 1, 2, 9 or 10. Other entities read 0 for
	 * both and return false.
	 */
	public static boolean execute(Entity entity) {
		// A null entity gives false before any data is read.
		if (entity == null)
			return false;
		boolean booleanvalueof = false;
		// Eyebrow 7 with face 2 gives true, and eyebrow 7 with face 3 gives false. Eyebrow 6 fails
		// at the first test whatever the face.
		booleanvalueof = ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_EyebrowType) : 0) == 7
				&& ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 1
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 2
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 9
						|| (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 10));
		return booleanvalueof;
	}
}
