// Stand-in for Minecraft/NeoForge: SoundSource, the volume category a sound plays in.
package net.minecraft.sounds;

public enum SoundSource {
	WEATHER,
	HOSTILE,
	NEUTRAL,
	PLAYERS
}
