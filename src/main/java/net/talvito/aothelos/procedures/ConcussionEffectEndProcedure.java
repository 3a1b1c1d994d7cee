/*
 * Passes the client's local player, taken from Minecraft.getInstance(), to
 * ScreenShakeHandler.stop.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.client.Minecraft;
import net.talvito.aothelos.ScreenShakeHandler;

public class ConcussionEffectEndProcedure {
	public static void execute() {
		ScreenShakeHandler.stop(Minecraft.getInstance().player);
	}
}
