// Stand-in for Minecraft/NeoForge: a projectile (owner, shooting, and the hit hooks its subclasses use).
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(@Nullable Entity owner) {
		this.cachedOwner = owner;
		this.ownerUUID = owner == null ? null : owner.getUUID();
	}

	@Nullable
	public Entity getOwner() {
		if (cachedOwner != null && !cachedOwner.isRemoved())
			return cachedOwner;
		if (ownerUUID != null && level() instanceof ServerLevel serverLevel) {
			cachedOwner = serverLevel.getEntity(ownerUUID);
			return cachedOwner;
		}
		return null;
	}

	/** The base tick only; each kind of projectile moves itself (and looks for hits) in its own tick. */
	@Override
	public void tick() {
		if (!leftOwner)
			leftOwner = checkLeftOwner();
		baseTick();
	}

	private boolean checkLeftOwner() {
		Entity owner = getOwner();
		return owner == null || !owner.getBoundingBox().intersects(getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0));
	}

	/** Sends the projectile along (x, y, z) at the velocity, spread by the inaccuracy, facing where it flies. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).normalize();
		Vec3 motion = direction.add(random.triangle(0.0, 0.0172275 * inaccuracy), random.triangle(0.0, 0.0172275 * inaccuracy), random.triangle(0.0, 0.0172275 * inaccuracy))
				.scale(velocity);
		setDeltaMovement(motion);
		updateRotation();
		yRotO = getYRot();
		xRotO = getXRot();
	}

	/** Faces the direction of the motion. */
	protected void updateRotation() {
		Vec3 motion = getDeltaMovement();
		double horizontal = motion.horizontalDistance();
		if (motion.lengthSqr() == 0.0)
			return;
		setXRot((float) Math.toDegrees(Math.atan2(motion.y, horizontal)));
		setYRot((float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
	}

	protected void onHit(HitResult result) {
		if (result.getType() == HitResult.Type.ENTITY)
			onHitEntity((EntityHitResult) result);
		else if (result.getType() == HitResult.Type.BLOCK)
			onHitBlock((BlockHitResult) result);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}

	/** A live, pickable, non-spectator entity; the owner only once the projectile has left it. */
	protected boolean canHitEntity(Entity target) {
		if (target.isSpectator() || !target.isAlive() || !target.isPickable())
			return false;
		return leftOwner || target != getOwner();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag compound) {
		if (ownerUUID != null)
			compound.putString("Owner", ownerUUID.toString());
		compound.putBoolean("LeftOwner", leftOwner);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag compound) {
		if (compound.contains("Owner")) {
			ownerUUID = UUID.fromString(compound.getString("Owner"));
			cachedOwner = null;
		}
		leftOwner = compound.getBoolean("LeftOwner");
	}
}
