/*
 * Turns an item stack's FlareColor custom-data string into a numeric state: 0 to 6 for White,
 * Black, Purple, Blue, Green, Yellow and Red in that order. The value 7 is shared by a missing
 * value, Acoustic and any unrecognised name. The names checked match the tooltip procedure's
 * branches, so a new color has to be added to both to keep the text and the state in step.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ReturnFlareColorStateProcedure {
	public static double execute(ItemStack itemstack) {
		String color = "";
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").isEmpty()) {
			// No custom data or no FlareColor key reads as an empty string and maps to 7.
			return 7;
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("White")) {
			return 0;
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Black")) {
			return 1;
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Purple")) {
			return 2;
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Blue")) {
			return 3;
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Green")) {
			return 4;
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Yellow")) {
			return 5;
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Red")) {
			return 6;
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Acoustic")) {
			return 7;
		}
		// Fallthrough for names not listed, so for example "Orange" also gives 7.
		return 7;
	}
}
