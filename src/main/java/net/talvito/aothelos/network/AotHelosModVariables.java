/*
 * Holds the mod's per-player state as a NeoForge data attachment, one world-wide saved value, and
 * the network payloads that keep clients in step. A server-side change to a PlayerVariables object
 * goes out only after markSyncDirty is called. The lowest-priority post-tick handler then sends
 * the whole object to every client in the dimension and clears the flag. Clients apply a
 * PlayerVariablesSyncMessage by finding the entity by id and copying the values into that entity's
 * own attachment. registerPayloads must list the same payloads on both sides for the connection to
 * accept them.
 */
package net.talvito.aothelos.network;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.talvito.aothelos.AotHelosMod;

@EventBusSubscriber
public class AotHelosModVariables {
	/**
	 * Deferred register for attachment types under the mod id; its entries exist only once this
	 * register is added to the mod event bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, AotHelosMod.MODID);
	/**
	 * Each entity gets a fresh PlayerVariables on its first getData. copyOnDeath carries the saved
	 * values over to the new player object when a player respawns after dying, so cooldowns, kills
	 * and the gear slot survive death.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		// Payload protocol version "1"; a client and server that register different versions do
		// not accept each other's channel.
		final PayloadRegistrar registrar = event.registrar("1");
		// Two payloads go from server to client and the key message goes from client to server;
		// each handler runs on the side where its payload arrives.
		registrar.playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
		registrar.playToClient(PlayPlayerAnimationMessage.TYPE, PlayPlayerAnimationMessage.STREAM_CODEC, PlayPlayerAnimationMessage::handleData);
		registrar.playToServer(ODMKeyMessage.TYPE, ODMKeyMessage.STREAM_CODEC, ODMKeyMessage::handleData);
	}

	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server side sends the sync, and the entity is matched as a ServerPlayer
			// because the dimension broadcast needs a ServerLevel.
			if (event.getEntity() instanceof ServerPlayer player) {
				// Every client in the level gets this player's variables, and this player gets
				// those of everyone already there.
				PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new PlayerVariablesSyncMessage(player.getId(), player.getData(PLAYER_VARIABLES)));
				// The list includes the joining player itself.
				for (Player other : player.level().players())
					PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(other.getId(), other.getData(PLAYER_VARIABLES)));
			}
		}

		@SubscribeEvent(priority = EventPriority.LOWEST)
		public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
			// Lowest priority, so changes made by the other player-tick handlers go out this tick.
			if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
				// Every field is sent, not only the changed ones, so one flag covers any number of
				// edits made during the tick.
				PacketDistributor.sendToPlayersInDimension((ServerLevel) player.level(), new PlayerVariablesSyncMessage(player.getId(), player.getData(PLAYER_VARIABLES)));
				// Cleared after the send, so the next tick sends nothing unless something calls
				// markSyncDirty again.
				player.getData(PLAYER_VARIABLES)._syncDirty = false;
			}
		}
	}

	/**
	 * World-wide values kept by the server's data storage under DATA_NAME; load and save both use
	 * the key "CurrentDay" and must stay paired.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "aot_helos_mapvars";
		/**
		 * Defaults to 0 both for a new world and when the stored tag lacks the key, since
		 * getDouble returns 0 for a missing entry.
		 */
		public double CurrentDay = 0;
		/**
		 * Returned by get for any level that is not a ServerLevel; it is one instance shared by
		 * all such callers.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.CurrentDay = tag.getDouble("CurrentDay");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("CurrentDay", CurrentDay);
			return nbt;
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Every per-player value; the fields are public and edited in place, and each edit that
	 * clients must see needs a markSyncDirty call afterwards.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * serializeNBT does not write this flag, so it is neither saved nor sent, and a loaded or
		 * received object starts clean.
		 */
		private boolean _syncDirty = false;
		/**
		 * Empty by default; saveOptional and parseOptional turn an empty stack into an empty tag
		 * and back again.
		 */
		public ItemStack GearSlot = ItemStack.EMPTY;
		public String Bloodline = "";
		public double TitanSize = 0;
		public boolean TitanShifted = false;
		public String PlayerTitan = "";
		public double BloodAbilityCD = 0;
		public double ODMBoostCD = 0;
		public double ODMLeftHookCD = 0;
		public double ODMRightHookCD = 0;
		public double YellCooldown = 0;
		public boolean ODMLeft = false;
		public boolean ODMRight = false;
		public boolean ODMForward = false;
		public boolean ODMBackward = false;
		public boolean ODMLeftHook = false;
		public boolean ODMRightHook = false;
		public double ODMLeftHookX = 0;
		public double ODMLeftHookY = 0;
		public double ODMLeftHookZ = 0;
		public double ODMRightHookX = 0;
		public double ODMRightHookY = 0;
		public double ODMRightHookZ = 0;
		public double ODMLeftHookProgress = 0;
		public double ODMRightHookProgress = 0;
		public boolean ODMBoosting = false;
		public boolean HookedEntity = false;
		public boolean UsingCustomModel = false;
		public boolean HasCooldowns = false;
		public boolean JoinedWorld = false;
		public String GrabbedEntity = "";
		public String GUISelectedEntry = "";
		public double JoinDay = 0;
		public double PlayerKills = 0;
		public double TitanKills = 0;
		public double CombatStep = 0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.put("GearSlot", GearSlot.saveOptional(lookupProvider));
			nbt.putString("Bloodline", Bloodline);
			nbt.putDouble("TitanSize", TitanSize);
			nbt.putBoolean("TitanShifted", TitanShifted);
			nbt.putString("PlayerTitan", PlayerTitan);
			nbt.putDouble("BloodAbilityCD", BloodAbilityCD);
			nbt.putDouble("ODMBoostCD", ODMBoostCD);
			nbt.putDouble("ODMLeftHookCD", ODMLeftHookCD);
			nbt.putDouble("ODMRightHookCD", ODMRightHookCD);
			nbt.putDouble("YellCooldown", YellCooldown);
			nbt.putBoolean("ODMLeft", ODMLeft);
			nbt.putBoolean("ODMRight", ODMRight);
			nbt.putBoolean("ODMForward", ODMForward);
			nbt.putBoolean("ODMBackward", ODMBackward);
			nbt.putBoolean("ODMLeftHook", ODMLeftHook);
			nbt.putBoolean("ODMRightHook", ODMRightHook);
			nbt.putDouble("ODMLeftHookX", ODMLeftHookX);
			nbt.putDouble("ODMLeftHookY", ODMLeftHookY);
			nbt.putDouble("ODMLeftHookZ", ODMLeftHookZ);
			nbt.putDouble("ODMRightHookX", ODMRightHookX);
			nbt.putDouble("ODMRightHookY", ODMRightHookY);
			nbt.putDouble("ODMRightHookZ", ODMRightHookZ);
			nbt.putDouble("ODMLeftHookProgress", ODMLeftHookProgress);
			nbt.putDouble("ODMRightHookProgress", ODMRightHookProgress);
			nbt.putBoolean("ODMBoosting", ODMBoosting);
			nbt.putBoolean("HookedEntity", HookedEntity);
			nbt.putBoolean("UsingCustomModel", UsingCustomModel);
			nbt.putBoolean("HasCooldowns", HasCooldowns);
			nbt.putBoolean("JoinedWorld", JoinedWorld);
			nbt.putString("GrabbedEntity", GrabbedEntity);
			nbt.putString("GUISelectedEntry", GUISelectedEntry);
			nbt.putDouble("JoinDay", JoinDay);
			nbt.putDouble("PlayerKills", PlayerKills);
			nbt.putDouble("TitanKills", TitanKills);
			nbt.putDouble("CombatStep", CombatStep);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Missing keys read as 0, false or "", and a missing GearSlot compound reads as an
			// empty stack. These match the field defaults, so an older or partial tag loads
			// without error.
			GearSlot = ItemStack.parseOptional(lookupProvider, nbt.getCompound("GearSlot"));
			Bloodline = nbt.getString("Bloodline");
			TitanSize = nbt.getDouble("TitanSize");
			TitanShifted = nbt.getBoolean("TitanShifted");
			PlayerTitan = nbt.getString("PlayerTitan");
			BloodAbilityCD = nbt.getDouble("BloodAbilityCD");
			ODMBoostCD = nbt.getDouble("ODMBoostCD");
			ODMLeftHookCD = nbt.getDouble("ODMLeftHookCD");
			ODMRightHookCD = nbt.getDouble("ODMRightHookCD");
			YellCooldown = nbt.getDouble("YellCooldown");
			ODMLeft = nbt.getBoolean("ODMLeft");
			ODMRight = nbt.getBoolean("ODMRight");
			ODMForward = nbt.getBoolean("ODMForward");
			ODMBackward = nbt.getBoolean("ODMBackward");
			ODMLeftHook = nbt.getBoolean("ODMLeftHook");
			ODMRightHook = nbt.getBoolean("ODMRightHook");
			ODMLeftHookX = nbt.getDouble("ODMLeftHookX");
			ODMLeftHookY = nbt.getDouble("ODMLeftHookY");
			ODMLeftHookZ = nbt.getDouble("ODMLeftHookZ");
			ODMRightHookX = nbt.getDouble("ODMRightHookX");
			ODMRightHookY = nbt.getDouble("ODMRightHookY");
			ODMRightHookZ = nbt.getDouble("ODMRightHookZ");
			ODMLeftHookProgress = nbt.getDouble("ODMLeftHookProgress");
			ODMRightHookProgress = nbt.getDouble("ODMRightHookProgress");
			ODMBoosting = nbt.getBoolean("ODMBoosting");
			HookedEntity = nbt.getBoolean("HookedEntity");
			UsingCustomModel = nbt.getBoolean("UsingCustomModel");
			HasCooldowns = nbt.getBoolean("HasCooldowns");
			JoinedWorld = nbt.getBoolean("JoinedWorld");
			GrabbedEntity = nbt.getString("GrabbedEntity");
			GUISelectedEntry = nbt.getString("GUISelectedEntry");
			JoinDay = nbt.getDouble("JoinDay");
			PlayerKills = nbt.getDouble("PlayerKills");
			TitanKills = nbt.getDouble("TitanKills");
			CombatStep = nbt.getDouble("CombatStep");
		}

		/**
		 * Marks the variables for sending; the server sends them at the end of the holder's next
		 * player tick.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	/**
	 * Carries an entity id and that entity's variables; the login sync and the per-tick sync both
	 * use this one record.
	 */
	public record PlayerVariablesSyncMessage(int entityId, PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(AotHelosMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			// Written as an int id, then one NBT tag; the decoder reads them back in the same
			// order.
			buffer.writeInt(message.entityId);
			buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decodes into a fresh PlayerVariables, which handleData then copies from.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(buffer.readInt(), new PlayerVariables());
			message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Deferred to the client main thread, where reading the level and its entities is
			// allowed.
			context.enqueueWork(() -> {
				// The id is looked up in the receiving client's level; if that entity is not
				// loaded there, the message is dropped.
				Entity target = context.player().level().getEntity(message.entityId);
				if (target != null)
					target.getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()));
			});
		}
	}
}
