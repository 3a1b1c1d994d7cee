// Stand-in for Minecraft/NeoForge: ClientPacketListener, the client's side of the connection and its player list.
package net.minecraft.client.multiplayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new LinkedHashMap<>();

	@Nullable
	public PlayerInfo getPlayerInfo(UUID id) {
		return playerInfoMap.get(id);
	}

	/** For the host: a player joins the list (as the server's player-info message does). */
	public void addPlayerInfo(PlayerInfo info) {
		playerInfoMap.put(info.getProfile().getId(), info);
	}

	/** For the host: a player leaves the list. */
	public void removePlayerInfo(UUID id) {
		playerInfoMap.remove(id);
	}
}
