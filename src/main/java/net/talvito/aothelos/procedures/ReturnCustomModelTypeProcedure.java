/*
 * Reports whether the entity's synced UsingCustomModel flag is set, and treats a null entity as
 * false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnCustomModelTypeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).UsingCustomModel) {
			return true;
		}
		return false;
	}
}
