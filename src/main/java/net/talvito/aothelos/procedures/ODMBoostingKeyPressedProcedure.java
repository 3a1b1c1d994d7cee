/*
 * Starts an ODM gas boost for a player who wears ODM or AP gear in GearSlot, is in the air and is
 * not TitanShifted. A boost needs at least 5 GasAmount in the gear's custom data and an ODMBoostCD
 * of exactly 0. When both hold, it sets ODMBoosting, sets the cooldown to 60, takes 5 gas and
 * plays the gas sound on the server. Ackerman-bloodline players are charged only on some presses.
 * If either check fails, the hook-miss sound plays instead.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMBoostingKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Failing any part of this gate (wrong gear, standing on the ground, or TitanShifted) ends
		// the method silently, with no sound.
		if (((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getItem() == AotHelosModItems.ODM_GEAR.get()
				|| (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == AotHelosModItems.AP_GEAR.get()) && !entity.onGround()
				&& !(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanShifted)) {
			// The value is read from a copy of the gear's custom-data tag. A gear stack with no
			// custom data falls back to CustomData.EMPTY, so its missing GasAmount reads as 0 and
			// fails the check.
			if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
					.getDouble("GasAmount") >= 5) {
				// Any nonzero cooldown drops to the hook-miss branch below.
				if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMBoostCD == 0) {
					{
						AotHelosModVariables.PlayerVariables _vars = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES));
						_vars.ODMBoosting = true;
						// While ODMBoosting is still true, the key-release handler replaces this
						// 60 with 15.
						_vars.ODMBoostCD = 60;
						_vars.markSyncDirty();
					}
					if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.equals("Ackerman")) {
						// Math.random() is at least 0.25 about three times in four, so roughly one
						// Ackerman boost in four costs no gas.
						if (Math.random() >= 0.25) {
							{
								// The new value is computed first because the lambda needs an
								// effectively final value: 12 gas becomes 7.
								double _setval = (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA,
										CustomData.EMPTY)).copyTag().getDouble("GasAmount") - 5;
								// CustomData.update writes the changed tag back onto the GearSlot
								// stack.
								CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot,
										tag -> tag.putDouble("GasAmount", _setval));
							}
						}
					} else {
						{
							double _setval = (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA,
									CustomData.EMPTY)).copyTag().getDouble("GasAmount") - 5;
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot,
									tag -> tag.putDouble("GasAmount", _setval));
						}
					}
					// The sound is played by running a server command at permission level 4 with
					// its output suppressed, aimed at the player by UUID, so it only
					// happens on the server.
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(),
								"playsound aot_helos:odm_gas player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
				} else if (world instanceof ServerLevel _level)
					_level.getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
											_level.getServer(), null).withSuppressedOutput(),
									"playsound aot_helos:odm_hook_miss player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
			} else if (world instanceof ServerLevel _level)
				_level.getServer().getCommands()
						.performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(),
								"playsound aot_helos:odm_hook_miss player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
		}
	}
}
