/*
 * Reports whether the entity wears the scout cloak with its hood up, which is the opposite case to
 * the hood-off check for a worn cloak.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.talvito.aothelos.init.AotHelosModItems;

public class DetectHoodOnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Only an explicit true "Hood" boolean in the cloak's custom data passes; a missing key
		// reads as false, and a non-living entity fails the first test through the empty stack.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == AotHelosModItems.SCOUT_CLOAK_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Hood")) {
			return true;
		}
		return false;
	}
}
