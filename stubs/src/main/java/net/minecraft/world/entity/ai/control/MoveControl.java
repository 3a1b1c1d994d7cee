// Stand-in for Minecraft/NeoForge: moves a walking mob straight towards its wanted position.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
	protected final Mob mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	protected double speedModifier;
	protected Operation operation = Operation.WAIT;
	/** Whether the last tick set the mob's motion (so a stop clears it). */
	protected boolean moving;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public void setWantedPosition(double x, double y, double z, double speed) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.speedModifier = speed;
		this.operation = Operation.MOVE_TO;
	}

	/**
	 * Walks: turns the yaw towards the wanted position (at most 90 degrees a tick) and sets the
	 * horizontal motion to speed modifier times movement speed, never past the point.
	 */
	public void tick() {
		if (operation != Operation.MOVE_TO) {
			stopMoving();
			return;
		}
		operation = Operation.WAIT;
		double dx = wantedX - mob.getX();
		double dz = wantedZ - mob.getZ();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 5.0E-4) {
			stopMoving();
			return;
		}
		float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
		mob.setYRot(rotlerp(mob.getYRot(), yaw, 90.0F));
		float speed = (float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
		double step = Math.min(speed, distance);
		Vec3 motion = mob.getDeltaMovement();
		mob.setDeltaMovement(dx / distance * step, motion.y, dz / distance * step);
		moving = true;
	}

	protected void stopMoving() {
		if (moving) {
			Vec3 motion = mob.getDeltaMovement();
			mob.setDeltaMovement(0.0, motion.y, 0.0);
			moving = false;
		}
	}

	protected float rotlerp(float from, float to, float maxDelta) {
		float delta = Mth.wrapDegrees(to - from);
		return from + Math.max(-maxDelta, Math.min(maxDelta, delta));
	}

	public enum Operation {
		WAIT,
		MOVE_TO
	}
}
