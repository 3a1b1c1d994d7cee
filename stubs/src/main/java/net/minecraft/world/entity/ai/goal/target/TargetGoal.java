// Stand-in for Minecraft/NeoForge: a goal that chooses and keeps a mob's attack target.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	private int unseenTicks;
	@Nullable
	protected LivingEntity targetMob;
	protected int unseenMemoryTicks = 60;

	public TargetGoal(Mob mob, boolean mustSee) {
		this(mob, mustSee, false);
	}

	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		this.mustSee = mustSee;
	}

	/** Keeps the target while it is alive, attackable, within follow range and (if it must be seen) not out of sight too long. */
	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		if (target == null)
			target = targetMob;
		if (target == null || !isAttackable(target))
			return false;
		double range = getFollowDistance();
		if (mob.distanceToSqr(target) > range * range)
			return false;
		if (mustSee) {
			if (mob.getSensing().hasLineOfSight(target))
				unseenTicks = 0;
			else if (++unseenTicks > adjustedTickDelay(unseenMemoryTicks))
				return false;
		}
		mob.setTarget(target);
		return true;
	}

	protected double getFollowDistance() {
		return mob.getAttributeValue(Attributes.FOLLOW_RANGE);
	}

	@Override
	public void start() {
		unseenTicks = 0;
	}

	@Override
	public void stop() {
		mob.setTarget(null);
		targetMob = null;
	}

	/** Whether the mob may pick the entity as its target (alive, not itself, not a creative or spectator player). */
	protected boolean canAttack(@Nullable LivingEntity target) {
		if (target == null || !isAttackable(target))
			return false;
		double range = getFollowDistance();
		if (mob.distanceToSqr(target) > range * range)
			return false;
		return !mustSee || mob.getSensing().hasLineOfSight(target);
	}

	private boolean isAttackable(LivingEntity target) {
		if (target == mob || !target.isAlive() || !target.canBeSeenAsEnemy())
			return false;
		return !(target instanceof Player player) || (!player.isCreative() && !player.isSpectator());
	}
}
