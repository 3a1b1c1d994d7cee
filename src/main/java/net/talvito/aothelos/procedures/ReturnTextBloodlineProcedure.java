/*
 * Returns the entity's stored Bloodline text, "Unknown" when that text is empty, or an empty
 * string for a null entity.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnTextBloodlineProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (!((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.isEmpty())) {
			return (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline;
		} else {
			return "Unknown";
		}
	}
}
