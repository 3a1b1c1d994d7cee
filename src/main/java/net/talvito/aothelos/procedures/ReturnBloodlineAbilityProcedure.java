/*
 * Maps the entity's synced Bloodline name to a formatted, multi-line description for display. Each
 * of the four known names has fixed text, and any other value gets a prompt instead.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnBloodlineAbilityProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string rather than the prompt.
		if (entity == null)
			return "";
		if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline.equals("Normal")) {
			return "\u00A75You are a regular person.\n\u00A77\u00A7oYou have no strengths or weaknesses.";
		} else if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline.equals("Eldian")) {
			return "\u00A75You are a Subject of Ymir.\n\u00A77\u00A7oYou have the ability to become\n\u00A77\u00A7oa horrifying titan, or weild the\n\u00A77\u00A7opower of the \u00A7fNine Titans.";
		} else if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline.equals("Ackerman")) {
			return "\u00A75You are an Ackerman.\n\u00A77\u00A7oYou boast extreme physical power,\n\u00A77\u00A7oand excel at using gear and weapons.";
		} else if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline.equals("Royal")) {
			return "\u00A75You are a direct descendant of Ymir.\n\u00A77\u00A7oYou have the ability to become\n\u00A77\u00A7oa horrifying titan, or weild the\n\u00A77\u00A7opower of the \u00A7fNine Titans, \u00A77\u00A7oas well as\n\u00A77\u00A7obeing able to weild the full power of\n\u00A77\u00A7othe \u00A7fFounder, \u00A77\u00A7oand control other Titans.";
		} else {
			// The comparisons above are exact and case-sensitive, so any other spelling or unknown
			// value ends up here.
			return "Use a blood testing kit to find out...";
		}
	}
}
