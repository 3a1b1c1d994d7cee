/*
 * Tells a client to start or stop a named animation on a given player by setting keys in that
 * player's persistent data on the receiving client.
 */
package net.talvito.aothelos.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.talvito.aothelos.AotHelosMod;

/**
 * Sent by the server to every client in the dimension; each client writes the animation keys into
 * the target player's persistent data, as the client branches of the senders do.
 */
public record PlayPlayerAnimationMessage(int entityId, String animation, boolean override, boolean firstPerson) implements CustomPacketPayload {
	public static final Type<PlayPlayerAnimationMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(AotHelosMod.MODID, "play_player_animation"));
	/**
	 * Written as the id, a UTF string, then the two booleans; the decoder reads them in this
	 * order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PlayPlayerAnimationMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayPlayerAnimationMessage message) -> {
		buffer.writeInt(message.entityId);
		buffer.writeUtf(message.animation);
		buffer.writeBoolean(message.override);
		buffer.writeBoolean(message.firstPerson);
	}, (RegistryFriendlyByteBuf buffer) -> new PlayPlayerAnimationMessage(buffer.readInt(), buffer.readUtf(), buffer.readBoolean(), buffer.readBoolean()));

	@Override
	public Type<PlayPlayerAnimationMessage> type() {
		return TYPE;
	}

	public static void handleData(final PlayPlayerAnimationMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			// Nothing happens when the id is not loaded on this client or names an entity that is
			// not a player.
			if (context.player().level().getEntity(message.entityId) instanceof Player player) {
				CompoundTag data = player.getPersistentData();
				// An empty name stops the animation: the name and progress keys are removed and a
				// reset is requested.
				if (message.animation.isEmpty()) {
					data.remove("PlayerCurrentAnimation");
					data.remove("PlayerAnimationProgress");
					data.putBoolean("ResetPlayerAnimation", true);
					data.putBoolean("FirstPersonAnimation", false);
				} else {
					// A non-empty name leaves PlayerAnimationProgress and ResetPlayerAnimation as
					// they were; override and firstPerson are stored as sent.
					data.putString("PlayerCurrentAnimation", message.animation);
					data.putBoolean("OverrideCurrentAnimation", message.override);
					data.putBoolean("FirstPersonAnimation", message.firstPerson);
				}
			}
		});
	}
}
