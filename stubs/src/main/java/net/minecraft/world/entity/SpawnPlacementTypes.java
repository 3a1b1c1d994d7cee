// Stand-in for Minecraft/NeoForge: the vanilla spawn placement types.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
	/** A solid block below and room at the position and above it. */
	SpawnPlacementType ON_GROUND = (level, pos, type) -> !level.getBlockState(pos.below()).isAir() && level.getBlockState(pos).isAir() && level.getBlockState(pos.above()).isAir();
}
