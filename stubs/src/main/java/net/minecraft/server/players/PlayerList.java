// Stand-in for Minecraft/NeoForge: the server's list of players, and its broadcasts.
package net.minecraft.server.players;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return server.overworld().players();
	}

	/** Sends a system message to every player (recorded once: {@code system <text>}, or {@code actionbar <text>} for an overlay). */
	public void broadcastSystemMessage(Component message, boolean overlay) {
		host.Log.add((overlay ? "actionbar " : "system ") + message.getString());
	}
}
