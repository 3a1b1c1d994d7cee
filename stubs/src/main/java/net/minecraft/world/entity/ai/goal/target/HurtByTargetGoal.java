// Stand-in for Minecraft/NeoForge: a mob targets whoever last hurt it, and may call others of its kind.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.AABB;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp;
	@Nullable
	private Class<?>[] toIgnoreAlert;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	/** Usable when the mob was hurt by a living entity since this goal last started. */
	@Override
	public boolean canUse() {
		LivingEntity attacker = mob.getLastHurtByMob();
		if (attacker == null || mob.getLastHurtByMobTimestamp() == timestamp)
			return false;
		for (Class<?> ignored : toIgnoreDamage) {
			if (ignored.isAssignableFrom(attacker.getClass()))
				return false;
		}
		return canAttack(attacker);
	}

	public HurtByTargetGoal setAlertOthers(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}

	@Override
	public void start() {
		mob.setTarget(mob.getLastHurtByMob());
		targetMob = mob.getTarget();
		timestamp = mob.getLastHurtByMobTimestamp();
		unseenMemoryTicks = 300;
		if (alertSameType)
			alertOthers();
		super.start();
	}

	/** Mobs of the same class within follow range (10 blocks up and down) that have no target take the attacker as theirs. */
	protected void alertOthers() {
		double range = getFollowDistance();
		AABB area = new AABB(mob.getX(), mob.getY(), mob.getZ(), mob.getX() + 1.0, mob.getY() + 1.0, mob.getZ() + 1.0).inflate(range, 10.0, range);
		for (Mob other : mob.level().getEntitiesOfClass(mob.getClass(), area, e -> true)) {
			if (other == mob || other.getTarget() != null || mob.getLastHurtByMob() == null)
				continue;
			boolean ignored = false;
			if (toIgnoreAlert != null) {
				for (Class<?> type : toIgnoreAlert)
					ignored |= other.getClass() == type;
			}
			if (!ignored)
				other.setTarget(mob.getLastHurtByMob());
		}
	}
}
