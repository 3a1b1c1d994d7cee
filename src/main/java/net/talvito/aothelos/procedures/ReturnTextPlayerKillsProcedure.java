/*
 * Formats the entity's stored PlayerKills value as text, or returns empty text for a null entity.
 */
package net.talvito.aothelos.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnTextPlayerKillsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern prints no fraction digits or grouping separators.
		return new DecimalFormat("##").format((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).PlayerKills);
	}
}
