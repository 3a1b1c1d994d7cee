/*
 * Maps the fill level of the gas stored on the player's gear slot item to a gauge stage from 0 to
 * 6. The fill level is the item's "GasAmount" custom-data value as a percentage of the configured
 * ODM_GAS capacity. The result is 0 when there is no entity, when the gear slot holds only air, or
 * while the ODMBoosting flag is set. Otherwise the percentage falls into one of six 16-point
 * bands.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnODMGasProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Comparing against the empty stack's item means any stack whose item is air counts as an
		// empty slot, whatever its count.
		if (!((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == ItemStack.EMPTY.getItem())) {
			// Boosting takes precedence over the gas level: the code skips the bands and falls
			// through to the 0 at the end of this block.
			if (!((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMBoosting)) {
				// Percent is GasAmount / ODM_GAS * 100, and each band is open below and closed
				// above. For example, 30 gas of 100 gives 30%, which is in (16, 32] and returns 2.
				// A missing tag reads as 0.0, giving 0%, which matches no band.
				if (((((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) <= 16) && (((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) > 0))) {
					return 1;
				} else if (((((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) <= 32) && (((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) > 16))) {
					return 2;
				} else if (((((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) <= 48) && (((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) > 32))) {
					return 3;
				} else if (((((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) <= 64) && (((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) > 48))) {
					return 4;
				} else if (((((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) <= 80) && (((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) > 64))) {
					return 5;
				} else if (((((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) <= 100) && (((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("GasAmount")) / (AotHelosConfigConfiguration.ODM_GAS).get() * 100) > 80))) {
					// The top band stops at exactly 100%, so gas above the configured capacity
					// does not return 6.
					return 6;
				} else {
					// This branch catches 0% or less, above 100%, and NaN or infinite ratios such
					// as a zero capacity. It reports stage 1, the same as the lowest band.
					return 1;
				}
			}
			// Reached only while boosting, because every non-boosting path has already returned.
			return 0;
		}
		// The gear slot is empty.
		return 0;
	}
}
