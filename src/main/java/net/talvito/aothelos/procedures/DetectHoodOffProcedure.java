/*
 * Reports whether the entity wears the scout cloak with its hood down: the chest item must be the
 * cloak, and its custom data must not hold a true "Hood" flag.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.talvito.aothelos.init.AotHelosModItems;

public class DetectHoodOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A cloak with no custom data or no "Hood" key reads as false, so it counts as hood off.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == AotHelosModItems.SCOUT_CLOAK_CHESTPLATE.get()
				&& !((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Hood"))) {
			return true;
		}
		return false;
	}
}
