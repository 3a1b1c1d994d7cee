/*
 * Drops the player's GearSlot variable as an item at the given position, then empties the slot and
 * marks it for sync.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.network.AotHelosModVariables;

public class GearSlotRemoveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// Dropping a copy keeps the item entity's stack separate from the variable.
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot).copy());
			// Delay 0 allows immediate pickup.
			entityToSpawn.setPickUpDelay(0);
			_level.addFreshEntity(entityToSpawn);
		}
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			// Cleared even when no drop was spawned.
			_vars.GearSlot = ItemStack.EMPTY.copy();
			_vars.markSyncDirty();
		}
	}
}
