// Stand-in for Minecraft/NeoForge: sends payloads to the server or to players' clients.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class PacketDistributor {
	private PacketDistributor() {
	}

	/** From the client to the server. */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		host.Network.sendToServer(payload);
		for (CustomPacketPayload p : payloads)
			host.Network.sendToServer(p);
	}

	/** From the server to one player's client. */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		host.Network.sendToClient(player, payload);
		for (CustomPacketPayload p : payloads)
			host.Network.sendToClient(player, p);
	}

	/** From the server to the client of every player in the level. */
	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (Player player : level.players()) {
			if (player instanceof ServerPlayer serverPlayer)
				sendToPlayer(serverPlayer, payload, payloads);
		}
	}
}
