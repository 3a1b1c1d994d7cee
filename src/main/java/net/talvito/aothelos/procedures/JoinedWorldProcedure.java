/*
 * Sets up and resets a player's synced variables at login, through the event handler or the public
 * execute entry. The first time, guarded by the JoinedWorld flag, it records the join day, rolls a
 * bloodline and enables cooldowns. On every call it then clears combat, GUI, grab and ODM state so
 * none of it carries over from the previous session.
 */
package net.talvito.aothelos.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.talvito.aothelos.network.AotHelosModVariables;

@EventBusSubscriber
public class JoinedWorldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The logged-in player supplies both the level and the target.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry for callers without an event; it passes null, which the private method never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		// JoinedWorld is set first, so the one-time setup below never repeats for this player.
		if (!(entity.getData(AotHelosModVariables.PLAYER_VARIABLES).JoinedWorld)) {
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				_vars.JoinedWorld = true;
				_vars.markSyncDirty();
			}
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				// JoinDay copies the world's CurrentDay map variable at first join.
				_vars.JoinDay = ((AotHelosModVariables.MapVariables.get(world).CurrentDay));
				_vars.markSyncDirty();
			}
			// Mth.nextInt includes both ends, giving 1 to 100: 1 to 50 Normal (50%), 51 to 92
			// Eldian (42%), 93 to 97 Ackerman (5%), 98 to 100 Royal (3%); the last test always
			// holds once reached.
			random = Mth.nextInt(RandomSource.create(), 1, 100);
			if (random <= 50) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.Bloodline = ("Normal");
					_vars.markSyncDirty();
				}
			} else if (random < 93) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.Bloodline = ("Eldian");
					_vars.markSyncDirty();
				}
			} else if (random < 98) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.Bloodline = ("Ackerman");
					_vars.markSyncDirty();
				}
			} else if (random >= 98) {
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.Bloodline = ("Royal");
					_vars.markSyncDirty();
				}
			}
			{
				AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
				_vars.HasCooldowns = true;
				_vars.markSyncDirty();
			}
		}
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			// The resets from here on run on every login, first or not; each field is fetched, set
			// and marked dirty separately.
			_vars.CombatStep = 1;
			_vars.markSyncDirty();
		}
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			_vars.GUISelectedEntry = ("");
			_vars.markSyncDirty();
		}
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			_vars.GrabbedEntity = ("");
			_vars.markSyncDirty();
		}
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			_vars.ODMRightHook = false;
			_vars.markSyncDirty();
		}
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			_vars.ODMLeftHook = false;
			_vars.markSyncDirty();
		}
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			_vars.ODMBoosting = false;
			_vars.markSyncDirty();
		}
	}
}
