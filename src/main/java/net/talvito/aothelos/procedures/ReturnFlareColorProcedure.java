/*
 * Builds the tooltip line that names an item stack's flare type, read from the FlareColor string
 * in its custom data, and prefixes each known name with a section-sign formatting code so it
 * renders in color.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ReturnFlareColorProcedure {
	public static String execute(ItemStack itemstack) {
		String color = "";
		// A stack without custom data is read through CustomData.EMPTY, and a missing FlareColor
		// key reads as an empty string, so both cases land in this branch.
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").isEmpty()) {
			color = "§8Empty";
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("White")) {
			color = "§fWhite";
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Black")) {
			color = "§0Black";
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Purple")) {
			color = "§dPurple";
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Blue")) {
			color = "§bBlue";
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Green")) {
			color = "§aGreen";
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Yellow")) {
			color = "§eYellow";
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Red")) {
			color = "§cRed";
		} else if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("Acoustic")) {
			color = "§fAcoustic";
		}
		// A non-empty value that matches none of the branches leaves color empty, so the result is
		// just the label.
		return "§7Flare Type: " + color;
	}
}
