/*
 * Carries a key press or release from the client to the server and turns it there into a call to
 * the matching ODM or titan procedure. handleData queues pressAction on the server thread with the
 * sending player. pressAction then picks the procedure by key index and by whether the event is a
 * press.
 */
package net.talvito.aothelos.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.talvito.aothelos.AotHelosMod;
import net.talvito.aothelos.procedures.ODMBackwardKeyPressedProcedure;
import net.talvito.aothelos.procedures.ODMBackwardKeyReleasedProcedure;
import net.talvito.aothelos.procedures.ODMBoostingKeyPressedProcedure;
import net.talvito.aothelos.procedures.ODMBoostingKeyReleasedProcedure;
import net.talvito.aothelos.procedures.ODMForwardKeyPressedProcedure;
import net.talvito.aothelos.procedures.ODMForwardKeyReleasedProcedure;
import net.talvito.aothelos.procedures.ODMHookLeftKeyPressedProcedure;
import net.talvito.aothelos.procedures.ODMHookLeftKeyReleasedProcedure;
import net.talvito.aothelos.procedures.ODMHookRightKeyPressedProcedure;
import net.talvito.aothelos.procedures.ODMHookRightKeyReleasedProcedure;
import net.talvito.aothelos.procedures.ODMLeftKeyPressedProcedure;
import net.talvito.aothelos.procedures.ODMLeftKeyReleasedProcedure;
import net.talvito.aothelos.procedures.ODMRightKeyPressedProcedure;
import net.talvito.aothelos.procedures.ODMRightKeyReleasedProcedure;
import net.talvito.aothelos.procedures.TitanShiftKeyPressedProcedure;

/**
 * One message for every mod key: key is the mapping's index in AotHelosModKeyMappings.KEYS,
 * eventType 0 is a press and 1 a release.
 */
public record ODMKeyMessage(int key, int eventType) implements CustomPacketPayload {
	public static final Type<ODMKeyMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(AotHelosMod.MODID, "odm_key"));
	/**
	 * Two ints, key then eventType, read back in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ODMKeyMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ODMKeyMessage message) -> {
		buffer.writeInt(message.key);
		buffer.writeInt(message.eventType);
	}, (RegistryFriendlyByteBuf buffer) -> new ODMKeyMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ODMKeyMessage> type() {
		return TYPE;
	}

	public static void handleData(final ODMKeyMessage message, final IPayloadContext context) {
		// context.player() is the player whose connection sent the message, so each message acts
		// on its own sender.
		context.enqueueWork(() -> pressAction(context.player(), message.key, message.eventType));
	}

	/**
	 * Reads the player's position once and passes it to the procedures that take one; the others
	 * get only the entity.
	 */
	public static void pressAction(Player entity, int key, int eventType) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Only 0 counts as a press; 1 or any other value is handled as a release.
		boolean pressed = eventType == 0;
		switch (key) {
			// Keys 0, 1 and 6 pass the world and position on a press, but their release procedures
			// take only the entity.
			case 0 -> {
				if (pressed)
					ODMHookLeftKeyPressedProcedure.execute(world, x, y, z, entity);
				else
					ODMHookLeftKeyReleasedProcedure.execute(entity);
			}
			case 1 -> {
				if (pressed)
					ODMHookRightKeyPressedProcedure.execute(world, x, y, z, entity);
				else
					ODMHookRightKeyReleasedProcedure.execute(entity);
			}
			case 2 -> {
				if (pressed)
					ODMForwardKeyPressedProcedure.execute(entity);
				else
					ODMForwardKeyReleasedProcedure.execute(entity);
			}
			case 3 -> {
				if (pressed)
					ODMBackwardKeyPressedProcedure.execute(entity);
				else
					ODMBackwardKeyReleasedProcedure.execute(entity);
			}
			case 4 -> {
				if (pressed)
					ODMLeftKeyPressedProcedure.execute(entity);
				else
					ODMLeftKeyReleasedProcedure.execute(entity);
			}
			case 5 -> {
				if (pressed)
					ODMRightKeyPressedProcedure.execute(entity);
				else
					ODMRightKeyReleasedProcedure.execute(entity);
			}
			case 6 -> {
				if (pressed)
					ODMBoostingKeyPressedProcedure.execute(world, x, y, z, entity);
				else
					ODMBoostingKeyReleasedProcedure.execute(entity);
			}
			// Key 7 acts on a press only; a release with key 7 does nothing.
			case 7 -> {
				if (pressed)
					TitanShiftKeyPressedProcedure.execute(world, x, y, z, entity);
			}
			// Indexes outside 0 to 7 are ignored without error.
			default -> {
			}
		}
	}
}
