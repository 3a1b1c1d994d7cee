/*
 * Checks a titan's synced data for the "Bug" eye type looking "UpLeft" with its eyes open and face
 * type 1, 2, 9 or 10, and returns true only when all of these hold.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesUpLeftBug1Procedure {
	public static boolean execute(Entity entity) {
		// A null entity gives false.
		if (entity == null)
			return false;
		// The && checks run left to right and stop at the first false one. The face test accepts
		// any of four values: face 9 passes and face 3 fails. Non-titan entities read direction as
		// "" and so never get past the direction check.
		if ((entity instanceof PureTitanEntity
				? (((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_ClosedEyes))
				: false) == false && (((entity instanceof PureTitanEntity 
						? (((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_LookingDirection)) 
						: "")).equals("UpLeft")
						&& (((entity instanceof PureTitanEntity 
								? (((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_EyeType)) 
								: "")).equals("Bug")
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
