// Stand-in for Minecraft/NeoForge: CameraType, the camera's view (first person only).
package net.minecraft.client;

public enum CameraType {
	FIRST_PERSON(true, false);

	private final boolean firstPerson;
	private final boolean mirrored;

	CameraType(boolean firstPerson, boolean mirrored) {
		this.firstPerson = firstPerson;
		this.mirrored = mirrored;
	}

	public boolean isFirstPerson() {
		return firstPerson;
	}

	public boolean isMirrored() {
		return mirrored;
	}
}
