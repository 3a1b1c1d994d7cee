// Stand-in for Minecraft/NeoForge: turns a mob's head towards what it wants to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob mob;
	protected float yMaxRotSpeed;
	protected float xMaxRotAngle;
	protected int lookAtCooldown;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		setLookAt(entity.getX(), entity.getEyeY(), entity.getZ(), yMaxRotSpeed, xMaxRotAngle);
	}

	public void setLookAt(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.yMaxRotSpeed = yMaxRotSpeed;
		this.xMaxRotAngle = xMaxRotAngle;
		this.lookAtCooldown = 2;
	}

	/** Turns the head (yaw and pitch, each by at most its step) towards the wanted point, or back to the body when there is none. */
	public void tick() {
		if (lookAtCooldown > 0) {
			lookAtCooldown--;
			double dx = wantedX - mob.getX();
			double dy = wantedY - mob.getEyeY();
			double dz = wantedZ - mob.getZ();
			double horizontal = Math.sqrt(dx * dx + dz * dz);
			if (Math.abs(dx) > 1.0E-5 || Math.abs(dz) > 1.0E-5) {
				float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
				mob.yHeadRot = rotateTowards(mob.yHeadRot, yaw, yMaxRotSpeed);
			}
			if (Math.abs(dy) > 1.0E-5 || horizontal > 1.0E-5) {
				float pitch = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
				mob.setXRot(rotateTowards(mob.getXRot(), pitch, xMaxRotAngle));
			}
		} else {
			mob.yHeadRot = rotateTowards(mob.yHeadRot, mob.yBodyRot, 10.0F);
		}
	}

	protected float rotateTowards(float from, float to, float maxDelta) {
		float delta = Mth.wrapDegrees(to - from);
		return from + Math.max(-maxDelta, Math.min(maxDelta, delta));
	}
}
