// Stand-in for Minecraft/NeoForge: the game modes.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL,
	CREATIVE,
	SPECTATOR
}
