/*
 * Shared base for a titan's hit parts: subclasses give a scale and an offset at scale 1. Every
 * tick the part finds its owner by the synced UUID, discards itself when the owner is gone, and
 * moves to the owner's position plus the offset rotated by the owner's yaw. The same scale sizes
 * the hitbox, which is refreshed each base tick. The owner UUID and size are synced and saved;
 * parts never despawn, get pushed or fall.
 */
package net.talvito.aothelos.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A hit part of a titan (nape or shoulder). It attaches to an owner found by UUID and places itself
 * at its own offset from the owner every tick, as TitanEyesEntity does at the face.
 */
public abstract class TitanPartEntity extends Monster {
	/**
	 * Stored as text. An empty string means no owner yet, and text that does not parse as a UUID
	 * discards the part.
	 */
	public static final EntityDataAccessor<String> DATA_OwnerUUID = SynchedEntityData.defineId(TitanPartEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> DATA_Size = SynchedEntityData.defineId(TitanPartEntity.class, EntityDataSerializers.INT);

	protected TitanPartEntity(EntityType<? extends TitanPartEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		// Together with removeWhenFarAway returning false, the part never despawns by distance.
		setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_OwnerUUID, "");
		builder.define(DATA_Size, 0);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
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
		if (compound.contains("DataOwnerUUID"))
			this.entityData.set(DATA_OwnerUUID, compound.getString("DataOwnerUUID"));
		if (compound.contains("DataSize"))
			this.entityData.set(DATA_Size, compound.getInt("DataSize"));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Recomputes the hitbox every tick so it follows partScale when the size changes.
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
		// Base dimensions times the part's scale; for example, scale 3 makes the box three times
		// as wide and tall.
		return super.getDefaultDimensions(pose).scale((float) partScale());
	}

	@Override
	public void setNoGravity(boolean ignored) {
		// Whatever value is passed, gravity stays off, so the part never falls between
		// repositionings.
		super.setNoGravity(true);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		this.setNoGravity(true);
	}

	private int clientLifeTicks = 0;

	@Override
	public void tick() {
		super.tick();
		// Counted on both sides, so an entity with no owner is discarded on the server too.
		clientLifeTicks++;
		String uuidStr = this.entityData.get(DATA_OwnerUUID);
		if (uuidStr == null || uuidStr.isEmpty()) {
			// An unowned part gets 60 ticks, three seconds, for an owner to be set before it is
			// removed.
			if (this.clientLifeTicks > 60)
				this.discard();
			return;
		}
		UUID ownerUUID;
		try {
			ownerUUID = UUID.fromString(uuidStr);
		} catch (Exception ex) {
			this.discard();
			return;
		}
		Entity owner = null;
		// Players are searched across the whole level first; other entities only within 32 blocks
		// of the part's own box.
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
		// A missing or dead owner removes the part at once, so a part does not outlive its titan.
		if (owner == null || !owner.isAlive()) {
			this.discard();
			return;
		}
		float yaw = owner.getYRot();
		float yawRad = (float) Math.toRadians(yaw);

		Vec3 offset = baseOffset().scale(partScale());
		double offsetX = offset.x;
		double offsetY = offset.y;
		double offsetZ = offset.z;
		// A sleeping owner halves only the height, so the part keeps the same distance behind or
		// beside it.
		boolean sleeping = owner.getEntityData().get(PureTitanEntity.DATA_Sleeping);
		if (sleeping) {
			offsetY = offset.y / 2;
		}

		// Rotates the local offset by yaw. At yaw 0, a nape offset of (0.25, 1.15, 0) at scale 4
		// becomes (1, 4.6, 0) and lands 1 block towards -Z and 4.6 up; at yaw 90 the same part
		// lands 1 block towards +X.
		double rotatedX = (Math.cos(yawRad) * offsetZ) + (Math.sin(yawRad) * offsetX);
		double rotatedZ = (Math.sin(yawRad) * offsetZ) - (Math.cos(yawRad) * offsetX);
		this.setPos(owner.getX() + rotatedX, owner.getY() + offsetY, owner.getZ() + rotatedZ);
	}

	/** The part's scale, from its ReturnSize… procedure. */
	protected abstract double partScale();

	/**
	 * Where the part sits at scale 1: x towards the owner's back, y up, z to the owner's left.
	 */
	protected abstract Vec3 baseOffset();
}
