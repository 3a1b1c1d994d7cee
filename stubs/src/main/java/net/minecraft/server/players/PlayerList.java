// Stand-in for Minecraft/NeoForge: the server's list of players, and its broadcasts.
package net.minecraft.server.players;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public List<ServerPlayer> getPlayers() {
		return server.overworld().players();
	}

	public int getPlayerCount() {
		return getPlayers().size();
	}

	@Nullable
	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer player : getPlayers()) {
			if (player.getGameProfile().getName().equalsIgnoreCase(name))
				return player;
		}
		return null;
	}

	/** Sends a system message to every player (recorded once: {@code system <text>}, or {@code actionbar <text>} for an overlay). */
	public void broadcastSystemMessage(Component message, boolean overlay) {
		host.Log.add((overlay ? "actionbar " : "system ") + message.getString());
	}
}
