/*
 * Draws blood from an entity the test item is used on. The target takes 1 generic damage, and its
 * display name and bloodline are written to the item's custom data under "Player" and "BloodType".
 * Players keep their bloodline in the synced player variables; it is rolled only when still empty
 * or when the player is in creative mode, and they are told the result. Vanilla villagers and the
 * two mca villager types keep theirs as a "Bloodline" string in persistent data, rolled only when
 * empty. Any other entity only takes the damage and gets its name written.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.network.AotHelosModVariables;

public class BloodTestUsedEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double random = 0;
		// The damage and the name tag happen for every non-null target, before any type check.
		entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), (float) 1);
		{
			final String _tagName = "Player";
			final String _tagValue = entity.getDisplayName().getString();
			// CustomData.update rewrites only this key and leaves the stack's other custom data
			// keys as they were.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
		}
		if (entity instanceof Player) {
			// When the game mode can't be found the helper returns null, which never equals
			// CREATIVE, so then only an empty bloodline triggers a roll. A creative player is
			// rerolled on every use.
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.isEmpty() || BloodTestUsedEntityProcedure.getEntityGameType(entity) == GameType.CREATIVE) {
				// Same table as the other blood procedures: 1–50 gives Normal, 51–92 Eldian, 93–97
				// Ackerman and 98–100 Royal. The last branch always matches when it is reached.
				random = Mth.nextInt(RandomSource.create(), 1, 100);
				if (random <= 50) {
					{
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.Bloodline = "Normal";
						_vars.markSyncDirty();
					}
				} else if (random < 93) {
					{
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.Bloodline = "Eldian";
						_vars.markSyncDirty();
					}
				} else if (random < 98) {
					{
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.Bloodline = "Ackerman";
						_vars.markSyncDirty();
					}
				} else if (random >= 98) {
					{
						AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
						_vars.Bloodline = "Royal";
						_vars.markSyncDirty();
					}
				}
			}
			{
				final String _tagName = "BloodType";
				// It is read after the possible roll, so the item records the current value.
				final String _tagValue = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("You have " + (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline + " Blood.")), true);
		} else if (entity instanceof Villager || BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("mca:male_villager")
				|| BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("mca:female_villager")) {
			// A villager that already got a bloodline when it joined the level has one here, so
			// the test only reveals it.
			if (entity.getPersistentData().getString("Bloodline").isEmpty()) {
				random = Mth.nextInt(RandomSource.create(), 1, 100);
				if (random <= 50) {
					entity.getPersistentData().putString("Bloodline", ("Normal"));
				} else if (random < 93) {
					entity.getPersistentData().putString("Bloodline", ("Eldian"));
				} else if (random < 98) {
					entity.getPersistentData().putString("Bloodline", ("Ackerman"));
				} else if (random >= 98) {
					entity.getPersistentData().putString("Bloodline", ("Royal"));
				}
			}
			{
				final String _tagName = "BloodType";
				final String _tagValue = entity.getPersistentData().getString("Bloodline");
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
			}
		}
	}

	/**
	 * Finds a player's game mode: directly for a server player, from the client connection's
	 * player info on the client, and null otherwise.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.gameMode.getGameModeForPlayer();
		} else if (entity instanceof Player player && player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
