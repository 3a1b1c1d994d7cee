// Stand-in for Minecraft/NeoForge: navigation for flying mobs (straight lines, height counts too).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
	public FlyingPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	@Override
	protected boolean reached() {
		return mob.distanceToSqr(targetX, targetY, targetZ) < 0.25;
	}
}
