package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMBackwardKeyPressedProcedure {
	/**
	 * Only sets ODMBackward to true; ODMBackwardKeyReleasedProcedure clears it on release.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			_vars.ODMBackward = true;
			_vars.markSyncDirty();
		}
	}
}
