// Stand-in for Minecraft/NeoForge: the connection between client and server; closing it is only recorded.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	private final String side;

	public Connection(String side) {
		this.side = side;
	}

	public void disconnect(Component reason) {
		host.Log.add("disconnect " + side + ": " + reason.getString());
	}
}
