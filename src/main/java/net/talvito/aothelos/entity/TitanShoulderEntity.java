package net.talvito.aothelos.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.procedures.ReturnSizeTitanShoulderProcedure;

/**
 * One of the titan's two shoulders, on the owner's left (Side true) or right (Side false).
 */
public class TitanShoulderEntity extends TitanPartEntity {
	public static final EntityDataAccessor<Boolean> DATA_Side = SynchedEntityData.defineId(TitanShoulderEntity.class, EntityDataSerializers.BOOLEAN);

	public TitanShoulderEntity(EntityType<TitanShoulderEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_Side, false);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putBoolean("DataSide", this.entityData.get(DATA_Side));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (compound.contains("DataSide"))
			this.entityData.set(DATA_Side, compound.getBoolean("DataSide"));
	}

	@Override
	protected double partScale() {
		return ReturnSizeTitanShoulderProcedure.execute(this);
	}

	/**
	 * Level with the top of the body, 0.375 to one side: a positive Z offset is the owner's left.
	 */
	@Override
	protected Vec3 baseOffset() {
		return new Vec3(0.0D, 1.0D, this.entityData.get(DATA_Side) ? 0.375D : -0.375D);
	}

	/**
	 * 1000 health, as the eyes: a shoulder takes cuts without dying.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 1000);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
