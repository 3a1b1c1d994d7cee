// Stand-in for Minecraft/NeoForge: a living entity with AI (goal selectors, controls, navigation) and a target.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector;
	public final GoalSelector targetSelector;
	protected LookControl lookControl;
	protected MoveControl moveControl;
	protected PathNavigation navigation;
	protected int xpReward;
	private final Sensing sensing;
	@Nullable
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.goalSelector = new GoalSelector();
		this.targetSelector = new GoalSelector();
		this.lookControl = new LookControl(this);
		this.moveControl = new MoveControl(this);
		this.navigation = createNavigation(level);
		this.sensing = new Sensing(this);
		if (level != null && !level.isClientSide())
			registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK);
	}

	protected void registerGoals() {
	}

	protected PathNavigation createNavigation(Level level) {
		return new PathNavigation(this, level);
	}

	/** Each server tick: target goals, then goals, then navigation, movement and looking; last, a walking mob's body follows its yaw. */
	@Override
	protected void serverAiStep() {
		if (isNoAi())
			return;
		// This stub runs full goal selection on both selectors every tick and never updates
		// sensing; vanilla refreshes sensing first and does full selection only every other tick.
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
		moveControl.tick();
		lookControl.tick();
		if (getDeltaMovement().horizontalDistanceSqr() > 2.5E-7)
			yBodyRot = getYRot();
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public MoveControl getMoveControl() {
		return moveControl;
	}

	public LookControl getLookControl() {
		return lookControl;
	}

	public Sensing getSensing() {
		return sensing;
	}

	@Nullable
	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
	}

	public boolean isNoAi() {
		return noAi;
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	public void setPersistenceRequired() {
		this.persistenceRequired = true;
	}

	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return true;
	}

	/** Called when the mob is spawned (not when loaded); returns the group data for the next mob of the group. */
	@Nullable
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
		return spawnGroupData;
	}

	/** A melee hit on the target with the mob's attack damage. */
	public boolean doHurtTarget(Entity target) {
		// This stub deals only the attack-damage attribute value; vanilla also adds weapon and
		// enchantment effects such as knockback and fire, and records the last hurt mob.
		float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
		return target.hurt(damageSources().mobAttack(this), damage);
	}

	/** The mob's reach: its box grown by about 0.83 blocks sideways. */
	protected AABB getAttackBoundingBox() {
		// This stub grows only the mob's own box; vanilla first widens it to take in the box of a
		// vehicle the mob is riding.
		return getBoundingBox().inflate(Math.sqrt(2.04) - 0.6, 0.0, Math.sqrt(2.04) - 0.6);
	}

	public boolean isWithinMeleeAttackRange(LivingEntity entity) {
		return getAttackBoundingBox().intersects(entity.getBoundingBox());
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putBoolean("PersistenceRequired", persistenceRequired);
		if (noAi)
			compound.putBoolean("NoAI", true);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		persistenceRequired = compound.getBoolean("PersistenceRequired");
		noAi = compound.getBoolean("NoAI");
	}
}
