/*
 * Clears ODMRightHook when the right hook key is released. If a hook was attached and
 * ODMRightHookCD was 0, it first sets the cooldown to 15, and the press handler refuses new right
 * hooks until the cooldown is back at 0. A missed press starts no cooldown.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMHookRightKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookCD == 0) {
			if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHook) {
				entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookCD = 15;
				entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		}
		entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHook = false;
		entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
