/*
 * Decides whether a titan shows the "Normal" eye looking "UpRight": its eyes-closed flag must be
 * false and its face type must be 5, 6, 13 or 14, all read from its synced data.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesUpRight3Procedure {
	public static boolean execute(Entity entity) {
		// A null entity gives false.
		if (entity == null)
			return false;
		// When the entity is not a titan, each read falls back to false, "" or 0, so the direction
		// check fails. Example: face 14 with open eyes, "UpRight" and "Normal" gives true; face 16
		// in the same state gives false.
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
										: 0) == 5 || (entity instanceof PureTitanEntity 
												? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
												: 0) == 6 || (entity instanceof PureTitanEntity 
														? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
														: 0) == 13 || (entity instanceof PureTitanEntity 
																? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
																: 0) == 14))))) {
			return true;
		}
		return false;
	}
}
