/*
 * Implements a flying, non-pushable monster that attaches itself to an owner entity, identified by
 * a synced UUID string, and follows it at an offset scaled by ReturnSizeTitanEyesProcedure. Each
 * tick it looks for the owner among the level's players and then among entities within 32 blocks,
 * and sets its position from the owner's yaw and sleeping flag. It discards itself when the owner
 * is missing, dead or unparsable, or when no owner is set after 60 ticks. Targeting and melee
 * goals run only while TitanReturnTargetingFaceProcedure returns true, and hurt() passes every hit
 * to TitanEyesHurtProcedure before ignoring a long list of damage types.
 */
package net.talvito.aothelos.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.talvito.aothelos.procedures.ReturnSizeTitanEyesProcedure;
import net.talvito.aothelos.procedures.TitanEyesHurtProcedure;
import net.talvito.aothelos.procedures.TitanReturnTargetingFaceProcedure;

public class TitanEyesEntity extends Monster {
	/**
	 * Owner UUID kept as a string, so an empty value can stand for "no owner"; it is synced to
	 * clients and saved under DataOwnerUUID.
	 */
	public static final EntityDataAccessor<String> DATA_OwnerUUID = SynchedEntityData.defineId(TitanEyesEntity.class,
			EntityDataSerializers.STRING);
	/**
	 * Synced int saved under DataSize; it has default 0.
	 */
	public static final EntityDataAccessor<Integer> DATA_Size = SynchedEntityData.defineId(TitanEyesEntity.class,
			EntityDataSerializers.INT);

