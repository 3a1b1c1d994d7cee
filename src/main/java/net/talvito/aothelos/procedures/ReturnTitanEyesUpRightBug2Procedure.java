/*
 * Tests a titan for the "Bug" eye type looking "UpRight" with its eyes open and face type 3, 4, 11
 * or 12, reading each value from its synced entity data.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesUpRightBug2Procedure {
	public static boolean execute(Entity entity) {
		// Null input is treated as no match.
		if (entity == null)
			return false;
		// The checks run left to right and stop at the first false one. Non-titan entities read
		// direction as "" and fail there. The face type is matched as a double against four
		// values; for example, 4 passes and 5 fails.
		if ((entity instanceof PureTitanEntity
				? (((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_ClosedEyes))
				: false) == false && (((entity instanceof PureTitanEntity 
						? (((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_LookingDirection)) 
						: "")).equals("UpRight")
						&& (((entity instanceof PureTitanEntity 
								? (((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_EyeType)) 
								: "")).equals("Bug")
								&& (((entity instanceof PureTitanEntity 
										? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
										: 0) == 3 || (entity instanceof PureTitanEntity 
												? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
												: 0) == 4 || (entity instanceof PureTitanEntity 
														? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
														: 0) == 11 || (entity instanceof PureTitanEntity 
																? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
																: 0) == 12))))) {
			return true;
		}
		return false;
	}
}
