/*
 * Runs the blood-ability key press. It gates everything on a zero cooldown and then branches on
 * the player's bloodline. Eldian and Royal players with a titan toggle between shifting, through
 * TitanTurnIntoProcedure, and unshifting, through TitanUnshiftProcedure. Ackerman players get a
 * set of timed buffs instead. All state lives in the player's PlayerVariables (BloodAbilityCD,
 * Bloodline, PlayerTitan, TitanShifted, HasCooldowns), and every write to it is followed by
 * markSyncDirty on that same object. A later press reads the TitanShifted and BloodAbilityCD
 * values that an earlier press left behind.
 */
package net.talvito.aothelos.procedures;

import java.text.DecimalFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.network.AotHelosModVariables;

public class TitanShiftKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity titan = null;
		// The ability runs only when the cooldown is exactly 0; any other value, negative
		// included, falls through to the cooldown branch at the end.
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).BloodAbilityCD == 0) {
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.equals("Eldian") || (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.equals("Royal")) {
				// An empty PlayerTitan means the player holds no titan, and such players only get
				// the message in the else branch.
				if (!(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).PlayerTitan.isEmpty()) {
					// TitanShifted decides the direction of the toggle: false shifts in, true
					// shifts out.
					if (!(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanShifted) {
						{
							AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
							_vars.TitanShifted = true;
							_vars.markSyncDirty();
						}
						// Shifting in sets a short cooldown of 100, or 20 when HasCooldowns is
						// false, so the player can shift back out soon afterwards.
						if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).HasCooldowns) {
							{
								AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
								_vars.BloodAbilityCD = 100;
								_vars.markSyncDirty();
							}
						} else {
							{
								AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
								_vars.BloodAbilityCD = 20;
								_vars.markSyncDirty();
							}
						}
						// TitanShifted is already true at this point, and TitanTurnIntoProcedure
						// sets it to true again before changing attributes.
						TitanTurnIntoProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanShifted) {
						{
							AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
							_vars.TitanShifted = false;
							_vars.markSyncDirty();
						}
						// Unshifting sets the long cooldown of 12000; the message formula below
						// turns that into 12000 / 20 / 60 = 10 minutes.
						if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).HasCooldowns) {
							{
								AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
								_vars.BloodAbilityCD = 12000;
								_vars.markSyncDirty();
							}
						} else {
							{
								AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
								_vars.BloodAbilityCD = 20;
								_vars.markSyncDirty();
							}
						}
						// The unshift runs before the Pure check, so a Pure titan is reverted
						// first and only then hurt and stripped.
						TitanUnshiftProcedure.execute(world, x, y, z, entity);
						// A Pure titan is used up: outside creative the player takes 100
						// GENERIC_KILL damage, and in every game mode PlayerTitan is cleared, so
						// the next press reports that the player has no powers.
						if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).PlayerTitan.equals("Pure")) {
							// getEntityGameType returns null for non-players and when no game mode
							// can be found; null is not CREATIVE, so those entities are hurt.
							if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
								entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC_KILL)), 100);
								// Under this server-side guard the playSound branch is the one
								// taken. Its null player argument sends the roar to every nearby
								// player, the shifter included.
								if (!world.isClientSide() && world instanceof Level _level) {
									if (_level.isClientSide()) {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_roar")), SoundSource.PLAYERS,
												5, 1, false);
									} else {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_roar")), SoundSource.PLAYERS, 5, 1);
									}
								}
							}
							{
								AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
								_vars.PlayerTitan = "";
								_vars.markSyncDirty();
							}
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("You do not have the powers of the Nine."), true);
				}
			} else if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.equals("Ackerman")) {
				// Amplifier 2 means level III, and 1 means level II. The three main buffs last 300
				// ticks and regeneration lasts 150. Both false flags make the effects non-ambient
				// and hide their particles.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 300, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 300, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 300, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 150, 2, false, false));
				// The Ackerman ability uses the same 12000 / 20 cooldown split as unshifting.
				if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).HasCooldowns) {
					{
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.BloodAbilityCD = 12000;
						_vars.markSyncDirty();
					}
				} else {
					{
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.BloodAbilityCD = 20;
						_vars.markSyncDirty();
					}
				}
			} else {
				// Any other bloodline, including an empty one, only gets this action-bar message.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Your bloodline has no ability."), true);
			}
		} else {
			// With cooldowns turned off, a press made during a cooldown clears it to 0 and does
			// nothing else, so the ability works on the next press.
			if (!(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).HasCooldowns) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.BloodAbilityCD = 0;
					_vars.markSyncDirty();
				}
			} else {
				// The message divides ticks by 20 and then by 60 to get minutes, and prints at
				// most two decimals.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("On cooldown for " + new DecimalFormat("##.##").format((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).BloodAbilityCD / 20 / 60) + " minutes."), true);
			}
		}
	}

	/**
	 * Finds the game mode on both sides. The server reads it from the ServerPlayer's game mode
	 * manager, a client player reads it from the connection's player list, and anything else gets
	 * null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.gameMode.getGameModeForPlayer();
		} else if (entity instanceof Player player && player.level().isClientSide()) {
			// On the client, the player's own entry in the tab list holds the game mode; the entry
			// can be missing, which leads to null.
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			if (playerInfo != null) {
				return playerInfo.getGameMode();
			}
		}
		return null;
	}
}
