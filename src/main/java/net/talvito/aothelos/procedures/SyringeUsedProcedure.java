/*
 * Handles using the syringe and branches on the "Filled" and "SpinalFluid" entries in its custom
 * data. A filled Pure syringe is injected into an Eldian or Royal user who has no titan. A filled
 * Royal syringe is emptied into an offhand Pure Titan Serum that has no fluid recorded. An empty
 * syringe draws Pure or Royal fluid from an offhand serum, or, with an empty offhand, draws Royal
 * fluid from a Royal-bloodline user, who is then recorded as its owner. Every successful transfer
 * between items plays the bottle-fill sound, and any player user gets a 20-tick cooldown on the
 * item whichever branch ran.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.network.AotHelosModVariables;

public class SyringeUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A missing "Filled" entry reads as false, so a fresh syringe takes the drawing branch.
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("Filled")) {
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("SpinalFluid").equals("Pure")) {
				// Injection needs an empty PlayerTitan. A user who already has a titan is left
				// unchanged and the syringe stays filled, though the cooldown below still applies.
				if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline).equals("Eldian") || (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline).equals("Royal"))
						&& (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).PlayerTitan).isEmpty()) {
					{
						String _setval = "Pure";
						entity.getData(AotHelosModVariables.PLAYER_VARIABLES).PlayerTitan = _setval;
						// Each change to a player variable is followed by markSyncDirty so the
						// change is flagged for syncing.
						entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
					{
						// Creates a new random source on every use and picks a titan size from 2.0
						// up to, but not including, 8.0.
						double _setval = Mth.nextDouble(RandomSource.create(), 2.0, 8.0);
						entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanSize = _setval;
						entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
					// Called only after PlayerTitan and TitanSize have both been stored.
					TitanTurnIntoProcedure.execute(world, x, y, z, entity);
					// Only "Filled" is cleared and the "SpinalFluid" text stays on the syringe.
					// This is harmless because every refill branch overwrites it.
					itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putBoolean("Filled", false)));
				}
			} else if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("SpinalFluid").equals("Royal")) {
				// A non-living entity yields an empty offhand stack, so the transfer cannot
				// happen. The serum must have no "SpinalFluid", and a missing entry reads as an
				// empty string.
				if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.PURE_TITAN_SERUM.get()
						&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("SpinalFluid").equals("")) {
					{
						String _setval = "Royal";
						(entity instanceof LivingEntity _livEnt2 ? _livEnt2.getOffhandItem() : ItemStack.EMPTY).update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("SpinalFluid", _setval)));
					}
					{
						// The owner UUID and name are read from the syringe before "Filled" is
						// cleared. The syringe keeps its own copies.
						String _setval = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("fluidOwner");
						(entity instanceof LivingEntity _livEnt3 ? _livEnt3.getOffhandItem() : ItemStack.EMPTY).update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("fluidOwner", _setval)));
					}
					{
						String _setval = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("OwnerName");
						(entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY).update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("OwnerName", _setval)));
					}
					itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putBoolean("Filled", false)));
					// Passing null as the player makes the server send the sound to everyone
					// nearby, including the user.
					if (!world.isClientSide() && world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			}
		} else {
			// The drawing branch for an empty syringe: an offhand Pure Titan Serum acts as the
			// fluid source.
			if ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.PURE_TITAN_SERUM.get()) {
				if ((entity instanceof LivingEntity _livEnt14 ? _livEnt14.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("SpinalFluid").equals("Pure")) {
					{
						// The serum's fluid is cleared and the syringe is filled with the same
						// kind, so the fluid moves between items instead of being copied.
						String _setval = "";
						(entity instanceof LivingEntity _livEnt17 ? _livEnt17.getOffhandItem() : ItemStack.EMPTY).update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("SpinalFluid", _setval)));
					}
					itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putBoolean("Filled", true)));
					{
						String _setval = "Pure";
						itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("SpinalFluid", _setval)));
					}
					if (!world.isClientSide() && world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if ((entity instanceof LivingEntity _livEnt28 ? _livEnt28.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("SpinalFluid").equals("Royal")) {
					{
						// Royal fluid also carries its owner UUID and display name from the serum
						// to the syringe.
						String _setval = "";
						(entity instanceof LivingEntity _livEnt31 ? _livEnt31.getOffhandItem() : ItemStack.EMPTY).update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("SpinalFluid", _setval)));
					}
					itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putBoolean("Filled", true)));
					{
						String _setval = "Royal";
						itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("SpinalFluid", _setval)));
					}
					{
						// The serum's owner fields are not cleared, so these reads still return
						// the values it held before its fluid was emptied.
						String _setval = (entity instanceof LivingEntity _livEnt42 ? _livEnt42.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("fluidOwner");
						itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("fluidOwner", _setval)));
					}
					{
						String _setval = (entity instanceof LivingEntity _livEnt45 ? _livEnt45.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("OwnerName");
						itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("OwnerName", _setval)));
					}
					if (!world.isClientSide() && world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			} else {
				// An empty offhand compares equal to the empty stack's item. Only Royal bloodline
				// can draw their own fluid, and Eldian users get nothing here.
				if ((entity instanceof LivingEntity _livEnt54 ? _livEnt54.getOffhandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem() && (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline).equals("Royal")) {
					itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putBoolean("Filled", true)));
					{
						String _setval = "Royal";
						itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("SpinalFluid", _setval)));
					}
					{
						// Stores the UUID in string form, which is what the smoke tick compares
						// against "fluidOwner" when it skips the owner.
						String _setval = entity.getStringUUID();
						itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("fluidOwner", _setval)));
					}
					{
						// The display name text is kept alongside the UUID as "OwnerName".
						String _setval = entity.getDisplayName().getString();
						itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> customData.update(tag -> tag.putString("OwnerName", _setval)));
					}
					if (!world.isClientSide() && world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			}
		}
		// The cooldown is added for any player user, even when no branch changed anything. 20
		// ticks is one second at the standard tick rate.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack.getItem(), 20);
	}
}
