/*
 * Maps the "BladesLeft" count in an item's custom data to a stage from 0 to 3. Above 7 up to 10
 * gives 3, above 3 up to 7 gives 2, and above 0 up to 3 gives 1. For example, 8 gives 3 and 3
 * gives 1.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class SteelBladesLeftProcedure {
	public static double execute(ItemStack itemstack) {
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft") > 7 && (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft") <= 10) {
			return 3;
		} else if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft") > 3 && (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft") <= 7) {
			return 2;
		} else if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft") > 0 && (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BladesLeft") <= 3) {
			return 1;
		}
		// Any other value gives 0, including a missing tag (which reads as 0), negatives and
		// counts above 10.
		return 0;
	}
}
