// Stand-in for Minecraft/NeoForge: the direction a packet travels.
package net.minecraft.network.protocol;

public enum PacketFlow {
	/** Server to client. */
	CLIENTBOUND,
	/** Client to server. */
	SERVERBOUND;

	public PacketFlow getOpposite() {
		return this == CLIENTBOUND ? SERVERBOUND : CLIENTBOUND;
	}

	public boolean isClientbound() {
		return this == CLIENTBOUND;
	}

	public boolean isServerbound() {
		return this == SERVERBOUND;
	}
}
