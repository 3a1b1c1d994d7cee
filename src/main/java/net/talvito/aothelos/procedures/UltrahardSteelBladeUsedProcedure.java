/*
 * Runs on every incoming-damage event and manages the BladesLeft counter kept in the custom data
 * of the attacker's main-hand ultrahard steel blade. A loaded blade loses one charge per hit on a
 * titan part. An empty blade first reloads from the BladesLeft counter on the gear stack in the
 * attacker's player variables. Failing that, it swaps with a loaded blade in the off hand. If
 * neither works, the hit is cancelled. A missing BladesLeft key reads as 0, so a blade with no
 * custom data counts as empty.
 */
package net.talvito.aothelos.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.network.AotHelosModVariables;

@EventBusSubscriber
public class UltrahardSteelBladeUsedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// Passes the victim's level and position, the victim, and the direct source entity,
			// which is the attacker holding the blade, or null for damage with no direct entity.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getDirectEntity());
		}
	}

	/**
	 * Without an event there is nothing to cancel, so calls through this overload only change
	 * blade and gear counters.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		execute(null, world, x, y, z, entity, immediatesourceentity);
	}

	/**
	 * Nothing happens unless the direct attacker's main-hand item is the ultrahard steel blade.
	 * The first matching branch wins, and only the last one blocks the damage.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// The three locals are only used by the off-hand swap branch, and missing_amount is never
		// read.
		double missing_amount = 0;
		ItemStack temp = ItemStack.EMPTY;
		ItemStack temp2 = ItemStack.EMPTY;
		if ((immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.ULTRAHARD_STEEL_BLADE.get()) {
			if (((immediatesourceentity instanceof LivingEntity _livingEntity3 ? _livingEntity3.getMainHandItem() : ItemStack.EMPTY).has(DataComponents.CUSTOM_DATA)
					? (immediatesourceentity instanceof LivingEntity _livingEntity5 ? _livingEntity5.getMainHandItem() : ItemStack.EMPTY).get(DataComponents.CUSTOM_DATA)
					: CustomData.EMPTY)
					.copyTag().getDouble("BladesLeft") > 0) {
				// Charges are spent only on hits against entities in the aot_helos:titan_part tag.
				// Hits on other targets go through without changing the blade.
				if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("aot_helos:titan_part")))) {
					// getEntityGameType returns null for non-players, so they are treated like
					// survival players and still spend charges.
					if (getEntityGameType(immediatesourceentity) != GameType.CREATIVE) {
						if (immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline.equals("Ackerman")) {
							// The Ackerman bloodline spends a charge only when the roll is 0.25 or
							// higher, so about three hits in four cost a blade. Every other
							// bloodline pays on every hit.
							if (Math.random() >= 0.25) {
								{
									String tagName = "BladesLeft";
									double tagValue = (((immediatesourceentity instanceof LivingEntity _livingEntity16 ? _livingEntity16.getMainHandItem() : ItemStack.EMPTY).has(DataComponents.CUSTOM_DATA)
											? (immediatesourceentity instanceof LivingEntity _livingEntity18 ? _livingEntity18.getMainHandItem() : ItemStack.EMPTY).get(DataComponents.CUSTOM_DATA)
											: CustomData.EMPTY)
											.copyTag().getDouble("BladesLeft") - 1);
									// Reads the value fresh and writes back one less, so a blade
									// at 3 drops to 2. The value can't go below 0 through this
									// path because this branch requires more than 0.
									CustomData.update(DataComponents.CUSTOM_DATA, (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(tagName, tagValue));
								}
							}
						} else {
							{
								String tagName = "BladesLeft";
								double tagValue = (((immediatesourceentity instanceof LivingEntity _livingEntity23 ? _livingEntity23.getMainHandItem() : ItemStack.EMPTY).has(DataComponents.CUSTOM_DATA)
										? (immediatesourceentity instanceof LivingEntity _livingEntity25 ? _livingEntity25.getMainHandItem() : ItemStack.EMPTY).get(DataComponents.CUSTOM_DATA)
										: CustomData.EMPTY)
										.copyTag().getDouble("BladesLeft") - 1);
								CustomData.update(DataComponents.CUSTOM_DATA, (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(tagName, tagValue));
							}
						}
					}
				}
			} else if (((immediatesourceentity instanceof LivingEntity _livingEntity34 ? _livingEntity34.getMainHandItem() : ItemStack.EMPTY).has(DataComponents.CUSTOM_DATA)
					? (immediatesourceentity instanceof LivingEntity _livingEntity36 ? _livingEntity36.getMainHandItem() : ItemStack.EMPTY).get(DataComponents.CUSTOM_DATA)
					: CustomData.EMPTY)
					.copyTag().getDouble("BladesLeft") <= 0
					&& (immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.has(DataComponents.CUSTOM_DATA) ? immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.get(DataComponents.CUSTOM_DATA) : CustomData.EMPTY).copyTag().getDouble("BladesLeft") > 0) {
				// This hit is not cancelled, so the reload happens on the same blow that lands.
				if (getEntityGameType(immediatesourceentity) != GameType.CREATIVE) {
					// Reloads move at most 10 from the gear counter. Gear 25 gives the blade 10
					// and leaves gear at 15. Gear 4 gives the blade 4 and sets gear to 0.
					if (((immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.has(DataComponents.CUSTOM_DATA) ? immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.get(DataComponents.CUSTOM_DATA) : CustomData.EMPTY).copyTag()
							.getDouble("BladesLeft")) >= 10) {
						{
							String tagName = "BladesLeft";
							double tagValue = 10;
							CustomData.update(DataComponents.CUSTOM_DATA, (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(tagName, tagValue));
						}
						{
							String tagName = "BladesLeft";
							double tagValue = ((immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.has(DataComponents.CUSTOM_DATA) ? immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.get(DataComponents.CUSTOM_DATA) : CustomData.EMPTY).copyTag().getDouble("BladesLeft")
									- 10);
							// The gear stack is read before this write and not afterwards, so the
							// blade gets its 10 before the reserve shrinks.
							CustomData.update(DataComponents.CUSTOM_DATA, (immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot), tag -> tag.putDouble(tagName, tagValue));
						}
					} else if (((immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.has(DataComponents.CUSTOM_DATA) ? immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.get(DataComponents.CUSTOM_DATA) : CustomData.EMPTY).copyTag()
							.getDouble("BladesLeft")) < 10) {
						{
							String tagName = "BladesLeft";
							// Under 10 left, the whole remaining reserve goes into the blade and
							// the gear counter is then zeroed below.
							double tagValue = ((immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.has(DataComponents.CUSTOM_DATA) ? immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.get(DataComponents.CUSTOM_DATA) : CustomData.EMPTY).copyTag()
									.getDouble("BladesLeft"));
							CustomData.update(DataComponents.CUSTOM_DATA, (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(tagName, tagValue));
						}
						{
							String tagName = "BladesLeft";
							double tagValue = 0;
							CustomData.update(DataComponents.CUSTOM_DATA, (immediatesourceentity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot), tag -> tag.putDouble(tagName, tagValue));
						}
					}
					// The playsound command runs with permission level 4 and suppressed output. It
					// targets the attacker by UUID, and ~ ~ ~ resolves to the source position
					// given here, which is the victim's location.
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"playsound minecraft:item.armor.equip_iron player " + immediatesourceentity.getStringUUID() + " ~ ~ ~ 1 1");
				} else {
					{
						// In creative the blade is refilled to 10 without touching the gear
						// counter.
						String tagName = "BladesLeft";
						double tagValue = 10;
						CustomData.update(DataComponents.CUSTOM_DATA, (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble(tagName, tagValue));
					}
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"playsound minecraft:item.armor.equip_iron player " + immediatesourceentity.getStringUUID() + " ~ ~ ~ 1 1");
				}
			} else if (((immediatesourceentity instanceof LivingEntity _livingEntity50 ? _livingEntity50.getMainHandItem() : ItemStack.EMPTY).has(DataComponents.CUSTOM_DATA)
					? (immediatesourceentity instanceof LivingEntity _livingEntity52 ? _livingEntity52.getMainHandItem() : ItemStack.EMPTY).get(DataComponents.CUSTOM_DATA)
					: CustomData.EMPTY)
					.copyTag().getDouble("BladesLeft") <= 0
					&& (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.ULTRAHARD_STEEL_BLADE.get()
					&& ((immediatesourceentity instanceof LivingEntity _livingEntity60 ? _livingEntity60.getOffhandItem() : ItemStack.EMPTY).has(DataComponents.CUSTOM_DATA)
							? (immediatesourceentity instanceof LivingEntity _livingEntity62 ? _livingEntity62.getOffhandItem() : ItemStack.EMPTY).get(DataComponents.CUSTOM_DATA)
							: CustomData.EMPTY)
							.copyTag().getDouble("BladesLeft") > 0) {
				// Both hand stacks are copied before either hand is overwritten, so the second
				// setItemInHand still has the original main-hand blade to place.
				temp = (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy().copy();
				temp2 = (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy().copy();
				// Swap the empty main-hand blade with the loaded off-hand one
				if (immediatesourceentity instanceof LivingEntity _entity) {
					// Each hand gets a single-item copy, so any stack size above 1 collapses to 1
					// in the swap.
					ItemStack _setstack = temp.copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
					ItemStack _setstack2 = temp2.copy();
					_setstack2.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack2);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// Only reached when the world is not a client, so playSound is used with a null
				// player, which means no player is left out of hearing it.
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.armor.equip_leather")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.armor.equip_leather")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			} else {
				// Reached when the main-hand blade is empty and there is neither a gear reserve
				// nor a loaded off-hand blade. Cancelling stops the damage from the dry blade.
				if (event instanceof ICancellableEvent _cancellable) {
					_cancellable.setCanceled(true);
				}
			}
		}
	}

	/**
	 * Returns null for anything that is not a player, and for a client-side player missing from
	 * the connection's player list. Callers only compare against CREATIVE, so null counts as
	 * non-creative.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.gameMode.getGameModeForPlayer();
		} else if (entity instanceof Player player && player.level().isClientSide()) {
			// On the client the game mode comes from the server-sent player info looked up by the
			// profile id.
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
