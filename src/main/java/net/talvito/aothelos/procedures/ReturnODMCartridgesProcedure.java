/*
 * Grades the remaining cartridges of AP gear in the entity's GearSlot into a level from 1 to 6.
 * The level comes from the percentage that CartridgesLeft is of the configured AP_CARTRIDGES
 * maximum. Any other gear, an empty slot or a null entity yields 0. The layout matches the blade
 * procedure, but with six bands instead of five.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnODMCartridgesProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == AotHelosModItems.AP_GEAR.get()) {
			// Bands are 16 points wide and closed at the top: (0,16] is 1, (16,32] is 2, and so on
			// to (64,80] for 5. For example, 4 of 6 cartridges is about 66.7 and gives 5.
			if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
					/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 <= 16
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
							/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 > 0) {
				return 1;
			} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
					/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 <= 2 * 16
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
							/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 > 16) {
				return 2;
			} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
					/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 <= 3 * 16
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
							/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 > 2 * 16) {
				return 3;
			} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
					/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 <= 4 * 16
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
							/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 > 3 * 16) {
				return 4;
			} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
					/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 <= 5 * 16
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
							/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 > 4 * 16) {
				return 5;
			} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
					/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 <= 6.25 * 16
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft")
							/ ((double) AotHelosConfigConfiguration.AP_CARTRIDGES.get()) * 100 > 5 * 16) {
				// The last band ends at 6.25 * 16 = 100, so it covers (80,100] and is wider than
				// the others; a full supply at 100 gives 6.
				return 6;
			}
			// Reached when the percentage is 0 or less, above 100, or not a number because
			// AP_CARTRIDGES is 0. A missing CartridgesLeft reads as 0, so all of these show as
			// level 1.
			return 1;
		}
		// ODM gear also gets 0 here, as only AP gear is graded.
		return 0;
	}
}
