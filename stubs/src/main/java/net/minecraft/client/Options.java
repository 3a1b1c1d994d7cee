// Stand-in for Minecraft/NeoForge: Options, the client's settings and its registered key mappings.
package net.minecraft.client;

public class Options {
	public boolean hideGui;
	/** Every registered key mapping; RegisterKeyMappingsEvent appends to it. */
	public KeyMapping[] keyMappings = new KeyMapping[0];
	private CameraType cameraType = CameraType.FIRST_PERSON;

	public CameraType getCameraType() {
		return cameraType;
	}
}
