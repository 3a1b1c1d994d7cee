// Stand-in for Minecraft/NeoForge: the direction a packet travels.
package net.minecraft.network.protocol;

public enum PacketFlow {
	/** Server to client. */
	CLIENTBOUND,
	/** Client to server. */
	SERVERBOUND
}
