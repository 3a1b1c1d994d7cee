/*
 * Sets the player's ODMLeft flag back to false on release of the left key and marks the player
 * variables dirty for sync.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMLeftKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMLeft = false;
		entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
