/*
 * Picks a left-hook HUD state. It returns 0 (hidden) unless the camera is first person, the GUI is
 * not hidden and the gear slot holds a non-air item. Otherwise it returns 2 while the left-hook
 * cooldown is positive, 3 while the hook is active, and 1 when idle.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ReturnODMLeftProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		Minecraft mc = Minecraft.getInstance();
		if ((mc.options.getCameraType() == CameraType.FIRST_PERSON) && !mc.options.hideGui) {
			if (!((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == ItemStack.EMPTY.getItem())) {
				// The cooldown is checked first, so a hook that is active and also cooling down
				// reports 2.
				if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookCD > 0) {
					return 2;
				} else if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHook) {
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
