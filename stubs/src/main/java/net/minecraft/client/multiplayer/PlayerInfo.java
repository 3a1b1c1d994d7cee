// Stand-in for Minecraft/NeoForge: PlayerInfo, the client's entry for one player in the player list.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameProfile profile;
	private GameType gameMode = GameType.SURVIVAL;

	public PlayerInfo(GameProfile profile, boolean enforceSecureChat) {
		this.profile = profile;
	}

	public GameProfile getProfile() {
		return profile;
	}

	public GameType getGameMode() {
		return gameMode;
	}

	/** Set from what the server says of the player's game mode (the host does it on a change). */
	public void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}
}
