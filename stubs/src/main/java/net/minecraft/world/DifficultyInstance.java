// Stand-in for Minecraft/NeoForge: the local difficulty handed to a spawning mob.
package net.minecraft.world;

public class DifficultyInstance {
}
