// Stand-in for Minecraft/NeoForge: an explosion (only passed to the entities' explosion hooks).
package net.minecraft.world.level;

public class Explosion {
}
