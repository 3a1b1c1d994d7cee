// Stand-in for Minecraft/NeoForge: AbstractClientPlayer, a player as the client sees it.
package net.minecraft.client.player;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, BlockPos.ZERO, 0.0F, profile);
	}

	/** The player's entry in the client's player list, where its game mode comes from. */
	@Nullable
	protected PlayerInfo getPlayerInfo() {
		ClientPacketListener connection = Minecraft.getInstance().getConnection();
		return connection == null ? null : connection.getPlayerInfo(getGameProfile().getId());
	}

	@Override
	public boolean isSpectator() {
		PlayerInfo info = getPlayerInfo();
		return info != null && info.getGameMode() == GameType.SPECTATOR;
	}

	@Override
	public boolean isCreative() {
		PlayerInfo info = getPlayerInfo();
		return info != null && info.getGameMode() == GameType.CREATIVE;
	}
}
