/*
 * Builds a formatted tooltip line showing the stack's BladesLeft custom-data count out of a fixed
 * 10. A missing tag reads as 0, and the count prints without decimals, so 7.0 shows as 7.
 */
package net.talvito.aothelos.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ReturnBladesLeftProcedure {
	public static String execute(ItemStack itemstack) {
		return ("\u00A77Blades Left: \u00A78" + new DecimalFormat("##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BladesLeft")) + "/10");
	}
}
