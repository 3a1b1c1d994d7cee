/*
 * Describes the fluid type stored on a stack under the "SpinalFluid" string tag. Only the "Royal"
 * type also shows "OwnerName" in brackets, and a missing or empty tag shows "Type: Empty".
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ReturnSpinalFluidProcedure {
	public static String execute(ItemStack itemstack) {
		// A missing key reads as an empty string, so an absent tag and an empty tag both take the
		// "Empty" path.
		if (!((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("SpinalFluid").isEmpty())) {
			// The match is exact and case-sensitive, so "royal" would print without an owner.
			if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("SpinalFluid").equals("Royal"))) {
				return "§7Type: " + ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("SpinalFluid")) + " §8(" + ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("OwnerName")) + ")";
			}
			return "§7Type: " + ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("SpinalFluid"));
		}
		return "§7Type: Empty";
	}
}
