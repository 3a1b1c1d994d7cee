// Stand-in for Minecraft/NeoForge: the wire between the host's client and its integrated server.
package host;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Payloads sent with PacketDistributor wait here until the host flushes them (after each game phase
 * and action); each is written through its codec, read back and handed to the handler registered
 * for it, with the receiving side's player in the context.
 */
public final class Network {
	private record Registration(StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler, PacketFlow flow) {
	}

	private record Packet(PacketFlow flow, ServerPlayer serverPlayer, CustomPacketPayload payload) {
	}

	private static final Map<ResourceLocation, Registration> REGISTRATIONS = new HashMap<>();
	private static final Deque<Packet> QUEUE = new ArrayDeque<>();
	private static ServerPlayer serverPlayer;
	private static Supplier<Player> clientPlayer = () -> null;
	private static Supplier<RegistryAccess> registries = () -> null;

	private Network() {
	}

	public static void register(CustomPacketPayload.Type<?> type, StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler, PacketFlow flow) {
		if (REGISTRATIONS.containsKey(type.id()))
			throw new IllegalStateException("Payload " + type.id() + " is already registered");
		REGISTRATIONS.put(type.id(), new Registration(codec, handler, flow));
	}

	public static int registeredCount() {
		return REGISTRATIONS.size();
	}

	/** Joins the server player to the client whose local player the supplier gives. */
	public static void connect(ServerPlayer server, Supplier<Player> client, Supplier<RegistryAccess> registryAccess) {
		serverPlayer = server;
		clientPlayer = client;
		registries = registryAccess;
	}

	public static void sendToServer(CustomPacketPayload payload) {
		QUEUE.addLast(new Packet(PacketFlow.SERVERBOUND, serverPlayer, payload));
	}

	public static void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
		if (player != null && player == serverPlayer)
			QUEUE.addLast(new Packet(PacketFlow.CLIENTBOUND, player, payload));
	}

	/** Delivers everything sent so far, and what the handlers send in turn. */
	public static void flush() {
		while (!QUEUE.isEmpty())
			deliver(QUEUE.removeFirst());
	}

	/** Forgets what is waiting (a closed connection). */
	public static void clear() {
		QUEUE.clear();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void deliver(Packet packet) {
		ResourceLocation id = packet.payload.type().id();
		Registration registration = REGISTRATIONS.get(id);
		String side = packet.flow == PacketFlow.CLIENTBOUND ? "client" : "server";
		if (registration == null || registration.flow != packet.flow) {
			// The game closes the connection on a payload the receiving side does not take.
			Log.add("disconnect " + side + ": payload " + id + " may not be sent " + packet.flow);
			return;
		}
		Player receiver = packet.flow == PacketFlow.CLIENTBOUND ? clientPlayer.get() : packet.serverPlayer;
		if (receiver == null)
			return;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(registries.get());
		StreamCodec codec = registration.codec;
		codec.encode(buffer, packet.payload);
		CustomPacketPayload received = (CustomPacketPayload) codec.decode(buffer);
		((IPayloadHandler) registration.handler).handle(received, new Context(receiver));
	}

	private record Context(Player player) implements IPayloadContext {
		@Override
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			work.run();
			return CompletableFuture.completedFuture(null);
		}
	}
}
