// Stand-in for Minecraft/NeoForge: SyncedDataHolder, the owner of a SynchedEntityData (told when a value changes).
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
	default void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {
	}
}
