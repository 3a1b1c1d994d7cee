/*
 * Returns true when a titan's synced data shows its eyes open, direction "UpRight", eye type
 * "Normal" and face type 1, 2, 9 or 10; otherwise it returns false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesUpRight1Procedure {
	public static boolean execute(Entity entity) {
		// A null entity yields false.
		if (entity == null)
			return false;
		// Fallbacks of false, "" and 0 for other entity types make the "UpRight" test fail, so
		// those entities get false. Example: face 2 with open eyes, "UpRight" and "Normal" gives
		// true; the same state with face 3 gives false.
		if ((entity instanceof PureTitanEntity
				? (((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_ClosedEyes))
				: false) == false && (((entity instanceof PureTitanEntity 
						? (((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_LookingDirection)) 
						: "")).equals("UpRight")
						&& (((entity instanceof PureTitanEntity 
								? (((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_EyeType)) 
								: "")).equals("Normal")
								&& (((entity instanceof PureTitanEntity 
										? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
										: 0) == 1 || (entity instanceof PureTitanEntity 
												? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
												: 0) == 2 || (entity instanceof PureTitanEntity 
														? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
														: 0) == 9 || (entity instanceof PureTitanEntity 
																? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
																: 0) == 10))))) {
			return true;
		}
		return false;
	}
}
