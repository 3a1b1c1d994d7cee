/*
 * Sets the entity's ODMForward player variable to false, then calls markSyncDirty after writing
 * the variable.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMForwardKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			_vars.ODMForward = false;
			_vars.markSyncDirty();
		}
	}
}