	public TitanEyesEntity(EntityType<TitanEyesEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
		// Flying move control with a maximum turn of 10 degrees that hovers in place, paired with
		// the flying navigation created below.
		this.moveControl = new FlyingMoveControl(this, 10, true);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_OwnerUUID, "");
		builder.define(DATA_Size, 0);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Target goals 1 to 7 rank players highest and witches lowest. Each requires the target to
		// be visible and reachable. Each overrides both canUse and canContinueToUse, so a target
		// is dropped as soon as TitanReturnTargetingFaceProcedure returns false, not only when the
		// goal starts.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal(this, Player.class, true, true) {
			@Override
			public boolean canUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}
		});
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal(this, Villager.class, true, true) {
			@Override
			public boolean canUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}
		});
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal(this, WanderingTrader.class, true, true) {
			@Override
			public boolean canUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}
		});
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Pillager.class, true, true) {
			@Override
			public boolean canUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}
		});
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Evoker.class, true, true) {
			@Override
			public boolean canUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}
		});
		this.targetSelector.addGoal(6, new NearestAttackableTargetGoal(this, Vindicator.class, true, true) {
			@Override
			public boolean canUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}
		});
		this.targetSelector.addGoal(7, new NearestAttackableTargetGoal(this, Witch.class, true, true) {
			@Override
			public boolean canUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}
		});
		// The speed modifier of 0 means this goal adds no movement toward the target. Its second
		// argument, false, stops it from pursuing targets it can no longer see.
		this.goalSelector.addGoal(8, new MeleeAttackGoal(this, 0, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// 2.89 is 1.7 squared, so a hit lands only within 1.7 blocks, with line of sight,
				// once the attack cooldown has elapsed.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < 2.89
						&& this.mob.getSensing().hasLineOfSight(entity);
			}

			@Override
			public boolean canUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = TitanEyesEntity.this.getX();
				double y = TitanEyesEntity.this.getY();
				double z = TitanEyesEntity.this.getZ();
				Entity entity = TitanEyesEntity.this;
				Level world = TitanEyesEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingFaceProcedure.execute(world, x, y, z, entity);
			}
		});
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Together with setPersistenceRequired in the constructor, distance never causes
		// despawning; removal comes from the discard paths in tick or from dying.
		return false;
	}

	@Override
	public Vec3 getPassengerRidingPosition(Entity entity) {
		// Lowers any passenger by 0.35 blocks from the default seat.
		return super.getPassengerRidingPosition(entity).add(0, -0.35F, 0);
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean causeFallDamage(float l, float d, DamageSource source) {
		return false;
	}

	/**
	 * TitanEyesHurtProcedure runs before any filtering, so it sees every hit, including the ones
	 * this method then ignores with false.
	 */
	@Override
	public boolean hurt(DamageSource damagesource, float amount) {
		double x = this.getX();
		double y = this.getY();
		double z = this.getZ();
		Level world = this.level();
		Entity entity = this;
		Entity immediatesourceentity = damagesource.getDirectEntity();
		TitanEyesHurtProcedure.execute(world, x, y, z, entity, immediatesourceentity);
		if (damagesource.is(DamageTypes.IN_FIRE))
			return false;
		// Splash potions and lingering clouds are matched by their direct entity rather than by
		// damage type.
		if (damagesource.getDirectEntity() instanceof ThrownPotion
				|| damagesource.getDirectEntity() instanceof AreaEffectCloud)
			return false;
		if (damagesource.typeHolder().is(NeoForgeMod.POISON_DAMAGE))
			return false;
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		if (damagesource.is(DamageTypes.LIGHTNING_BOLT))
			return false;
		if (damagesource.is(DamageTypes.EXPLOSION) || damagesource.is(DamageTypes.PLAYER_EXPLOSION))
			return false;
		if (damagesource.is(DamageTypes.FALLING_ANVIL))
			return false;
		if (damagesource.is(DamageTypes.DRAGON_BREATH))
			return false;
		if (damagesource.is(DamageTypes.WITHER) || damagesource.is(DamageTypes.WITHER_SKULL))
			return false;
		if (damagesource.is(DamageTypes.IN_WALL))
			return false;
		// Only damage that passes every filter above reaches normal health reduction.
		return super.hurt(damagesource, amount);
	}

	@Override
	public boolean ignoreExplosion(Explosion explosion) {
		// Makes explosions skip this entity entirely, in addition to the explosion damage filter
		// in hurt.
		return true;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putString("DataOwnerUUID", this.entityData.get(DATA_OwnerUUID));
		compound.putInt("DataSize", this.entityData.get(DATA_Size));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Each key is read only if present, so older or partial saves keep the defaults of an
		// empty owner and size 0.
		if (compound.contains("DataOwnerUUID"))
			this.entityData.set(DATA_OwnerUUID, compound.getString("DataOwnerUUID"));
		if (compound.contains("DataSize"))
			this.entityData.set(DATA_Size, compound.getInt("DataSize"));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Recomputes the bounding box every tick so that changes to the value from
		// ReturnSizeTitanEyesProcedure take effect at once through getDefaultDimensions.
		this.refreshDimensions();
	}

	@Override
	public boolean isPushable() {
		return false;
	}

	@Override
	protected void doPush(Entity entityIn) {
	}

	@Override
	protected void pushEntities() {
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		Entity entity = this;
		net.minecraft.world.level.LevelAccessor world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The size procedure's result scales the base dimensions; for example, 2.0 doubles both
		// width and height.
		return super.getDefaultDimensions(pose).scale((float) ReturnSizeTitanEyesProcedure.execute(entity));
	}

	@Override
	protected void checkFallDamage(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void setNoGravity(boolean ignored) {
		super.setNoGravity(true);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		this.setNoGravity(true);
	}

	/**
	 * Advanced each tick on both sides.
	 */
	private int clientLifeTicks = 0;

	/**
	 * This counter is not written to NBT, so it restarts at 0 after a reload.
	 */
	public int getClientLifeTicks() {
		return clientLifeTicks;
	}

	@Override
	public void tick() {
		super.tick();
		// Counted on both sides, so an entity with no owner is discarded on the server too.
		clientLifeTicks++;
		String uuidStr = this.entityData.get(DATA_OwnerUUID);
		// With no owner set, the entity is discarded once clientLifeTicks passes 60, which is 3
		// seconds at 20 ticks per second.
		if (uuidStr == null || uuidStr.isEmpty()) {
			// For example, an ownerless entity survives ticks 1 to 60 and is discarded on tick 61.
			if (this.clientLifeTicks > 60)
				this.discard();
			return;
		}

		UUID ownerUUID;
		try {
			// UUID.fromString throws IllegalArgumentException on a malformed string, which the
			// catch turns into removal.
			ownerUUID = UUID.fromString(uuidStr);
		} catch (Exception ex) {
			// If the UUID is invalid, remove this visual entity.
			this.discard();
			return;
		}
		Entity owner = null;
		// Players are searched level-wide first; other entities are found only within a box
		// inflated by 32 blocks, and getEntities excludes this entity itself.
		for (Player p : this.level().players()) {
			if (p.getUUID().equals(ownerUUID)) {
				owner = p;
				break;
			}
		}
		if (owner == null) {
			for (Entity e : this.level().getEntities(this, this.getBoundingBox().inflate(32.0D))) {
				if (e.getUUID().equals(ownerUUID)) {
					owner = e;
					break;
				}
			}
		}
		// Being placed at a dead owner would leave the entity stranded, so it is removed instead.
		if (owner == null || !owner.isAlive()) {
			this.discard();
			return;
		}
		float yaw = owner.getYRot();
		float yawRad = (float) Math.toRadians(yaw);

		// Pivot offsets of the face relative to the owner's body, before scaling.
		double baseOffsetX = -0.25D; // horizontal shift
		double baseOffsetY = 1.4D; // height above the body pivot
		double baseOffsetZ = 0.0D;
		// The same procedure value that scales the hitbox also scales the attachment offset; at
		// scale 2 the height is 2.8 above the owner.
		double scale = ReturnSizeTitanEyesProcedure.execute(this);

		double offsetX = baseOffsetX * scale;
		double offsetY = baseOffsetY * scale;
		double offsetZ = baseOffsetZ * scale;
		// Reads the sleeping flag from the owner's synced data using PureTitanEntity's accessor.
		boolean sleeping = owner.getEntityData().get(PureTitanEntity.DATA_Sleeping);
		if (sleeping) {
			// Halves the height while the owner sleeps; for example, scale 2 gives 1.4 instead of
			// 2.8.
			offsetY = baseOffsetY * scale / 2;
		}

		// Rotate the vector [offsetZ, 0, offsetX] by the owner's yaw
		double rotatedX = (Math.cos(yawRad) * offsetZ) + (Math.sin(yawRad) * offsetX);
		// Worked example at scale 1: with yaw 0, cos is 1 and sin is 0, so rotatedX is 0 and
		// rotatedZ is 0.25. With yaw 90, sin is 1 and cos is about 0, so rotatedX is -0.25 and
		// rotatedZ is about 0.
		double rotatedZ = (Math.sin(yawRad) * offsetZ) - (Math.cos(yawRad) * offsetX);
		// Position is set directly every tick, overriding whatever the flying navigation moved.
		this.setPos(owner.getX() + rotatedX, owner.getY() + offsetY, owner.getZ() + rotatedZ);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * The follow range of 64 bounds how far the target goals search. The entity has 1000 health
	 * and hits for 15 with a 1.7-block reach.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 1000);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 15);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.FLYING_SPEED, 0.3);
		return builder;
	}

}
