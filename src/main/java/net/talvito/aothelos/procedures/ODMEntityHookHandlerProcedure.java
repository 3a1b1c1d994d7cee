/*
 * On every entity tick, server side only, an entity whose persistent data names a HookedPlayer
 * UUID is matched against the online players. The match is found by iterating a copy of the
 * server's player list. While that player's hook flag for the side named in HookType stays on,
 * that side's hook coordinates follow the entity and HookedEntity is set true. If the player is in
 * another dimension, or that hook flag is off, the link is broken: HookedPlayer and HookType
 * become empty strings and HookedEntity is set false. If no player matches, nothing changes.
 */
package net.talvito.aothelos.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.talvito.aothelos.network.AotHelosModVariables;

/**
 * EventBusSubscriber registers the static handler, so onEntityTick runs on the pre-tick of every
 * entity.
 */
@EventBusSubscriber
public class ODMEntityHookHandlerProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// The entity's own level is passed as the world.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for direct calls that have no event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An empty HookedPlayer string means the entity is not hooked.
		if (!entity.getPersistentData().getString("HookedPlayer").isEmpty() && !world.isClientSide()) {
			// Iterates over a copy of the server's player list, every dimension's, so the loop's own
			// changes never touch the list being walked.
			for (Entity entityiterator : new ArrayList<>(world.getServer().getPlayerList().getPlayers())) {//Look through all players for the one stored as the hooked player
				{
					if (entityiterator.getStringUUID().equals(entity.getPersistentData().getString("HookedPlayer"))) {//Match the player by UUID
						// Leaving for another dimension turns off that side's hook flag and
						// HookedEntity before the link is cleared.
						if (entityiterator.level().dimension() != entity.level().dimension()) {
							if ((entity.getPersistentData().getString("HookType")).equals("Left")) {
								{
									AotHelosModVariables.PlayerVariables _vars = (entityiterator.getData(AotHelosModVariables.PLAYER_VARIABLES));
									_vars.ODMLeftHook = false;
									_vars.HookedEntity = false;
									_vars.markSyncDirty();
								}
							} else if ((entity.getPersistentData().getString("HookType")).equals("Right")) {
								{
									AotHelosModVariables.PlayerVariables _vars = (entityiterator.getData(AotHelosModVariables.PLAYER_VARIABLES));
									_vars.ODMRightHook = false;
									_vars.HookedEntity = false;
									_vars.markSyncDirty();
								}
							}
							{
								// With HookedPlayer empty, the outer isEmpty check fails on later
								// ticks and the handler stops doing work for this entity.
								entity.getPersistentData().putString("HookedPlayer", "");
							}
							{
								entity.getPersistentData().putString("HookType", "");
							}
						} else {
							// A HookType other than "Left" or "Right" matches neither branch, so
							// the link stays and nothing is updated.
							if ((entity.getPersistentData().getString("HookType")).equals("Left")) {
								// Once the player's left hook is off, the entity releases the link
								// from its side.
								if ((entityiterator.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHook) {
									{
										AotHelosModVariables.PlayerVariables _vars = (entityiterator.getData(AotHelosModVariables.PLAYER_VARIABLES));
										_vars.ODMLeftHookX = entity.getX();
										// The anchor sits 1 below the entity plus its HookYAddLeft
										// offset: an entity at Y 64 with an offset of 1.5 gives
										// 64.5, and a missing offset reads as 0, giving 63.
										_vars.ODMLeftHookY = entity.getY() - 1 + entity.getPersistentData().getDouble("HookYAddLeft");
										_vars.ODMLeftHookZ = entity.getZ();
										_vars.HookedEntity = true;
										_vars.markSyncDirty();
									}
								} else {
									{
										entity.getPersistentData().putString("HookedPlayer", "");
									}
									{
										entity.getPersistentData().putString("HookType", "");
									}
									{
										AotHelosModVariables.PlayerVariables _vars = (entityiterator.getData(AotHelosModVariables.PLAYER_VARIABLES));
										_vars.HookedEntity = false;
										_vars.markSyncDirty();
									}
								}
							} else if ((entity.getPersistentData().getString("HookType")).equals("Right")) {
								if ((entityiterator.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMRightHook) {
									{
										AotHelosModVariables.PlayerVariables _vars = (entityiterator.getData(AotHelosModVariables.PLAYER_VARIABLES));
										_vars.ODMRightHookX = entity.getX();
										// Same anchor rule as the left hook, using HookYAddRight.
										_vars.ODMRightHookY = entity.getY() - 1 + entity.getPersistentData().getDouble("HookYAddRight");
										_vars.ODMRightHookZ = entity.getZ();
										_vars.HookedEntity = true;
										_vars.markSyncDirty();
									}
								} else {
									{
										entity.getPersistentData().putString("HookedPlayer", "");
									}
									{
										entity.getPersistentData().putString("HookType", "");
									}
									{
										AotHelosModVariables.PlayerVariables _vars = (entityiterator.getData(AotHelosModVariables.PLAYER_VARIABLES));
										_vars.HookedEntity = false;
										_vars.markSyncDirty();
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
