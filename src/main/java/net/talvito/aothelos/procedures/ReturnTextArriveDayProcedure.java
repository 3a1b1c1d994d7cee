/*
 * Formats the player's stored JoinDay value as a whole-number string, and returns an empty string
 * for a null entity.
 */
package net.talvito.aothelos.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnTextArriveDayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern drops fractions using half-even rounding, so 12.5 becomes "12" and 13.5
		// becomes "14".
		return ("" + new DecimalFormat("##").format(((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).JoinDay)));
	}
}
