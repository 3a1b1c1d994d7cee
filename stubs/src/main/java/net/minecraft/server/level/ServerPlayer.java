// Stand-in for Minecraft/NeoForge: the server's side of a player (its game mode and level).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode;

	public ServerPlayer(ServerLevel level, GameProfile gameProfile) {
		// Placed at the origin; the game starts players at the level's spawn.
		super(level, BlockPos.ZERO, 0.0F, gameProfile);
		this.gameMode = new ServerPlayerGameMode(this);
	}

	public boolean setGameMode(GameType gameType) {
		return gameMode.changeGameModeForPlayer(gameType);
	}

	@Override
	public boolean isCreative() {
		return gameMode.getGameModeForPlayer() == GameType.CREATIVE;
	}

	@Override
	public boolean isSpectator() {
		return gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
	}
}
