/*
 * Builds a tooltip for single-shot weapons whose loaded state is the boolean "Filled" custom-data
 * flag. The anti-personnel gun needs a pistol cartridge, and both flintlock rifles need an iron
 * bullet plus gunpowder. The stack is dereferenced without a null check.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.talvito.aothelos.init.AotHelosModItems;

public class ReturnShotsLeftProcedure {
	public static String execute(ItemStack itemstack) {
		if (itemstack.getItem() == AotHelosModItems.ANTI_PERSONNEL_GUN.get()) {
			// A missing flag reads as false, so an unloaded or fresh stack shows 0/1.
			if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("Filled"))) {
				return "§7Shots Left: §81/1" + "\n" + "§8-----" + "\n" + "§7Required Ammo:" + "\n" + "§f§oPistol Cartridge";
			} else {
				return "§7Shots Left: §80/1" + "\n" + "§8-----" + "\n" + "§7Required Ammo:" + "\n" + "§f§oPistol Cartridge";
			}
		} else if (itemstack.getItem() == AotHelosModItems.FLINTLOCK_RIFLE.get() || itemstack.getItem() == AotHelosModItems.FLINTLOCK_RIFLE_BAYONET.get()) {
			if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("Filled"))) {
				return "§7Shots Left: §81/1" + "\n" + "§8-----" + "\n" + "§7Required Ammo:" + "\n" + "§f§oIron Bullet + Gunpowder";
			} else {
				return "§7Shots Left: §80/1" + "\n" + "§8-----" + "\n" + "§7Required Ammo:" + "\n" + "§f§oIron Bullet + Gunpowder";
			}
		} else {
			// Other items always read as empty, whatever flags they carry, and get no ammo line.
			return "§7Shots Left: §80/1";
		}
	}
}
