/*
 * Moves gas between a canister item and the equipped ODM or AP gear, on the server only. The
 * canister's gas is its remaining durability (max damage minus damage), and the gear's gas is
 * GasAmount in its custom data. A normal use fills the gear toward the configured ODM_GAS cap. A
 * sneaking use drains the gear back into the canister. Each transfer that moves gas plays
 * gas_release at x, y, z.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMGasCanisterUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Both are gas units. The refill path uses missing_amount as the gear's room and
		// has_amount as the canister's gas; the drain path uses missing_amount as the canister's
		// room.
		double missing_amount = 0;
		double has_amount = 0;
		if (!world.isClientSide()) {
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == AotHelosModItems.ODM_GEAR.get()
					|| (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() == AotHelosModItems.AP_GEAR.get()) {
				if (!entity.isShiftKeyDown()) {
					// Refill the gear from the canister up to the configured maximum
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
							.copyTag().getDouble("GasAmount") < AotHelosConfigConfiguration.ODM_GAS.get()) {
						// With a cap of 100 and 30 gas in the gear, 70 is missing.
						missing_amount = AotHelosConfigConfiguration.ODM_GAS.get() - (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount");
						// A canister with max damage 200 and damage 50 holds 150 gas.
						has_amount = itemstack.getMaxDamage() - itemstack.getDamageValue();
						// An empty canister moves nothing and plays no sound.
						if (has_amount != 0) {
							// If the canister holds more than the gear needs, the gear is filled
							// exactly to the cap. For example, with 150 > 70 the gear ends at 100
							// and the canister damage goes from 50 to 120.
							if (has_amount > missing_amount) {
								{
									double _setval = (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA,
											CustomData.EMPTY)).copyTag().getDouble("GasAmount") + missing_amount;
									CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot,
											tag -> tag.putDouble("GasAmount", _setval));
								}
								// The int cast drops any fraction of missing_amount from the
								// damage taken by the canister.
								if (world instanceof ServerLevel _level)
									itemstack.hurtAndBreak((int) missing_amount, _level, null, _stkprov -> {
									});
							} else if (has_amount <= missing_amount) {
								{
									double _setval = (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA,
											CustomData.EMPTY)).copyTag().getDouble("GasAmount") + has_amount;
									CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot,
											tag -> tag.putDouble("GasAmount", _setval));
								}
								itemstack.setDamageValue(itemstack.getMaxDamage());
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:gas_release")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:gas_release")), SoundSource.PLAYERS,
											1, 1, false);
								}
							}
						}
					}
				} else if (entity.isShiftKeyDown()) {
					// Sneaking moves gas from the gear back into the canister
					has_amount = itemstack.getMaxDamage() - itemstack.getDamageValue();
					// Draining needs a canister that isn't full and a gear with some gas.
					if (has_amount < itemstack.getMaxDamage() && (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount") > 0) {
						// A canister's damage is its free room: with max 200 and damage 120 there
						// is room for 120 and it holds 80.
						missing_amount = itemstack.getDamageValue();
						// If the gear can fill the canister, the damage becomes max minus (has
						// plus room), which is 0, and the gear loses the room. Gear at 150 ends at
						// 30.
						if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount") >= missing_amount) {
							itemstack.setDamageValue((int) (itemstack.getMaxDamage() - (has_amount + missing_amount)));
							{
								double _setval = (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA,
										CustomData.EMPTY)).copyTag().getDouble("GasAmount") - missing_amount;
								CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot,
										tag -> tag.putDouble("GasAmount", _setval));
							}
						} else if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("GasAmount") < missing_amount) {
							// If the gear holds less than the room, all of its gas goes in. Gear
							// at 50 gives damage 200 − (80 + 50) = 70, and the gear is set to 0.
							// The cast truncates any fraction.
							itemstack.setDamageValue((int) (itemstack.getMaxDamage() - (has_amount
									+ (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
											.copyTag().getDouble("GasAmount"))));
							{
								double _setval = 0;
								CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot,
										tag -> tag.putDouble("GasAmount", 0));
							}
						}
						// The sound plays in both drain cases.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:gas_release")),
										SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:gas_release")), SoundSource.PLAYERS, 1, 1,
										false);
							}
						}
					}
				}
			}
		}
	}
}
