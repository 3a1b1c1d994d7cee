// Stand-in for Minecraft/NeoForge: CameraType, the camera's view (first person only).
package net.minecraft.client;

public enum CameraType {
	FIRST_PERSON
}
