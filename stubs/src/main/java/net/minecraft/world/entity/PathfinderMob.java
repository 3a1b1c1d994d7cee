// Stand-in for Minecraft/NeoForge: a mob that walks to places (no pathfinding in the stand-in: straight lines).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}
}
