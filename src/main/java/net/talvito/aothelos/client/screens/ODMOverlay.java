package net.talvito.aothelos.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.talvito.aothelos.procedures.ReturnHideOverlayProcedure;
import net.talvito.aothelos.procedures.ReturnODMBladesProcedure;
import net.talvito.aothelos.procedures.ReturnODMCartridgesProcedure;
import net.talvito.aothelos.procedures.ReturnODMGasBoostingProcedure;
import net.talvito.aothelos.procedures.ReturnODMGasProcedure;
import net.talvito.aothelos.procedures.ReturnODMLeftProcedure;
import net.talvito.aothelos.procedures.ReturnODMRightProcedure;
import net.talvito.aothelos.procedures.ReturnSuppliesLeftProcedure;
import net.talvito.aothelos.procedures.ReturnSuppliesRightProcedure;

/**
 * The ODM HUD: hook icons beside the crosshair, and the gas and supply gauges beside the hotbar on
 * the side of the main arm. Each procedure's stage picks the texture; 0 draws nothing.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class ODMOverlay {
	private static final String[] HOOK_STATES = {"", "ready", "cooldown", "hooked"};

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		GuiGraphics graphics = event.getGuiGraphics();
		int w = graphics.guiWidth();
		int h = graphics.guiHeight();
		Player entity = Minecraft.getInstance().player;
		if (ReturnHideOverlayProcedure.execute()) {
			// Hook icons: 1 ready, 2 cooldown, 3 hooked.
			int left = (int) ReturnODMLeftProcedure.execute(entity);
			int right = (int) ReturnODMRightProcedure.execute(entity);
			if (left > 0)
				blit(graphics, "odm_left_" + HOOK_STATES[left], w / 2 - 26, h / 2 - 8);
			if (right > 0)
				blit(graphics, "odm_right_" + HOOK_STATES[right], w / 2 + 10, h / 2 - 8);
			// Gauges: gas 1-6 (a separate set while boosting), blades 1-5 on ODM gear, cartridges
			// 1-6 on AP gear.
			int gas = (int) ReturnODMGasProcedure.execute(entity);
			int gasBoosting = (int) ReturnODMGasBoostingProcedure.execute(entity);
			int blades = (int) ReturnODMBladesProcedure.execute(entity);
			int cartridges = (int) ReturnODMCartridgesProcedure.execute(entity);
			// The gauges sit beside the hotbar on the side of the main arm.
			boolean leftSide = ReturnSuppliesLeftProcedure.execute(entity);
			if (leftSide || ReturnSuppliesRightProcedure.execute(entity)) {
				int gasX = leftSide ? w / 2 - 91 - 20 : w / 2 + 91 + 4;
				int supplyX = leftSide ? gasX - 18 : gasX + 18;
				if (gas > 0)
					blit(graphics, "odm_gas_" + gas, gasX, h - 20);
				if (gasBoosting > 0)
					blit(graphics, "odm_gas_boosting_" + gasBoosting, gasX, h - 20);
				if (blades > 0)
					blit(graphics, "odm_blades_" + blades, supplyX, h - 20);
				if (cartridges > 0)
					blit(graphics, "odm_cartridges_" + cartridges, supplyX, h - 20);
			}
		}
	}

	private static void blit(GuiGraphics graphics, String name, int x, int y) {
		graphics.blit(ResourceLocation.parse("aot_helos:textures/screens/" + name + ".png"), x, y, 0, 0, 16, 16, 16, 16);
	}
}
