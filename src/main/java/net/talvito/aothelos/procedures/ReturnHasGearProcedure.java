/*
 * Reports whether the entity's GearSlot holds any item by comparing its item with the empty
 * stack's item; a null entity counts as having none.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnHasGearProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() != ItemStack.EMPTY.getItem()) {
			return true;
		}
		return false;
	}
}
