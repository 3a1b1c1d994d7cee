/*
 * Ends a boost when the key is released: an active boost sets ODMBoostCD to 15, then ODMBoosting
 * is cleared in every case.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMBoostingKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Releasing the key without an active boost leaves the current cooldown as it is.
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMBoosting) {
			{
				AotHelosModVariables.PlayerVariables _vars = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES));
				_vars.ODMBoostCD = 15;
				_vars.markSyncDirty();
			}
		}
		{
			AotHelosModVariables.PlayerVariables _vars = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES));
			_vars.ODMBoosting = false;
			_vars.markSyncDirty();
		}
	}
}
