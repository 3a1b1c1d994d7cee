/*
 * Intercepts server chat and rewrites messages from two kinds of sender, based on the player's
 * synced variables and chest armour. The event handler passes the player's level, position and raw
 * text to a private worker, and a public overload runs the same logic without an event. A
 * titan-shifted sender's text becomes a broadcast roar line. When their yell cooldown is zero, a
 * roar sound chosen by titan type also plays and the cooldown is reset. A sender wearing the scout
 * cloak with its hood up is rebroadcast under an anonymous name, and in both cases the original
 * chat event is cancelled.
 */
package net.talvito.aothelos.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.network.AotHelosModVariables;

@EventBusSubscriber
public class PlayerChatMessageProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The event itself is passed along so the worker can cancel it. The coordinates are the
		// sender's current position and the text is the unformatted message.
		execute(event, event.getPlayer().level(), event.getPlayer().getX(), event.getPlayer().getY(), event.getPlayer().getZ(), event.getPlayer(), event.getRawText());
	}

	/**
	 * With no event, the cancellation steps are skipped. Only the broadcasts, the sound and the
	 * cooldown change take effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	/**
	 * The two branches are exclusive and the titan check comes first, so a shifted player in a
	 * hooded cloak only roars.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		// A shifted player's message is replaced by a roar
		if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanShifted) {
			// This broadcast is not gated by the cooldown; only the sound below is. The titan name
			// is inserted as stored, so a PlayerTitan of "Attack" gives "<Attack Titan> *Roars*".
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<" + entity.getData(AotHelosModVariables.PLAYER_VARIABLES).PlayerTitan + " Titan> *Roars*"), false);
			// A nonzero cooldown silences the sound, but the roar text and the cancellation still
			// happen.
			if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).YellCooldown == 0) {
				// The three named titan types each pick their own sound id, and any other
				// PlayerTitan value falls through to the generic titan roar.
				if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).PlayerTitan.equals("Attack")) {
					// The sound plays at the sender's x and z, with y raised by TitanSize, at
					// volume 4 and a fresh random pitch from 0.9 to 1.1. For example, y 64.3 plus
					// size 15 gives block y 79. A null player argument excludes no listener.
					if (!world.isClientSide() && world instanceof Level) {
						if (!((Level) world).isClientSide()) {
							((Level) world).playSound(null, BlockPos.containing(x, y + entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanSize, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:attack_roar")), SoundSource.PLAYERS, 4, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
						} else {
							((Level) world).playLocalSound(x, y + entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanSize, z,
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:attack_roar")), SoundSource.PLAYERS, 4, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
						}
					}
					{
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						// Every branch writes 85 after its sound, so each roar arms the cooldown,
						// and markSyncDirty follows the write to the shared variables object.
						_vars.YellCooldown = 85;
						_vars.markSyncDirty();
					}
				} else if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).PlayerTitan.equals("Armor")) {
					if (!world.isClientSide() && world instanceof Level) {
						if (!((Level) world).isClientSide()) {
							((Level) world).playSound(null, BlockPos.containing(x, y + entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanSize, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:armor_roar")), SoundSource.PLAYERS, 4, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
						} else {
							((Level) world).playLocalSound(x, y + entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanSize, z,
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:armor_roar")), SoundSource.PLAYERS, 4, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
						}
					}
					{
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.YellCooldown = 85;
						_vars.markSyncDirty();
					}
				} else if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).PlayerTitan.equals("Beast")) {
					if (!world.isClientSide() && world instanceof Level) {
						if (!((Level) world).isClientSide()) {
							((Level) world).playSound(null, BlockPos.containing(x, y + entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanSize, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:beast_roar")), SoundSource.PLAYERS, 4, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
						} else {
							((Level) world).playLocalSound(x, y + entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanSize, z,
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:beast_roar")), SoundSource.PLAYERS, 4, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
						}
					}
					{
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.YellCooldown = 85;
						_vars.markSyncDirty();
					}
				} else {
					if (!world.isClientSide() && world instanceof Level) {
						if (!((Level) world).isClientSide()) {
							((Level) world).playSound(null, BlockPos.containing(x, y + entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanSize, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_roar")), SoundSource.PLAYERS, 4, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
						} else {
							((Level) world).playLocalSound(x, y + entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanSize, z,
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_roar")), SoundSource.PLAYERS, 4, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
						}
					}
					{
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.YellCooldown = 85;
						_vars.markSyncDirty();
					}
				}
			}
			// Cancelling stops the original named message, so chat shows only the roar line.
			if (event instanceof ICancellableEvent _cancellable)
				_cancellable.setCanceled(true);
		// A raised scout cloak hood hides the sender's name
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == AotHelosModItems.SCOUT_CLOAK_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Hood")) {
			// The text is kept but the name is replaced with ???, and cancelling below stops the
			// named original. A non-living sender never gets here because the empty stack is not
			// the cloak, and a cloak with no Hood tag reads false.
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<???> " + text), false);
			if (event instanceof ICancellableEvent _cancellable)
				_cancellable.setCanceled(true);
		}
	}
}
