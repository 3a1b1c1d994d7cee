// Stand-in for Minecraft/NeoForge: an arrow-like projectile (flight with drag and gravity, hits, sticking in blocks).
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public Pickup pickup = Pickup.DISALLOWED;
	public int shakeTime;
	protected boolean inGround;
	protected int inGroundTime;
	private int life;
	private double baseDamage = 2.0;
	private boolean critArrow;
	@Nullable

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setCritArrow(boolean critArrow) {
		this.critArrow = critArrow;
	}

	/**
	 * One tick of flight: the segment to the next position is traced through the blocks and the
	 * entities on it; the nearest hit calls onHitEntity or onHitBlock. Then the arrow moves, its
	 * motion keeps 99% and gravity takes 0.05 a tick. An arrow stuck in a block lies there for a
	 * minute.
	 */
	@Override
	public void tick() {
		super.tick();
		if (shakeTime > 0)
			shakeTime--;
		if (inGround) {
			inGroundTime++;
			if (!level().isClientSide() && ++life >= 1200)
				discard();
			return;
		}
		inGroundTime = 0;
		Vec3 from = position();
		Vec3 to = from.add(getDeltaMovement());
		HitResult hit = level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.getType() != HitResult.Type.MISS)
			to = hit.getLocation();
		if (!noPhysics) {
			EntityHitResult entityHit = findHitEntity(from, to);
			if (entityHit != null)
				hit = entityHit;
			if (hit.getType() != HitResult.Type.MISS)
				onHit(hit);
		}
		if (isRemoved() || inGround)
			return;
		Vec3 motion = getDeltaMovement();
		setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
		motion = motion.scale(0.99);
		if (!isNoGravity())
			motion = motion.add(0.0, -0.05, 0.0);
		setDeltaMovement(motion);
		updateRotation();
	}

	@Nullable
	protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		return ProjectileUtil.getEntityHitResult(level(), this, from, to, getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0), this::canHitEntity);
	}

	/** Damage is the speed times the base damage, rounded up (a critical arrow adds a random bonus); a hit that does not hurt bounces the arrow back. */
	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		Entity target = result.getEntity();
		int damage = (int) Math.ceil(Math.max(0.0, Math.min(getDeltaMovement().length() * baseDamage, Integer.MAX_VALUE)));
		if (critArrow)
			damage = (int) Math.min(random.nextInt(damage / 2 + 2) + (long) damage, Integer.MAX_VALUE);
		Entity owner = getOwner();
		DamageSource source = damageSources().arrow(this, owner != null ? owner : this);
		if (target.hurt(source, damage)) {
			discard();
		} else {
			setDeltaMovement(getDeltaMovement().scale(-0.1));
			setYRot(getYRot() + 180.0F);
			yRotO += 180.0F;
			if (!level().isClientSide() && getDeltaMovement().lengthSqr() < 1.0E-7)
				discard();
		}
	}

	/** The arrow stops just short of the point it hit and stays there. */
	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		Vec3 toHit = result.getLocation().subtract(position());
		Vec3 back = toHit.lengthSqr() > 0 ? toHit.normalize().scale(0.05) : Vec3.ZERO;
		setPos(result.getLocation().subtract(back));
		setDeltaMovement(Vec3.ZERO);
		inGround = true;
		shakeTime = 7;
		setCritArrow(false);
	}

	@Override
	public boolean isAttackable() {
		return false;
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putBoolean("inGround", inGround);
		compound.putByte("pickup", (byte) pickup.ordinal());
		compound.putDouble("damage", baseDamage);
		compound.putBoolean("crit", critArrow);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		inGround = compound.getBoolean("inGround");
		pickup = Pickup.values()[compound.getByte("pickup")];
		if (compound.contains("damage"))
			baseDamage = compound.getDouble("damage");
		critArrow = compound.getBoolean("crit");
	}

	public enum Pickup {
		DISALLOWED,
		ALLOWED,
		CREATIVE_ONLY
	}
}
