/*
 * Flips the UsingCustomModel flag held in the entity's attached player variables.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ToggleCustomModelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).UsingCustomModel) {
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				_vars.UsingCustomModel = false;
				// Called after each write so the flipped value is flagged for syncing. The second
				// branch repeats this for the opposite value.
				_vars.markSyncDirty();
			}
		} else if (!entity.getData(AotHelosModVariables.PLAYER_VARIABLES).UsingCustomModel) {
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				_vars.UsingCustomModel = true;
				_vars.markSyncDirty();
			}
		}
	}
}
