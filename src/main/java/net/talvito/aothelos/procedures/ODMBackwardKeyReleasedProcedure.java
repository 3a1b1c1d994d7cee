package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMBackwardKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Clears the backward flag when the key is let go and marks the variables dirty so the
			// change is synced.
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			_vars.ODMBackward = false;
			_vars.markSyncDirty();
		}
	}
}
