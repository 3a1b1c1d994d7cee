// Stand-in for Minecraft/NeoForge: targets the nearest entity of a class within the mob's follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	@Nullable
	protected LivingEntity target;
	@Nullable
	private final Predicate<LivingEntity> selector;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, mustSee, mustReach, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
		super(mob, mustSee, mustReach);
		this.targetType = targetType;
		this.selector = selector;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	/** Looks for a target every tick (the game looks about every tenth tick, at random). */
	@Override
	public boolean canUse() {
		findTarget();
		return target != null;
	}

	protected AABB getTargetSearchArea(double range) {
		return mob.getBoundingBox().inflate(range, 4.0, range);
	}

	/** The nearest entity of the class in the search area that the mob may attack. */
	protected void findTarget() {
		target = null;
		double best = Double.MAX_VALUE;
		AABB area = getTargetSearchArea(getFollowDistance());
		Iterable<? extends LivingEntity> candidates = targetType == Player.class || Player.class.isAssignableFrom(targetType)
				? mob.level().players()
				: mob.level().getEntitiesOfClass(targetType, area, e -> true);
		for (LivingEntity candidate : candidates) {
			if (!targetType.isInstance(candidate) || !candidate.getBoundingBox().intersects(area))
				continue;
			if ((selector != null && !selector.test(candidate)) || !canAttack(candidate))
				continue;
			double distance = mob.distanceToSqr(candidate);
			if (distance < best) {
				best = distance;
				target = candidate;
			}
		}
	}

	@Override
	public void start() {
		mob.setTarget(target);
		super.start();
	}
}
