/*
 * Reports whether a titan's synced data shows open eyes, direction "UpRight", eye type "Normal"
 * and face type 7, 8, 15 or 16.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesUpRight4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The result starts false and is set to true only when the full condition below holds.
		boolean proc = false;
		// A non-titan entity reads direction as "" and so fails the "UpRight" comparison. The face
		// type, widened to double, must equal one of four values; for example, 8 passes and 9
		// fails.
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
										: 0) == 7 || (entity instanceof PureTitanEntity 
												? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
												: 0) == 8 || (entity instanceof PureTitanEntity 
														? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
														: 0) == 15 || (entity instanceof PureTitanEntity 
																? ((double) ((PureTitanEntity) entity).getEntityData().get(PureTitanEntity.DATA_FaceType)) 
																: 0) == 16))))) {
			proc = true;
		}
		return proc;
	}
}
