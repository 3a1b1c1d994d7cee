/*
 * Client-side check that returns true while the GUI is shown and false once hideGui is set.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.client.Minecraft;

public class ReturnHideOverlayProcedure {
	public static boolean execute() {
		Minecraft mc;
		mc = Minecraft.getInstance();
		if (mc.options.hideGui) {
			return false;
		}
		return true;
	}
}
