// Stand-in for Minecraft/NeoForge: a server player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/** Changes the mode and the player's abilities with it; false when the mode is already that. */
	public boolean changeGameModeForPlayer(GameType gameType) {
		if (gameType == gameModeForPlayer)
			return false;
		gameModeForPlayer = gameType;
		Abilities abilities = player.getAbilities();
		abilities.instabuild = gameType == GameType.CREATIVE;
		abilities.mayfly = gameType == GameType.CREATIVE || gameType == GameType.SPECTATOR;
		abilities.invulnerable = gameType == GameType.CREATIVE || gameType == GameType.SPECTATOR;
		abilities.mayBuild = gameType == GameType.SURVIVAL || gameType == GameType.CREATIVE;
		abilities.flying = gameType == GameType.SPECTATOR || (abilities.mayfly && abilities.flying);
		return true;
	}

	public GameType getGameModeForPlayer() {
		return gameModeForPlayer;
	}
}
