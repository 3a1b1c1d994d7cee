// Stand-in for Minecraft/NeoForge: an entity's body pose.
package net.minecraft.world.entity;

public enum Pose {
	STANDING
}
