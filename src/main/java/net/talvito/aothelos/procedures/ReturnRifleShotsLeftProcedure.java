/*
 * Builds a firearm tooltip from the stack's "BulletsLeft" custom-data value, rounded to a whole
 * number. Bolt rifles show a fixed maximum of 3 and a copper rifle round, and the two pistols show
 * 6 and a copper bullet. The stack must not be null, since it is read without a check.
 */
package net.talvito.aothelos.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.talvito.aothelos.init.AotHelosModItems;

public class ReturnRifleShotsLeftProcedure {
	public static String execute(ItemStack itemstack) {
		// The bayonet variant shares the plain rifle's text.
		if (itemstack.getItem() == AotHelosModItems.BOLT_RIFLE.get() || itemstack.getItem() == AotHelosModItems.BOLT_RIFLE_BAYONET.get()) {
			return "§7Shots Left: §8" + ("" + new DecimalFormat("##").format(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BulletsLeft")))) + "/" + ("3") + "\n"
					+ "§8-----" + "\n" + "§7Required Ammo:" + "\n" + "§f§oCopper Rifle Round";
		} else if (itemstack.getItem() == AotHelosModItems.SEMI_AUTO_PISTOL.get() || itemstack.getItem() == AotHelosModItems.MODIFIED_AP_PISTOL.get()) {
			return "§7Shots Left: §8" + ("" + new DecimalFormat("##").format(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BulletsLeft")))) + "/" + ("6") + "\n" + "§8-----"
					+ "\n" + "§7Required Ammo:" + "\n" + "§f§oCopper Bullet";
		} else {
			// Any other item still shows its stored count, but against "?" and with no ammo line.
			// An item with no tag shows "0/?".
			return "§7Shots Left: §8" + ("" + new DecimalFormat("##").format(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("BulletsLeft")))) + "/" + "?";
		}
	}
}
