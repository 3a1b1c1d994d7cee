// Stand-in for Minecraft/NeoForge: a mob's navigation (no pathfinding: it heads straight for the point).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
	protected final Mob mob;
	protected double speedModifier;
	@Nullable
	private Entity targetEntity;
	protected double targetX;
	protected double targetY;
	protected double targetZ;
	private boolean active;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		this.targetEntity = null;
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.speedModifier = speed;
		this.active = true;
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
		this.targetEntity = entity;
		return true;
	}

	public boolean isDone() {
		return !active;
	}

	public void stop() {
		active = false;
		targetEntity = null;
	}

	/** Follows a moving target, ends within half a block of the point, else asks the move control to go there. */
	public void tick() {
		if (!active)
			return;
		if (targetEntity != null) {
			if (targetEntity.isRemoved()) {
				stop();
				return;
			}
			targetX = targetEntity.getX();
			targetY = targetEntity.getY();
			targetZ = targetEntity.getZ();
		}
		if (reached()) {
			stop();
			return;
		}
		mob.getMoveControl().setWantedPosition(targetX, targetY, targetZ, speedModifier);
	}

	protected boolean reached() {
		double dx = targetX - mob.getX();
		double dz = targetZ - mob.getZ();
		return dx * dx + dz * dz < 0.25;
	}
}
