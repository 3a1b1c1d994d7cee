// Stand-in for Minecraft/NeoForge: DeltaTracker, the part of a tick a frame is drawn at.
package net.minecraft.client;

public interface DeltaTracker {
	DeltaTracker ZERO = new DefaultValue(0.0F);
	DeltaTracker ONE = new DefaultValue(1.0F);

	float getGameTimeDeltaTicks();

	float getGameTimeDeltaPartialTick(boolean runsNormally);

	float getRealtimeDeltaTicks();

	/** A tracker that answers one fixed value; the host makes one per frame. */
	record DefaultValue(float value) implements DeltaTracker {
		@Override
		public float getGameTimeDeltaTicks() {
			return value;
		}

		@Override
		public float getGameTimeDeltaPartialTick(boolean runsNormally) {
			return value;
		}

		@Override
		public float getRealtimeDeltaTicks() {
			return value;
		}
	}
}
