/*
 * Rerolls a player's bloodline when they use the item while sneaking: one item is used up, the
 * user takes 1 generic damage, and a new bloodline that differs from the current one is drawn from
 * the weighted table and saved to the synced player variables. The result is then shown to the
 * player on the action bar.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.network.AotHelosModVariables;

public class BloodRerollUsedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double random = 0;
		boolean reroll = false;
		// Without sneaking nothing happens, so no item is spent and no damage is dealt.
		if (entity.isShiftKeyDown()) {
			reroll = true;
			itemstack.shrink(1);
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), (float) 1);
			while (reroll == true) {
				// The roll is 1..100 inclusive: 1–50 gives Normal (50%), 51–92 Eldian (42%), 93–97
				// Ackerman (5%) and 98–100 Royal (3%). A roll that matches the current bloodline
				// hits continue and draws again, so an Eldian player who rolls 70 rolls once more.
				random = Mth.nextInt(RandomSource.create(), 1, 100);
				if (random <= 50) {
					if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.equals("Normal")) {
						reroll = true;
						continue;
					} else {
						{
							AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
							_vars.Bloodline = "Normal";
							_vars.markSyncDirty();
						}
						reroll = false;
					}
				} else if (random < 93) {
					if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.equals("Eldian")) {
						reroll = true;
						continue;
					} else {
						{
							AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
							_vars.Bloodline = "Eldian";
							_vars.markSyncDirty();
						}
						reroll = false;
					}
				} else if (random < 98) {
					if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.equals("Ackerman")) {
						reroll = true;
						continue;
					} else {
						{
							AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
							_vars.Bloodline = "Ackerman";
							_vars.markSyncDirty();
						}
						reroll = false;
					}
				} else if (random >= 98) {
					if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.equals("Royal")) {
						reroll = true;
						continue;
					} else {
						{
							AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
							_vars.Bloodline = "Royal";
							_vars.markSyncDirty();
						}
						reroll = false;
					}
				}
				// This is reached only after a new bloodline was written, and it ends the loop.
				break;
			}
			// It runs after the loop, so the message reads the bloodline just written.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("You have " + (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline + " Blood.")), true);
		} else {
			return;
		}
	}
}
