/*
 * Builds a two- or three-line tooltip of colour-coded text (the § sequences are Minecraft
 * formatting codes) describing the gear slot contents. ODM gear shows gas and blades against their
 * configured maximums, and anti-personnel gear shows gas and cartridges. Any other item, including
 * air, shows "Empty", and a null entity gives an empty string.
 */
package net.talvito.aothelos.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnODMSuppliesProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The items are compared by identity with the registered items, so only these exact two
		// items get a detailed readout.
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == AotHelosModItems.ODM_GEAR.get()) {
			// DecimalFormat("##") prints whole numbers with half-even rounding: 37.5 gas prints as
			// "38", 36.5 as "36". Missing tags print as "0", and the maximum is rounded the same
			// way.
			return "§fODM Gear" + "\n" + "§7Gas Left: §8" + ("" + new DecimalFormat("##").format(((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount"))))) + "/" + ("" + new DecimalFormat("##").format((((AotHelosConfigConfiguration.ODM_GAS).get())))) + "\n" + "§7Blades Left: §8" + ("" + new DecimalFormat("##").format(((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft"))))) + "/" + ("" + new DecimalFormat("##").format((((AotHelosConfigConfiguration.ODM_BLADES).get()))));
		} else if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == AotHelosModItems.AP_GEAR.get()) {
			// Gas uses the same ODM_GAS maximum as ODM gear, while the second resource reads
			// "CartridgesLeft" against the AP_CARTRIDGES config instead of blades.
			return "§fAnti-Personnel Gear" + "\n" + "§7Gas Left: §8" + ("" + new DecimalFormat("##").format(((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount"))))) + "/" + ("" + new DecimalFormat("##").format((((AotHelosConfigConfiguration.ODM_GAS).get())))) + "\n"
					+ "§7Cartridges Left: §8" + ("" + new DecimalFormat("##").format(((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("CartridgesLeft"))))) + "/" + ("" + new DecimalFormat("##").format((((AotHelosConfigConfiguration.AP_CARTRIDGES).get()))));
		} else {
			return "§8Empty";
		}
	}
}
