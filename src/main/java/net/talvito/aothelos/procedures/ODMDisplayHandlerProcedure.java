/*
 * Runs every player tick to advance the mod's gear and titan state held in the player's
 * PLAYER_VARIABLES attachment. It counts cooldowns down, charges boost gas, keeps the gear item's
 * tuning tags in step with the config, sets step height, chooses the nametag call, drives the
 * titan walk and grab animations, and animates the two hook lines. The event handler and the
 * public overload both lead into one private execute, where later steps read fields that earlier
 * steps changed in the same tick; the boost check, for example, sees ODMBoostCD after this tick's
 * decrement. Gear values live as doubles in the CUSTOM_DATA component of the GearSlot stack.
 * Animation state is broadcast by PlayPlayerAnimationMessage on the server and written into the
 * entity's persistent data on the client, with ServerLevel and isClientSide checks choosing the
 * side.
 */
package net.talvito.aothelos.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.talvito.aothelos.NametagVisibilityState;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.init.AotHelosModParticleTypes;
import net.talvito.aothelos.network.AotHelosModVariables;
import net.talvito.aothelos.network.PlayPlayerAnimationMessage;

/**
 * The annotation registers the static handler on the event bus, so onPlayerTick needs no manual
 * registration.
 */
@EventBusSubscriber
public class ODMDisplayHandlerProcedure {
	/**
	 * Handles the post-tick event for each player and passes on the player's level and current
	 * coordinates. Those coordinates later anchor the sound command and the grab search box.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the event. It passes a null event, which execute never
	 * reads, so both paths behave alike.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Does the per-tick work in a fixed order: cooldowns, boost gas, gear tuning and step height,
	 * nametag, titan state, then the left and right hook lines.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any attachment is read.
		if (entity == null)
			return;
		String leftcolor = "";
		String rightcolor = "";
		String gascolor = "";
		String gasbar = "";
		// The left hook, yell, right hook and blood ability cooldowns each drop by one per tick
		// while positive, so this code never takes them below 0. For example, a value of 20
		// reaches 0 after 20 ticks.
		if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookCD) > 0) {
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				_vars.ODMLeftHookCD = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookCD - 1;
				_vars.markSyncDirty();
			}
		}
		if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).YellCooldown) > 0) {
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				_vars.YellCooldown = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).YellCooldown - 1;
				_vars.markSyncDirty();
			}
		}
		if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookCD) > 0) {
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				_vars.ODMRightHookCD = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookCD - 1;
				_vars.markSyncDirty();
			}
		}
		// ODMBoostCD stops at 1, not 0, because 1 is the value the boost branch below waits for. A
		// cooldown of 45 set there counts 44, 43, and so on, and reaches 1 on the 44th following
		// tick, when gas is charged again in that same tick.
		if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMBoostCD) > 1) {
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				_vars.ODMBoostCD = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMBoostCD - 1;
				_vars.markSyncDirty();
			}
		}
		if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).BloodAbilityCD) > 0) {
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				_vars.BloodAbilityCD = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).BloodAbilityCD - 1;
				_vars.markSyncDirty();
			}
		}
		// While boosting, gas is charged only on a tick where ODMBoostCD is exactly 1. A value of
		// 0 or anything above 1 leaves this branch idle for the tick.
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMBoosting) {
			if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMBoostCD) == 1) {
				// GasAmount is read from a copy of the gear's custom data, and a missing tag reads
				// as 0. An empty or non-gear GearSlot therefore takes the else branch and ends
				// boosting.
				if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount")) >= 5) {
					if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.equals("Ackerman")) {
						// Math.random() returns a value in [0, 1), so an Ackerman pays the 5 gas
						// on about 75% of charges and gets the rest free. Other bloodlines pay
						// every time.
						if (Math.random() >= 0.25) {
							{
								String _tagName = "GasAmount";
								// The new amount is computed from a fresh read and written back
								// with CustomData.update, which sets the edited tag on the stack.
								// For example, 100 gas becomes 95.
								double _tagValue = (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount") - 5);
								CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
							}
						}
					} else {
						{
							String _tagName = "GasAmount";
							double _tagValue = (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount") - 5);
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					{
						// The cooldown restarts at 45 whether or not the Ackerman roll skipped the
						// cost. Charges therefore come every 44 ticks while boosting with at least
						// 5 gas.
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.ODMBoostCD = 45;
						_vars.markSyncDirty();
					}
					// The sound runs as a permission-level 4 command with output suppressed, and
					// only on the server. It addresses the player by UUID.
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"playsound aot_helos:odm_gas player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
				} else {
					{
						// With under 5 gas, for example 3, boosting is switched off and the
						// cooldown is set to 0. On later ticks neither the charge nor the
						// decrement touches it.
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.ODMBoostCD = 0;
						_vars.ODMBoosting = false;
						_vars.markSyncDirty();
					}
				}
			}
		} else {
			// A cooldown left at 1 after boosting stops is cleared to 0 here. Without this it
			// would stay at 1, because the decrement above stops there.
			if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMBoostCD) == 1) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.ODMBoostCD = 0;
					_vars.markSyncDirty();
				}
			}
		}
		// The gear handling below runs only when GearSlot holds ODM gear or AP gear. Both kinds
		// share the tuning logic and differ in which ammo tag a creative refill sets.
		if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getItem() == AotHelosModItems.ODM_GEAR.get())
				|| (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getItem() == AotHelosModItems.AP_GEAR.get())) {
			if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getItem() == AotHelosModItems.ODM_GEAR.get()) {
				// Creative players get gas and blades reset to the config amounts every tick.
				// getEntityGameType returns null for non-players and for missing client entries,
				// and null never equals CREATIVE, so those get no refill.
				if (getEntityGameType(entity) == GameType.CREATIVE) {
					{
						String _tagName = "GasAmount";
						double _tagValue = (AotHelosConfigConfiguration.ODM_GAS.get());
						CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "BladesLeft";
						double _tagValue = (AotHelosConfigConfiguration.ODM_BLADES.get());
						CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
					}
				}
				// Without a hooked entity, the four tuning tags are kept equal to their config
				// values. Each tag is rewritten only when it differs, so a steady state makes no
				// component writes. A new stack reads 0 for its missing tags and gets each nonzero
				// config value on its first tick.
				if (!(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).HookedEntity) {
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BaseSpeed")) != (AotHelosConfigConfiguration.ODM_BASE_SPEED.get())) {
						{
							String _tagName = "BaseSpeed";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BASE_SPEED.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BoostMultiplier")) != (AotHelosConfigConfiguration.ODM_BOOST_MULTI.get())) {
						{
							String _tagName = "BoostMultiplier";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BOOST_MULTI.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("MomentumMax")) != (AotHelosConfigConfiguration.ODM_BASE_CAP.get())) {
						{
							String _tagName = "MomentumMax";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BASE_CAP.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BoostingMax")) != (AotHelosConfigConfiguration.ODM_BOOST_CAP.get())) {
						{
							String _tagName = "BoostingMax";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BOOST_CAP.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
				} else if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).HookedEntity) {
					// With a hooked entity, each tuning value is scaled by ODM_ENTITY_SLOW; for
					// example, a base speed of 2.0 with a factor of 0.5 gives 1.0. Flipping
					// HookedEntity changes the target, so the tags are rewritten on the tick after
					// each switch. The != test holds steady because the stored value and the
					// comparison are the same product.
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BaseSpeed")) != (AotHelosConfigConfiguration.ODM_BASE_SPEED.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get())) {
						{
							String _tagName = "BaseSpeed";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BASE_SPEED.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BoostMultiplier")) != (AotHelosConfigConfiguration.ODM_BOOST_MULTI.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get())) {
						{
							String _tagName = "BoostMultiplier";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BOOST_MULTI.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("MomentumMax")) != (AotHelosConfigConfiguration.ODM_BASE_CAP.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get())) {
						{
							String _tagName = "MomentumMax";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BASE_CAP.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BoostingMax")) != (AotHelosConfigConfiguration.ODM_BOOST_CAP.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get())) {
						{
							String _tagName = "BoostingMax";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BOOST_CAP.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
				}
			} else if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getItem() == AotHelosModItems.AP_GEAR.get()) {
				// AP gear runs the same steps as ODM gear, but a creative refill sets
				// CartridgesLeft instead of BladesLeft. Gas uses the same ODM_GAS value.
				if (getEntityGameType(entity) == GameType.CREATIVE) {
					{
						String _tagName = "GasAmount";
						double _tagValue = (AotHelosConfigConfiguration.ODM_GAS.get());
						CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "CartridgesLeft";
						double _tagValue = (AotHelosConfigConfiguration.AP_CARTRIDGES.get());
						CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
					}
				}
				// The tuning tags for AP gear come from the same ODM config values and the same
				// ODM_ENTITY_SLOW scaling used for ODM gear.
				if (!(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).HookedEntity) {
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BaseSpeed")) != (AotHelosConfigConfiguration.ODM_BASE_SPEED.get())) {
						{
							String _tagName = "BaseSpeed";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BASE_SPEED.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BoostMultiplier")) != (AotHelosConfigConfiguration.ODM_BOOST_MULTI.get())) {
						{
							String _tagName = "BoostMultiplier";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BOOST_MULTI.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("MomentumMax")) != (AotHelosConfigConfiguration.ODM_BASE_CAP.get())) {
						{
							String _tagName = "MomentumMax";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BASE_CAP.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BoostingMax")) != (AotHelosConfigConfiguration.ODM_BOOST_CAP.get())) {
						{
							String _tagName = "BoostingMax";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BOOST_CAP.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
				} else if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).HookedEntity) {
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BaseSpeed")) != (AotHelosConfigConfiguration.ODM_BASE_SPEED.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get())) {
						{
							String _tagName = "BaseSpeed";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BASE_SPEED.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BoostMultiplier")) != (AotHelosConfigConfiguration.ODM_BOOST_MULTI.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get())) {
						{
							String _tagName = "BoostMultiplier";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BOOST_MULTI.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("MomentumMax")) != (AotHelosConfigConfiguration.ODM_BASE_CAP.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get())) {
						{
							String _tagName = "MomentumMax";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BASE_CAP.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
					if ((((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BoostingMax")) != (AotHelosConfigConfiguration.ODM_BOOST_CAP.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get())) {
						{
							String _tagName = "BoostingMax";
							double _tagValue = (AotHelosConfigConfiguration.ODM_BOOST_CAP.get() * AotHelosConfigConfiguration.ODM_ENTITY_SLOW.get());
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, _tag -> _tag.putDouble(_tagName, _tagValue));
						}
					}
				}
			}
			// With neither hook out and no titan form, step height returns to 0.6, the vanilla
			// player default. With either hook out it becomes 1, a full block. A titan-shifted
			// player with no hooks keeps whatever base value it had.
			if (!((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHook) && !((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHook)) {
				if (!(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanShifted) {
					if (entity instanceof LivingEntity _entGetLvEnt3 && _entGetLvEnt3.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
						_entGetLvEnt3.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(0.6);
				}
			} else {
				if (entity instanceof LivingEntity _entGetLvEnt8 && _entGetLvEnt8.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
					_entGetLvEnt8.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(1);
			}
		}
		// The hide call is made when the chest item's custom data has Hood set true or the player
		// is titan-shifted. A missing tag, an empty chest slot or a non-living entity reads as
		// false.
		if (!(entity instanceof LivingEntity _entArmor ? _entArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Hood")
				&& !(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanShifted) {
			// endTick is reached only on the client, while the hideThisTick call below runs on
			// both sides.
			if (world.isClientSide()) {
				NametagVisibilityState.endTick();
			}
		} else {
			NametagVisibilityState.hideThisTick(entity);
		}
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanShifted) {
			// This runs only on the server and is reapplied every tick while the player is
			// shifted, so the 10-tick duration never runs out. Amplifier 9 is level 10, and the
			// two false flags mean not ambient and no particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 10, 9, false, false));
			// xo, yo and zo hold the position from before this tick's movement, so these are the
			// distances moved during the tick.
			double movedX = entity.getX() - entity.xo;
			double movedY = entity.getY() - entity.yo;
			double movedZ = entity.getZ() - entity.zo;
			// Moved since the previous tick
			if (movedX * movedX + movedY * movedY + movedZ * movedZ > 1e-6) {
				// The squared distance is tested against 1e-6, so any move longer than 0.001
				// blocks counts as walking. The server broadcasts titan_walk to every player in
				// the dimension, and the client writes it locally with override and first-person
				// both false.
				if (entity instanceof Player) {
					if (!entity.level().isClientSide()) {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "aot_helos:titan_walk", false, false));
					} else {
						entity.getPersistentData().putString("PlayerCurrentAnimation", "aot_helos:titan_walk");
						entity.getPersistentData().putBoolean("OverrideCurrentAnimation", false);
						entity.getPersistentData().putBoolean("FirstPersonAnimation", false);
					}
				}
			} else {
				// When standing still, the animation is cleared only if persistent data still
				// names titan_walk. A different recorded animation, such as titan_grab, is left
				// alone.
				if ((entity instanceof Player
						&& (entity.getPersistentData().getString("PlayerCurrentAnimation")).equals("aot_helos:titan_walk"))) {
					if (entity instanceof Player) {
						if (!entity.level().isClientSide()) {
							PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
						} else {
							entity.getPersistentData().remove("PlayerCurrentAnimation");
							entity.getPersistentData().remove("PlayerAnimationProgress");
							entity.getPersistentData().putBoolean("ResetPlayerAnimation", true);
							entity.getPersistentData().putBoolean("FirstPersonAnimation", false);
						}
					}
				}
			}
			// A non-empty GrabbedEntity holds a UUID string. The entity with that UUID is looked
			// for in a 50-block cube centred on the tick position, made from a zero-size box
			// inflated by 25 each way, with the list sorted nearest first.
			if (!(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GrabbedEntity.isEmpty()) {
				for (Entity entityiterator : (world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(x, y, z)))).toList())) {
					if ((entityiterator.getStringUUID()).equals((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GrabbedEntity)) {
						// Only a titan recorded as Attack carries the grabbed entity; any other
						// titan leaves it where it is.
						if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).PlayerTitan).equals("Attack")) {
							if (entity instanceof LivingEntity _entity4) {
								float forwardYaw = _entity4.yBodyRot; // Use body rotation for horizontal offset
								float radiansY = forwardYaw * (float) (Math.PI / 180);
								double forwardOffset = -4;
								double verticalOffset = 9.5;
								double lateralOffset = 0;
								// The offsets are turned by the yaw. With forwardOffset -4 and
								// lateral 0 they give dx = -4·sin(yaw) and dz = 4·cos(yaw). At yaw
								// 0 that is (0, +4) and at yaw 90 it is (-4, 0), the directions
								// those yaws face, so the entity is held 4 blocks ahead and 9.5
								// blocks up.
								double dx = lateralOffset * Math.cos(radiansY) + forwardOffset * Math.sin(radiansY);
								double dz = lateralOffset * Math.sin(radiansY) - forwardOffset * Math.cos(radiansY);
								// setPos runs every tick, so the grabbed entity is pinned to this
								// point for as long as these checks keep passing.
								entityiterator.setPos(_entity4.getX() + dx, _entity4.getY() + verticalOffset, _entity4.getZ() + dz);
							}
						}
					}
				}
				// This runs after the walk step, so on the client titan_grab is the last value
				// written to PlayerCurrentAnimation this tick, with OverrideCurrentAnimation true.
				if (entity instanceof Player) {
					if (!entity.level().isClientSide()) {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "aot_helos:titan_grab", true, false));
					} else {
						entity.getPersistentData().putString("PlayerCurrentAnimation", "aot_helos:titan_grab");
						entity.getPersistentData().putBoolean("OverrideCurrentAnimation", true);
						entity.getPersistentData().putBoolean("FirstPersonAnimation", false);
					}
				}
			}
		} else {
			// Leaving titan form drops any grab: GrabbedEntity is cleared and the animation is
			// reset. This happens once, because the cleared value skips this block on later ticks.
			if (!(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GrabbedEntity.isEmpty()) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.GrabbedEntity = "";
					_vars.markSyncDirty();
				}
				if (entity instanceof Player) {
					if (!entity.level().isClientSide()) {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
					} else {
						entity.getPersistentData().remove("PlayerCurrentAnimation");
						entity.getPersistentData().remove("PlayerAnimationProgress");
						entity.getPersistentData().putBoolean("ResetPlayerAnimation", true);
						entity.getPersistentData().putBoolean("FirstPersonAnimation", false);
					}
				}
			}
			// Also ends a titan_walk animation still recorded after leaving titan form.
			if ((entity instanceof Player
					&& (entity.getPersistentData().getString("PlayerCurrentAnimation")).equals("aot_helos:titan_walk"))) {
				if (entity instanceof Player) {
					if (!entity.level().isClientSide()) {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
					} else {
						entity.getPersistentData().remove("PlayerCurrentAnimation");
						entity.getPersistentData().remove("PlayerAnimationProgress");
						entity.getPersistentData().putBoolean("ResetPlayerAnimation", true);
						entity.getPersistentData().putBoolean("FirstPersonAnimation", false);
					}
				}
			}
		}
		// While the left hook is out, its progress rises by 0.2 per tick until it reaches 1, about
		// five ticks from 0. Only then does the server emit one ODM_LINE particle per tick at the
		// stored hook point, with zero spread and zero speed.
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHook) {
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookProgress < 1) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.ODMLeftHookProgress = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookProgress + 0.2;
					_vars.markSyncDirty();
				}
			} else {
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AotHelosModParticleTypes.ODM_LINE.get()), (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookX, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookY,
							(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookZ, 1, 0, 0, 0, 0);
			}
		} else {
			// Once retracted, progress falls by 0.25 per tick, so 1.0 takes four ticks (0.75, 0.5,
			// 0.25, 0). A value such as 0.1 drops to -0.15 and is clamped back to 0 on the next
			// tick by the else-if.
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookProgress > 0) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.ODMLeftHookProgress = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookProgress - 0.25;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookProgress <= 0) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.ODMLeftHookProgress = 0;
					_vars.markSyncDirty();
				}
			}
		}
		// The right hook repeats the left hook's rise, particle and retract steps, using its own
		// progress and hook coordinates.
		if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHook) {
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookProgress < 1) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.ODMRightHookProgress = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookProgress + 0.2;
					_vars.markSyncDirty();
				}
			} else {
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AotHelosModParticleTypes.ODM_LINE.get()), (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookX, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookY,
							(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookZ, 1, 0, 0, 0, 0);
			}
		} else {
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookProgress > 0) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.ODMRightHookProgress = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookProgress - 0.25;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHookProgress <= 0) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.ODMRightHookProgress = 0;
					_vars.markSyncDirty();
				}
			}
		}
	}

	/**
	 * A server player's mode comes from its game mode manager. On the client, it comes from the
	 * connection's player info entry for the player's profile id. The result is null when there is
	 * no entry or the entity is neither kind of player.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer)
			return serverPlayer.gameMode.getGameModeForPlayer();
		if (entity instanceof Player player && player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			return playerInfo != null ? playerInfo.getGameMode() : null;
		}
		return null;
	}
}
