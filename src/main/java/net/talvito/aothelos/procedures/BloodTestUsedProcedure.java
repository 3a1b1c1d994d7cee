/*
 * Lets a sneaking player test their own blood with the item. They take 1 generic damage, and a
 * bloodline is rolled into the synced player variables if they have none or are in creative mode.
 * Their display name and bloodline are then written to the item's custom data under "Player" and
 * "BloodType", and the server shows the bloodline on the action bar.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.network.AotHelosModVariables;

public class BloodTestUsedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double random = 0;
		// Using the item without sneaking does nothing.
		if (entity.isShiftKeyDown()) {
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), (float) 1);
			// getEntityGameType returns null when the mode is unknown, which never matches
			// CREATIVE, so such a player is rolled only while their bloodline is empty.
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.isEmpty() || BloodTestUsedProcedure.getEntityGameType(entity) == GameType.CREATIVE) {
				// The roll is 1..100 inclusive: 50 lands on Normal, 92 on Eldian, 97 on Ackerman,
				// and 98 or more on Royal.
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
				final String _tagName = "Player";
				final String _tagValue = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
			}
			{
				final String _tagName = "BloodType";
				// It is read after the roll, so a first test already records the new bloodline.
				final String _tagValue = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("You have " + (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline + " Blood.")), true);
		} else {
			return;
		}
	}

	/**
	 * A server player reports its mode directly; on the client the mode comes from the
	 * connection's player info, which may be absent; anything else gives null.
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
