// Stand-in for Minecraft/NeoForge: fired on the server when a player sends a chat message; cancelling drops it.
package net.neoforged.neoforge.event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ServerChatEvent extends Event implements ICancellableEvent {
	private final ServerPlayer player;
	private final String rawText;
	private final Component message;

	public ServerChatEvent(ServerPlayer player, String rawText, Component message) {
		this.player = player;
		this.rawText = rawText;
		this.message = message;
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	/** The text as the player typed it. */
	public String getRawText() {
		return rawText;
	}

	/** The message that will be broadcast. */
	public Component getMessage() {
		return message;
	}
}
