// Stand-in for Minecraft/NeoForge: DeltaTracker, the part of a tick a frame is drawn at.
package net.minecraft.client;

public interface DeltaTracker {
	float getGameTimeDeltaPartialTick(boolean runsNormally);

	/** A tracker that answers one fixed value; the host makes one per frame. */
	record DefaultValue(float value) implements DeltaTracker {

		@Override
		public float getGameTimeDeltaPartialTick(boolean runsNormally) {
			return value;
		}
	}
}
