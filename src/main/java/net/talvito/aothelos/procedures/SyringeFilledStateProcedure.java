/*
 * Returns 1 when the item's custom data has "Filled" set to true, and 0 otherwise, including when
 * the item has no custom data.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class SyringeFilledStateProcedure {
	public static double execute(ItemStack itemstack) {
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("Filled"))
			return 1;
		return 0;
	}
}
