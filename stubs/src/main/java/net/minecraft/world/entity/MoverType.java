// Stand-in for Minecraft/NeoForge: what caused an entity to move.
package net.minecraft.world.entity;

public enum MoverType {
	SELF
}
