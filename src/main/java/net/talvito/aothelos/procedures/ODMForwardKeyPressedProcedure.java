/*
 * Sets the player's ODMForward flag and marks player variables for sync; nothing in this code
 * clears the flag.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMForwardKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			AotHelosModVariables.PlayerVariables _vars = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES));
			_vars.ODMForward = true;
			_vars.markSyncDirty();
		}
	}
}
