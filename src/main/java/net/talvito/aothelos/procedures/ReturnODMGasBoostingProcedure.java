/*
 * Grades the gas left in whatever gear sits in the entity's GearSlot into a level from 1 to 6, but
 * only while the ODMBoosting player variable is set. Otherwise, or with an empty slot or a null
 * entity, it returns 0. The level is the percentage that GasAmount is of the configured ODM_GAS
 * maximum, banded the same way as in the cartridge procedure.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnODMGasBoostingProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Unlike the blade and cartridge checks, any non-empty item passes, so both AP and ODM
		// gear are graded against ODM_GAS.
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() != ItemStack.EMPTY.getItem()) {
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMBoosting) {
				// Bands are 16 points wide: (0,16] gives 1, up to (64,80] giving 5, and the last
				// band runs to 6.25 * 16 = 100 for 6. For example, 50 of 200 gas is 25 and gives
				// 2.
				if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
						/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 <= 16
						&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
								/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 > 0) {
					return 1;
				} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
						/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 <= 2 * 16
						&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
								/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 > 16) {
					return 2;
				} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
						/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 <= 3 * 16
						&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
								/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 > 2 * 16) {
					return 3;
				} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
						/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 <= 4 * 16
						&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
								/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 > 3 * 16) {
					return 4;
				} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
						/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 <= 5 * 16
						&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
								/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 > 4 * 16) {
					return 5;
				} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
						/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 <= 6.25 * 16
						&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount")
								/ ((double) AotHelosConfigConfiguration.ODM_GAS.get()) * 100 > 5 * 16) {
					return 6;
				}
				// A percentage of 0 or below, above 100, or NaN or Infinity from an ODM_GAS of 0
				// falls through to level 1, so an empty tank while boosting still shows 1.
				return 1;
			}
			// When not boosting, this returns 0 even with gas left.
			return 0;
		}
		return 0;
	}
}
