/*
 * Builds display text for a blood test stack from its custom data: a stored Player name yields
 * that name plus the stored BloodType, otherwise an unused hint.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ReturnUsedBloodTestProcedure {
	public static String execute(ItemStack itemstack) {
		// A stack with no custom data reads as an empty tag, so the name is empty and the unused
		// text is returned.
		if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Player")).isEmpty())
			return ("§7" + (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Player")) + "'s Result: " + "\n" + "§8"
					+ (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("BloodType")) + " Blood");
		return "§8§oUnused : Sneak Right-Click";
	}
}
