// Stand-in for Minecraft/NeoForge: moves a flying mob straight towards its wanted position, up and down too.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
	private final int maxTurn;
	private final boolean hoversInPlace;

	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.maxTurn = maxTurn;
		this.hoversInPlace = hoversInPlace;
	}

	/** Flies: turns at most maxTurn degrees a tick and sets the motion to the flying speed, never past the point. */
	@Override
	public void tick() {
		if (operation != Operation.MOVE_TO) {
			if (moving) {
				mob.setDeltaMovement(0.0, hoversInPlace ? 0.0 : mob.getDeltaMovement().y, 0.0);
				moving = false;
			}
			return;
		}
		operation = Operation.WAIT;
		mob.setNoGravity(true);
		double dx = wantedX - mob.getX();
		double dy = wantedY - mob.getY();
		double dz = wantedZ - mob.getZ();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (distance < 5.0E-4) {
			mob.setDeltaMovement(0.0, 0.0, 0.0);
			moving = false;
			return;
		}
		if (dx * dx + dz * dz > 1.0E-7) {
			float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
			mob.setYRot(rotlerp(mob.getYRot(), yaw, maxTurn));
			mob.yBodyRot = mob.getYRot();
		}
		double flying = mob.getAttributes().hasAttribute(Attributes.FLYING_SPEED) ? mob.getAttributeValue(Attributes.FLYING_SPEED) : mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		float speed = (float) (speedModifier * flying);
		double step = Math.min(speed, distance);
		mob.setDeltaMovement(dx / distance * step, dy / distance * step, dz / distance * step);
		moving = true;
	}
}
