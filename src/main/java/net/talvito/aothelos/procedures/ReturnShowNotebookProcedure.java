/*
 * Tells the GUI whether a notebook entry is selected. It returns true only when the player's
 * GUISelectedEntry is non-empty, and false for a null entity.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnShowNotebookProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GUISelectedEntry.isEmpty())) {
			return true;
		}
		return false;
	}
}
