/*
 * Reports whether the entity wears the scout cloak in its chest slot, whatever its hood state; a
 * non-living entity is checked against an empty stack and so gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.talvito.aothelos.init.AotHelosModItems;

public class DetectHasHoodProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == AotHelosModItems.SCOUT_CLOAK_CHESTPLATE.get()) {
			return true;
		}
		return false;
	}
}
