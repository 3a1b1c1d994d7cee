/*
 * Adds a tooltip line for a grenade carrying spinal fluid, shown as "Filled" followed by the
 * owner's name in brackets. It returns an empty string when the "spinalFluid" flag is false or
 * absent.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ReturnSpinalFluidGrenadeProcedure {
	public static String execute(ItemStack itemstack) {
		// The lowercase "spinalFluid" boolean key is separate from the string "SpinalFluid" key
		// read elsewhere. A missing "OwnerName" prints as empty brackets.
		if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("spinalFluid"))) {
			return "§7Filled §8(" + ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("OwnerName")) + ")";
		}
		return "";
	}
}
