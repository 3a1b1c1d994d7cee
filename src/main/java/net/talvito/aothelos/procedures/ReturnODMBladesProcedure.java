/*
 * Grades the remaining blades of ODM gear in the entity's GearSlot into a level from 1 to 5. The
 * level comes from the percentage that BladesLeft is of the configured ODM_BLADES maximum. Any
 * other gear, an empty slot or a null entity yields 0. Each condition recomputes the percentage
 * from a fresh copy of the custom data and the config value.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnODMBladesProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == AotHelosModItems.ODM_GEAR.get()) {
			// The percentage is BladesLeft / ODM_BLADES * 100 in doubles, split into 20-point
			// bands closed at the top: (0,20] gives 1, (20,40] gives 2, and so on up to (80,100]
			// giving 5. For example, 3 of 8 blades is 37.5 and gives 2.
			if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft")
					/ ((double) AotHelosConfigConfiguration.ODM_BLADES.get()) * 100 <= 20
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft")
							/ ((double) AotHelosConfigConfiguration.ODM_BLADES.get()) * 100 > 0) {
				return 1;
			} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft")
					/ ((double) AotHelosConfigConfiguration.ODM_BLADES.get()) * 100 <= 40
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft")
							/ ((double) AotHelosConfigConfiguration.ODM_BLADES.get()) * 100 > 20) {
				return 2;
			} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft")
					/ ((double) AotHelosConfigConfiguration.ODM_BLADES.get()) * 100 <= 60
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft")
							/ ((double) AotHelosConfigConfiguration.ODM_BLADES.get()) * 100 > 40) {
				return 3;
			} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft")
					/ ((double) AotHelosConfigConfiguration.ODM_BLADES.get()) * 100 <= 80
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft")
							/ ((double) AotHelosConfigConfiguration.ODM_BLADES.get()) * 100 > 60) {
				return 4;
			} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft")
					/ ((double) AotHelosConfigConfiguration.ODM_BLADES.get()) * 100 <= 100
					&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft")
							/ ((double) AotHelosConfigConfiguration.ODM_BLADES.get()) * 100 > 80) {
				return 5;
			}
			// Percentages outside every band land here and show as level 1. A missing BladesLeft
			// reads as 0, a count above the maximum goes past 100, and an ODM_BLADES of 0 gives
			// Infinity or NaN.
			return 1;
		}
		// AP gear also gets 0, so only ODM gear shows a blade level.
		return 0;
	}
}
