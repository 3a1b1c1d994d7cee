/*
 * When the player is sneaking, equips the used stack into GearSlot. Any previously equipped gear
 * is dropped as an item at x, y, z on a server level, then the slot gets a copy of the used stack
 * and the held stack shrinks by one. A chain equip sound plays on the server. Without sneaking,
 * nothing happens.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ODMGearEquipProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			// Drop the previously equipped gear before replacing it
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getItem() != ItemStack.EMPTY.getItem()) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.copy());
					// A pickup delay of 0 lets the dropped gear be picked up again at once.
					entityToSpawn.setPickUpDelay(0);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			{
				AotHelosModVariables.PlayerVariables _vars = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES));
				// The slot gets its own stack copy, so the shrink below doesn't change it.
				_vars.GearSlot = itemstack.copy().copy();
				_vars.markSyncDirty();
			}
			// Shrinking comes after copying; in the other order the slot would receive one item
			// fewer, or an empty stack.
			itemstack.shrink(1);
			if (!world.isClientSide()) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.armor.equip_chain")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.armor.equip_chain")), SoundSource.PLAYERS, 1, 1,
								false);
					}
				}
			}
		}
	}
}
