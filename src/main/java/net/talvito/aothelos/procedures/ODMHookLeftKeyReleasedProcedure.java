/*
 * Ends the left hook when its key is released: ODMLeftHook is always cleared, and a 15-unit
 * ODMLeftHookCD starts only if a hook was attached and no cooldown was running.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMHookLeftKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A cooldown already running is left as it is, not restarted.
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookCD == 0 && (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHook == true) {
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				_vars.ODMLeftHookCD = 15.0;
				_vars.markSyncDirty();
			}
		}
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			_vars.ODMLeftHook = false;
			_vars.markSyncDirty();
		}
	}
}
