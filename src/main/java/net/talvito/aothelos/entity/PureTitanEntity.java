/*
 * Defines the titan mob: a persistent, oversized monster that keeps its appearance and state in
 * synced entity data and scales its hitbox each tick from the value ReturnSizePureTitanProcedure
 * returns. Each target goal and the melee goal are gated by TitanReturnTargetingProcedure. The
 * custom look control turns the body and head toward the current target at a rate that falls as
 * size grows. Spawning runs PureTitanSpawnProcedure once in finalizeSpawn, and the synced fields
 * are written to and read back from NBT under "Data"-prefixed keys. Many damage sources are
 * refused outright in hurt, and explosions are ignored.
 */
package net.talvito.aothelos.entity;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.talvito.aothelos.init.AotHelosModEntities;
import net.talvito.aothelos.procedures.PureTitanSpawnNoCavesProcedure;
import net.talvito.aothelos.procedures.PureTitanSpawnProcedure;
import net.talvito.aothelos.procedures.ReturnSizePureTitanProcedure;
import net.talvito.aothelos.procedures.ReturnTitanBlindAnimationProcedure;
import net.talvito.aothelos.procedures.ReturnTitanSleepAnimationProcedure;
import net.talvito.aothelos.procedures.TitanReturnTargetingProcedure;
import net.talvito.aothelos.procedures.TitanTickUpdateProcedure;

public class PureTitanEntity extends Monster {
	/**
	 * Each accessor is registered once for this class and gets its starting value in
	 * defineSynchedData; values set on the server are sent to tracking clients, so client-only
	 * code such as the animation checks in tick reads the server's state.
	 */
	public static final EntityDataAccessor<Integer> DATA_Size = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_BodyType = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_ArmType = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_LegType = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_FaceType = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_HairType = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<String> DATA_HairColor = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Boolean> DATA_Loaded = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<String> DATA_EyeColor = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Boolean> DATA_ClosedEyes = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<String> DATA_EyeType = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Boolean> DATA_Sleeping = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_FacialHairType = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_EyebrowType = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_Biting = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_BitingCooldown = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<String> DATA_LookingDirection = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> DATA_MaxAwakeTime = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_AwakeTimer = SynchedEntityData.defineId(PureTitanEntity.class, EntityDataSerializers.INT);

	/**
	 * Client-side animation state started and stopped in tick whenever
	 * ReturnTitanSleepAnimationProcedure's result changes; animationState1 does the same for
	 * ReturnTitanBlindAnimationProcedure.
	 */
	public final AnimationState animationState0 = new AnimationState();

	public final AnimationState animationState1 = new AnimationState();


