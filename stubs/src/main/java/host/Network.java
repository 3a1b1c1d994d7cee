// Stand-in for Minecraft/NeoForge: the wire between the host's client and its integrated server.
package host;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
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

	/** A payload, or one of the game's own packets (then payload is null and onClient is what the client does with it). */
	private record Packet(PacketFlow flow, ServerPlayer serverPlayer, CustomPacketPayload payload, Runnable onClient) {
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
		QUEUE.addLast(new Packet(PacketFlow.SERVERBOUND, serverPlayer, payload, null));
	}

	public static void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
		if (player != null && player == serverPlayer)
			QUEUE.addLast(new Packet(PacketFlow.CLIENTBOUND, player, payload, null));
	}

	/**
	 * The game's particle packet: the client makes the particles with their types' providers, one at
	 * the point moving by speed times the spread when count is 0, else count of them spread about it.
	 */
	public static void sendParticles(ServerPlayer player, ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist,
			double speed) {
		if (player == null || player != serverPlayer)
			return;
		QUEUE.addLast(new Packet(PacketFlow.CLIENTBOUND, player, null, () -> {
			Player receiver = clientPlayer.get();
			if (receiver == null)
				return;
			if (count == 0) {
				Minecraft.getInstance().particleEngine.createParticle(particle, x, y, z, speed * xDist, speed * yDist, speed * zDist);
				return;
			}
			var random = receiver.getRandom();
			for (int i = 0; i < count; i++)
				Minecraft.getInstance().particleEngine.createParticle(particle, x + random.nextGaussian() * xDist, y + random.nextGaussian() * yDist,
						z + random.nextGaussian() * zDist, random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
		}));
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
		if (packet.payload == null) {
			packet.onClient.run();
			return;
		}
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
