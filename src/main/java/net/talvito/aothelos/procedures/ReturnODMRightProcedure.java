/*
 * Picks a right-hook HUD state. It returns 0 unless the view is first person with the GUI shown
 * and the gear slot is occupied. Otherwise it returns 2 during the right-hook cooldown, 3 while
 * the hook is active, and 1 when idle.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnODMRightProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		Minecraft mc = Minecraft.getInstance();
		if ((mc.options.getCameraType() == CameraType.FIRST_PERSON) && !mc.options.hideGui) {
			if (!((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == ItemStack.EMPTY.getItem())) {
				// A positive cooldown wins over an active hook, giving 2 rather than 3.
				if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookCD > 0) {
					return 2;
				} else if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHook) {
					return 3;
				} else {
					return 1;
				}
			}
			return 0;
		}
		return 0;
	}
}