	/**
	 * Sets zero experience on death and marks the mob persistent; together with removeWhenFarAway
	 * returning false, this keeps the titan from despawning.
	 */
	public PureTitanEntity(EntityType<PureTitanEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
		// The replacement look control only takes over while there is a target; with no target it
		// falls back to the standard look behaviour, and with a target any look-at requests from
		// other goals are not used.
		this.lookControl = new LookControl(this) {
			@Override
			public void tick() {
				LivingEntity target = PureTitanEntity.this.getTarget();
				if (target == null) {
					super.tick();
					return;
				}

				// larger titans turn towards their target more slowly
				double size = ReturnSizePureTitanProcedure.execute(PureTitanEntity.this);
				float minSpeed = 1.0F;
				float maxSpeed = 10.0F;
				// Linear map from size to degrees per tick: size 2 gives 10 - 0 * 9 = 10, size 5
				// gives 10 - 0.5 * 9 = 5.5, size 8 gives 10 - 1 * 9 = 1; the result is not
				// clamped, so sizes outside 2 to 8 give speeds outside 1 to 10.
				float scaledSpeed = (float)(maxSpeed - ((size - 2.0) / 6.0) * (maxSpeed - minSpeed));
				PureTitanEntity.this.rotateTowardsTarget(target, scaledSpeed);
			}
		};
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_Size, 2);
		builder.define(DATA_BodyType, 1);
		builder.define(DATA_ArmType, 1);
		builder.define(DATA_LegType, 1);
		builder.define(DATA_FaceType, 1);
		builder.define(DATA_HairType, 0);
		builder.define(DATA_HairColor, "255 255 255");
		builder.define(DATA_Loaded, false);
		builder.define(DATA_EyeColor, "255 255 255");
		builder.define(DATA_ClosedEyes, false);
		builder.define(DATA_EyeType, "Normal");
		builder.define(DATA_Sleeping, false);
		builder.define(DATA_FacialHairType, 0);
		builder.define(DATA_EyebrowType, 0);
		builder.define(DATA_Biting, false);
		builder.define(DATA_BitingCooldown, 0);
		builder.define(DATA_LookingDirection, "");
		builder.define(DATA_MaxAwakeTime, 0);
		builder.define(DATA_AwakeTimer, 0);
}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Players are picked first at priority 1, then villagers, pillagers, evokers, vindicators,
		// witches and wandering traders; the two false flags mean a target need not be visible or
		// reachable to be picked.
		this.targetSelector.addGoal(1,
			new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			@Override
			public boolean canUse() {
				double x = PureTitanEntity.this.getX();
				double y = PureTitanEntity.this.getY();
				double z = PureTitanEntity.this.getZ();
				Entity entity = PureTitanEntity.this;
				Level world = PureTitanEntity.this.level();
				// The && runs the procedure only after the base goal has found a candidate, and
				// checking it again in canContinueToUse drops the current target as soon as the
				// procedure returns false.
				return super.canUse() && TitanReturnTargetingProcedure.execute(entity);
		}

			@Override
			public boolean canContinueToUse() {
				double x = PureTitanEntity.this.getX();
				double y = PureTitanEntity.this.getY();
				double z = PureTitanEntity.this.getZ();
				Entity entity = PureTitanEntity.this;
				Level world = PureTitanEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingProcedure.execute(entity);
		}});
		this.targetSelector.addGoal(2,
			new NearestAttackableTargetGoal<>(this, Villager.class, false, false) {
			@Override
			public boolean canUse() {
				double x = PureTitanEntity.this.getX();
				double y = PureTitanEntity.this.getY();
				double z = PureTitanEntity.this.getZ();
				Entity entity = PureTitanEntity.this;
				Level world = PureTitanEntity.this.level();
				return super.canUse() && TitanReturnTargetingProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = PureTitanEntity.this.getX();
				double y = PureTitanEntity.this.getY();
				double z = PureTitanEntity.this.getZ();
				Entity entity = PureTitanEntity.this;
				Level world = PureTitanEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingProcedure.execute(entity);
		}});
		this.targetSelector.addGoal(3,
						new NearestAttackableTargetGoal<>(this, Pillager.class, false, false) {
							@Override
							public boolean canUse() {
								double x = PureTitanEntity.this.getX();
								double y = PureTitanEntity.this.getY();
								double z = PureTitanEntity.this.getZ();
								Entity entity = PureTitanEntity.this;
								Level world = PureTitanEntity.this.level();
								return super.canUse() && TitanReturnTargetingProcedure.execute(entity);
							}

							@Override
							public boolean canContinueToUse() {
								double x = PureTitanEntity.this.getX();
								double y = PureTitanEntity.this.getY();
								double z = PureTitanEntity.this.getZ();
								Entity entity = PureTitanEntity.this;
								Level world = PureTitanEntity.this.level();
								return super.canContinueToUse() && TitanReturnTargetingProcedure.execute(entity);
							}});
		this.targetSelector.addGoal(4,
				new NearestAttackableTargetGoal<>(this, Evoker.class, false, false) {
					@Override
					public boolean canUse() {
						double x = PureTitanEntity.this.getX();
						double y = PureTitanEntity.this.getY();
						double z = PureTitanEntity.this.getZ();
						Entity entity = PureTitanEntity.this;
						Level world = PureTitanEntity.this.level();
						return super.canUse() && TitanReturnTargetingProcedure.execute(entity);
					}

					@Override
					public boolean canContinueToUse() {
						double x = PureTitanEntity.this.getX();
						double y = PureTitanEntity.this.getY();
						double z = PureTitanEntity.this.getZ();
						Entity entity = PureTitanEntity.this;
						Level world = PureTitanEntity.this.level();
						return super.canContinueToUse() && TitanReturnTargetingProcedure.execute(entity);
					}});
		this.targetSelector.addGoal(5,
				new NearestAttackableTargetGoal<>(this, Vindicator.class, false, false) {
					@Override
					public boolean canUse() {
						double x = PureTitanEntity.this.getX();
						double y = PureTitanEntity.this.getY();
						double z = PureTitanEntity.this.getZ();
						Entity entity = PureTitanEntity.this;
						Level world = PureTitanEntity.this.level();
						return super.canUse() && TitanReturnTargetingProcedure.execute(entity);
					}

					@Override
					public boolean canContinueToUse() {
						double x = PureTitanEntity.this.getX();
						double y = PureTitanEntity.this.getY();
						double z = PureTitanEntity.this.getZ();
						Entity entity = PureTitanEntity.this;
						Level world = PureTitanEntity.this.level();
						return super.canContinueToUse() && TitanReturnTargetingProcedure.execute(entity);
					}});
		this.targetSelector.addGoal(6,
				new NearestAttackableTargetGoal<>(this, Witch.class, false, false) {
					@Override
					public boolean canUse() {
						double x = PureTitanEntity.this.getX();
						double y = PureTitanEntity.this.getY();
						double z = PureTitanEntity.this.getZ();
						Entity entity = PureTitanEntity.this;
						Level world = PureTitanEntity.this.level();
						return super.canUse() && TitanReturnTargetingProcedure.execute(entity);
					}

					@Override
					public boolean canContinueToUse() {
						double x = PureTitanEntity.this.getX();
						double y = PureTitanEntity.this.getY();
						double z = PureTitanEntity.this.getZ();
						Entity entity = PureTitanEntity.this;
						Level world = PureTitanEntity.this.level();
						return super.canContinueToUse() && TitanReturnTargetingProcedure.execute(entity);
					}});
		this.targetSelector.addGoal(7,
				new NearestAttackableTargetGoal<>(this, WanderingTrader.class, false, false) {
					@Override
					public boolean canUse() {
						double x = PureTitanEntity.this.getX();
						double y = PureTitanEntity.this.getY();
						double z = PureTitanEntity.this.getZ();
						Entity entity = PureTitanEntity.this;
						Level world = PureTitanEntity.this.level();
						return super.canUse() && TitanReturnTargetingProcedure.execute(entity);
					}

					@Override
					public boolean canContinueToUse() {
						double x = PureTitanEntity.this.getX();
						double y = PureTitanEntity.this.getY();
						double z = PureTitanEntity.this.getZ();
						Entity entity = PureTitanEntity.this;
						Level world = PureTitanEntity.this.level();
						return super.canContinueToUse() && TitanReturnTargetingProcedure.execute(entity);
					}});
		// Chases at 1.2 times movement speed (0.2 * 1.2 = 0.24 with the attribute set in
		// createAttributes), and the true flag keeps following the target when it is out of sight.
		this.goalSelector.addGoal(8, new MeleeAttackGoal(this, 1.2, true) {

			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// Replaces the reach check with a fixed distance: 16.0 is squared, so the target
				// must be within 4 blocks whatever the titan's size, in line of sight and past the
				// attack cooldown.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < 16.0 && this.mob.getSensing().hasLineOfSight(entity);
			}

			@Override
			public boolean canUse() {
				double x = PureTitanEntity.this.getX();
				double y = PureTitanEntity.this.getY();
				double z = PureTitanEntity.this.getZ();
				Entity entity = PureTitanEntity.this;
				Level world = PureTitanEntity.this.level();
				return super.canUse() && TitanReturnTargetingProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = PureTitanEntity.this.getX();
				double y = PureTitanEntity.this.getY();
				double z = PureTitanEntity.this.getZ();
				Entity entity = PureTitanEntity.this;
				Level world = PureTitanEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingProcedure.execute(entity);
			}
		});
		// setAlertOthers makes nearby mobs of the same type take the attacker as a target as well;
		// the same procedure gate applies here.
		this.targetSelector.addGoal(9, new HurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				double x = PureTitanEntity.this.getX();
				double y = PureTitanEntity.this.getY();
				double z = PureTitanEntity.this.getZ();
				Entity entity = PureTitanEntity.this;
				Level world = PureTitanEntity.this.level();
				return super.canUse() && TitanReturnTargetingProcedure.execute(entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = PureTitanEntity.this.getX();
				double y = PureTitanEntity.this.getY();
				double z = PureTitanEntity.this.getZ();
				Entity entity = PureTitanEntity.this;
				Level world = PureTitanEntity.this.level();
				return super.canContinueToUse() && TitanReturnTargetingProcedure.execute(entity);
			}
		}.setAlertOthers());
		// Strolls at 0.8 times movement speed, 0.16 with the attribute set in createAttributes.
		this.goalSelector.addGoal(10, new RandomStrollGoal(this, 0.8));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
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
	public boolean hurt(DamageSource source, float amount) {
		// Only IN_FIRE is matched here; other fire and lava damage types still reach super.hurt.
		if ((source.is(DamageTypes.IN_FIRE))) {
				return false;
		}
		// These checks use the direct entity, so arrows and a player's own melee hit are refused,
		// while damage a player deals through some other direct entity that is not listed still
		// passes.
		if ((source.getDirectEntity() instanceof AbstractArrow)) {
			return false;
		}
		if ((source.getDirectEntity() instanceof Player)) {
			return false;
		}
		// Refuses splash potions, lingering clouds and NeoForge's poison damage type.
		if (((source.getDirectEntity() instanceof ThrownPotion)
				|| (source.getDirectEntity() instanceof AreaEffectCloud)
				|| (source.typeHolder().is(NeoForgeMod.POISON_DAMAGE)))) {
			return false;
		}
		if ((source.is(DamageTypes.FALL))) {
			return false;
		}
		if ((source.is(DamageTypes.CACTUS))) {
			return false;
		}
		if ((source.is(DamageTypes.DROWN))) {
			return false;
		}
		if ((source.is(DamageTypes.LIGHTNING_BOLT))) {
			return false;
		}
		// Explosion damage is refused here, and ignoreExplosion also keeps explosions from acting
		// on this entity.
		if ((source.is(DamageTypes.EXPLOSION) || source.is(DamageTypes.PLAYER_EXPLOSION))) {
			return false;
		}
		if ((source.is(DamageTypes.TRIDENT))) {
			return false;
		}
		if ((source.is(DamageTypes.FALLING_ANVIL))) {
			return false;
		}
		if ((source.is(DamageTypes.DRAGON_BREATH))) {
			return false;
		}
		if ((source.is(DamageTypes.WITHER) || source.is(DamageTypes.WITHER_SKULL))) {
			return false;
		}
		return super.hurt(source, amount);
	}

	@Override
	public boolean ignoreExplosion(Explosion explosion) {
		return true;
}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		PureTitanSpawnProcedure.execute(world, this.getX(), this.getY(), this.getZ(), this);
		return retval;
	}



	/**
	 * Writes every synced field under a "Data" + name key; renaming a key here without matching
	 * readAdditionalSaveData makes saved titans fall back to the defaults.
	 */
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putInt("DataSize", this.entityData.get(DATA_Size));
		compound.putInt("DataBodyType", this.entityData.get(DATA_BodyType));
		compound.putInt("DataArmType", this.entityData.get(DATA_ArmType));
		compound.putInt("DataLegType", this.entityData.get(DATA_LegType));
		compound.putInt("DataFaceType", this.entityData.get(DATA_FaceType));
		compound.putInt("DataHairType", this.entityData.get(DATA_HairType));
		compound.putString("DataHairColor", this.entityData.get(DATA_HairColor));
		compound.putBoolean("DataLoaded", this.entityData.get(DATA_Loaded));
		compound.putString("DataEyeColor", this.entityData.get(DATA_EyeColor));
		compound.putBoolean("DataClosedEyes", this.entityData.get(DATA_ClosedEyes));
		compound.putString("DataEyeType", this.entityData.get(DATA_EyeType));
		compound.putBoolean("DataSleeping", this.entityData.get(DATA_Sleeping));
		compound.putInt("DataFacialHairType", this.entityData.get(DATA_FacialHairType));
		compound.putInt("DataEyebrowType", this.entityData.get(DATA_EyebrowType));
		compound.putBoolean("DataBiting", this.entityData.get(DATA_Biting));
		compound.putInt("DataBitingCooldown", this.entityData.get(DATA_BitingCooldown));
		compound.putString("DataLookingDirection", this.entityData.get(DATA_LookingDirection));
		compound.putInt("DataMaxAwakeTime", this.entityData.get(DATA_MaxAwakeTime));
		compound.putInt("DataAwakeTimer", this.entityData.get(DATA_AwakeTimer));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Each contains check keeps the default from defineSynchedData when a key is absent, for
		// example in a tag written before a field existed.
		if (compound.contains("DataSize"))
			this.entityData.set(DATA_Size, compound.getInt("DataSize"));
		if (compound.contains("DataBodyType"))
			this.entityData.set(DATA_BodyType, compound.getInt("DataBodyType"));
		if (compound.contains("DataArmType"))
			this.entityData.set(DATA_ArmType, compound.getInt("DataArmType"));
		if (compound.contains("DataLegType"))
			this.entityData.set(DATA_LegType, compound.getInt("DataLegType"));
		if (compound.contains("DataFaceType"))
			this.entityData.set(DATA_FaceType, compound.getInt("DataFaceType"));
		if (compound.contains("DataHairType"))
			this.entityData.set(DATA_HairType, compound.getInt("DataHairType"));
		if (compound.contains("DataHairColor"))
			this.entityData.set(DATA_HairColor, compound.getString("DataHairColor"));
		if (compound.contains("DataLoaded"))
			this.entityData.set(DATA_Loaded, compound.getBoolean("DataLoaded"));
		if (compound.contains("DataEyeColor"))
			this.entityData.set(DATA_EyeColor, compound.getString("DataEyeColor"));
		if (compound.contains("DataClosedEyes"))
			this.entityData.set(DATA_ClosedEyes, compound.getBoolean("DataClosedEyes"));
		if (compound.contains("DataEyeType"))
			this.entityData.set(DATA_EyeType, compound.getString("DataEyeType"));
		if (compound.contains("DataSleeping"))
			this.entityData.set(DATA_Sleeping, compound.getBoolean("DataSleeping"));
		if (compound.contains("DataFacialHairType"))
			this.entityData.set(DATA_FacialHairType, compound.getInt("DataFacialHairType"));
		if (compound.contains("DataEyebrowType"))
			this.entityData.set(DATA_EyebrowType, compound.getInt("DataEyebrowType"));
		if (compound.contains("DataBiting"))
			this.entityData.set(DATA_Biting, compound.getBoolean("DataBiting"));
		if (compound.contains("DataBitingCooldown"))
			this.entityData.set(DATA_BitingCooldown, compound.getInt("DataBitingCooldown"));
		if (compound.contains("DataLookingDirection"))
			this.entityData.set(DATA_LookingDirection, compound.getString("DataLookingDirection"));
		if (compound.contains("DataMaxAwakeTime"))
			this.entityData.set(DATA_MaxAwakeTime, compound.getInt("DataMaxAwakeTime"));
		if (compound.contains("DataAwakeTimer"))
			this.entityData.set(DATA_AwakeTimer, compound.getInt("DataAwakeTimer"));
	}

	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide()) {
			this.animationState0.animateWhen(ReturnTitanSleepAnimationProcedure.execute(this), this.tickCount);
			this.animationState1.animateWhen(ReturnTitanBlindAnimationProcedure.execute(this), this.tickCount);
		}
	}

	@Override
	public void baseTick() {
		super.baseTick();
		TitanTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
		// Runs after the procedure so any size change it makes is applied to the bounding box in
		// the same tick, through getDefaultDimensions.
		refreshDimensions();
	}

	@Override
	public boolean canCollideWith(Entity entity) {
		return true;
	}

	@Override
	public boolean canBeCollidedWith() {
		return true;
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		return super.getDefaultDimensions(pose).scale((float) ReturnSizePureTitanProcedure.execute(this));
	}


	/**
	 * Turns body and head toward the target by at most maxYawChange degrees per call, using the
	 * eye-to-eye height difference for pitch.
	 */
	private void rotateTowardsTarget(LivingEntity target, float maxYawChange) {
		if (target == null) return;
		double dx = target.getX() - this.getX();
		double dz = target.getZ() - this.getZ();
		double dy = (target.getY() + target.getEyeHeight()) - (this.getY() + this.getEyeHeight());

		// atan2 measures from the +X axis, while the game's yaw is 0 facing +Z, hence the 90
		// degree shift: a target straight along +Z gives dx 0, dz 1, atan2 90, yaw 0.
		float targetBodyYaw = (float)(Math.toDegrees(Math.atan2(dz, dx))) - 90.0F;
		// Negated because negative pitch looks up: a target 3 blocks higher at 3 blocks horizontal
		// distance gives atan2(3, 3) = 45, so pitch -45.
		float targetHeadPitch = (float)-Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));

		// Body and head move toward the same yaw, and setYRot then copies the body yaw so the
		// entity's facing matches its body.
		yBodyRot = smoothRotate(yBodyRot, targetBodyYaw, maxYawChange);
		yHeadRot = smoothRotate(yHeadRot, targetBodyYaw, maxYawChange);

		// Pitch uses the same per-tick limit as yaw.
		this.setXRot(smoothRotate(this.getXRot(), targetHeadPitch, maxYawChange));
		this.setYRot(yBodyRot);
	}


	/**
	 * Steps from current toward target by the shortest way round, limited to maxChange: current
	 * 170, target -170 gives wrapped delta 20, so with a limit of 10 the result is 180, not a 340
	 * degree turn the other way.
	 */
	private float smoothRotate(float current, float target, float maxChange) {
		float delta = wrapDegrees(target - current);
		if (delta > maxChange) delta = maxChange;
		if (delta < -maxChange) delta = -maxChange;
		return current + delta;
	}

	/**
	 * Brings any angle into the range -180 inclusive to 180 exclusive.
	 */
	private float wrapDegrees(float angle) {
		// Java's % keeps the sign of the left operand, so -370 becomes -10 and 370 becomes 10; the
		// two checks below then move 190 to -170 and -190 to 170.
		angle %= 360.0F;
		if (angle >= 180.0F) angle -= 360.0F;
		if (angle < -180.0F) angle += 360.0F;
		return angle;
	}


	/**
	 * Meant to receive RegisterSpawnPlacementsEvent; REPLACE swaps out any placement already
	 * registered for this type, and the titan spawns on the ground at the heightmap that ignores
	 * leaves.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
		event.register(AotHelosModEntities.PURE_TITAN.get(),
			SpawnPlacementTypes.ON_GROUND,
			Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
			(entityType, world, reason, pos, random) -> {
				int x = pos.getX();
				int y = pos.getY();
				int z = pos.getZ();
				// The spawn check is handed only the level and block coordinates; the spawn reason
				// and random source are not passed on.
				return PureTitanSpawnNoCavesProcedure.execute(world, x, y, z);
			}, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	/**
	 * Base values before any changes made by the spawn or tick procedures; follow range 64 is how
	 * far the target goals search.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.2);
		builder = builder.add(Attributes.MAX_HEALTH, 100);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 15);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		// A step height of 2.5 lets the titan walk up two-block rises without jumping.
		builder = builder.add(Attributes.STEP_HEIGHT, 2.5);
		return builder;
	}
}
