/*
 * Returns 1 when the stack's custom data has Filled set to true and 0 otherwise, including when no
 * custom data exists.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ShotsLeftProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Filled") == true)
			return 1;
		return 0;
	}
}
