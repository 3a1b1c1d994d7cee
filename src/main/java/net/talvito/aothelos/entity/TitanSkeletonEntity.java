/*
 * A stationary, persistent mob whose size and despawn countdown are synced and saved. Every base
 * tick runs its tick procedure and then resizes the hitbox from the size procedure. It has no AI,
 * cannot be pushed and never despawns by distance, so it is removed by the tick procedure or by
 * damage.
 */
package net.talvito.aothelos.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.procedures.ReturnSizeTitanSkeletonProcedure;
import net.talvito.aothelos.procedures.TitanSkeletonTickProcedure;

/**
 * The steaming remains a shifter leaves on unshifting. It does not move; its tick procedure counts
 * DespawnTimer down from 100 (cues at 85, 65 and 15) and removes it at 0.
 */
public class TitanSkeletonEntity extends PathfinderMob {
	/**
	 * Synced so the client computes the same hitbox and draws the same scale as the server.
	 */
	public static final EntityDataAccessor<Integer> DATA_Size = SynchedEntityData.defineId(TitanSkeletonEntity.class, EntityDataSerializers.INT);
	/**
	 * Saved with the entity, so a reloaded skeleton resumes its countdown instead of restarting at
	 * 100.
	 */
	public static final EntityDataAccessor<Integer> DATA_DespawnTimer = SynchedEntityData.defineId(TitanSkeletonEntity.class, EntityDataSerializers.INT);

	public TitanSkeletonEntity(EntityType<TitanSkeletonEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		// No AI goals or pathfinding run; together with movement speed 0, it stays where it was
		// placed.
		setNoAi(true);
		setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Size 2 is the smallest titan size, as PureTitanEntity's default.
		builder.define(DATA_Size, 2);
		// Starts above the first cue (85), so all three cues play before removal at 0.
		builder.define(DATA_DespawnTimer, 100);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putInt("DataSize", this.entityData.get(DATA_Size));
		compound.putInt("DataDespawnTimer", this.entityData.get(DATA_DespawnTimer));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Missing keys keep the defaults, size 2 and timer 100.
		if (compound.contains("DataSize"))
			this.entityData.set(DATA_Size, compound.getInt("DataSize"));
		if (compound.contains("DataDespawnTimer"))
			this.entityData.set(DATA_DespawnTimer, compound.getInt("DataDespawnTimer"));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs on both sides each tick; the resize comes after it, so the hitbox uses whatever
		// size the procedure leaves.
		TitanSkeletonTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
		refreshDimensions();
	}

	@Override
	public boolean isPushable() {
		return false;
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// Vanilla dimensions times the size procedure's scale; for example, 2.5 gives a box 2.5
		// times as wide and tall.
		return super.getDefaultDimensions(pose).scale((float) ReturnSizeTitanSkeletonProcedure.execute(this));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0);
		// 100 health and no armour; with zero attack damage it deals no harm.
		builder = builder.add(Attributes.MAX_HEALTH, 100);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
