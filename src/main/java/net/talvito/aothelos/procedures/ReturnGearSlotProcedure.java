/*
 * Reports which gear the entity's GearSlot player variable holds: 2 for AP gear, 1 for ODM gear,
 * and 0 for anything else, an empty slot or a null entity.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnGearSlotProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == AotHelosModItems.AP_GEAR.get()) {
			return 2;
		} else if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == AotHelosModItems.ODM_GEAR.get()) {
			return 1;
		}
		return 0;
	}
}
