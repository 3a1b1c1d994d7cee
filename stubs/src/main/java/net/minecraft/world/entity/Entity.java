// Stand-in for Minecraft/NeoForge: the base of every entity (position, rotation, motion, data, removal).
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.core.RegistryAccess;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

public abstract class Entity implements IAttachmentHolder, SyncedDataHolder {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private static final String ATTACHMENTS_NBT_KEY = "neoforge:attachments";

	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected final RandomSource random = RandomSource.create();
	protected UUID uuid = new UUID(random.nextLong(), random.nextLong());
	protected String stringUUID = uuid.toString();
	protected final SynchedEntityData entityData;

	private Vec3 position = Vec3.ZERO;
	private BlockPos blockPosition = BlockPos.ZERO;
	public double xo;
	public double yo;
	public double zo;
	private float yRot;
	private float xRot;
	public float yRotO;
	public float xRotO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround;
	public boolean hurtMarked;
	public boolean noPhysics;
	public float fallDistance;
	public int tickCount;
	public int invulnerableTime;

	private EntityDimensions dimensions;
	private float eyeHeight;
	private AABB bb;
	private Pose pose = Pose.STANDING;

	private boolean noGravity;
	private boolean silent;
	private boolean shiftKeyDown;
	private boolean invisible;
	private int remainingFireTicks;
	@Nullable
	private Component customName;
	private boolean customNameVisible;
	@Nullable
	private CompoundTag persistentData;
	@Nullable
	private RemovalReason removalReason;
	private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		this.eyeHeight = dimensions.eyeHeight();
		this.bb = dimensions.makeBoundingBox(position);
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		this.defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	protected abstract void readAdditionalSaveData(CompoundTag compound);

	protected abstract void addAdditionalSaveData(CompoundTag compound);

	@Override
	public Map<AttachmentType<?>, Object> attachmentMap() {
		return attachments;
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	/** Public here (protected in the game) so the level can place a new entity in itself. */
	public void setLevel(Level level) {
		this.level = level;
	}

	/** The registries (the stand-in's are the built-in ones). */
	public RegistryAccess registryAccess() {
		// Ignores the level and always gives RegistryAccess.EMPTY, where the game returns the
		// level's registry access.
		return RegistryAccess.EMPTY;
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
		this.stringUUID = uuid.toString();
	}

	public String getStringUUID() {
		return stringUUID;
	}

	public RandomSource getRandom() {
		return random;
	}

	// ---- position ----

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public double getEyeY() {
		return position.y + eyeHeight;
	}

	public Vec3 position() {
		return position;
	}

	public BlockPos blockPosition() {
		return blockPosition;
	}

	/** The position between the last tick's and this tick's, for rendering. */
	public Vec3 getPosition(float partialTick) {
		return new Vec3(Mth.lerp(partialTick, xo, getX()), Mth.lerp(partialTick, yo, getY()), Mth.lerp(partialTick, zo, getZ()));
	}

	public final Vec3 getEyePosition(float partialTick) {
		return new Vec3(Mth.lerp(partialTick, xo, getX()), Mth.lerp(partialTick, yo, getY()) + eyeHeight, Mth.lerp(partialTick, zo, getZ()));
	}

	public final void setPosRaw(double x, double y, double z) {
		if (position.x != x || position.y != y || position.z != z) {
			position = new Vec3(x, y, z);
			blockPosition = BlockPos.containing(x, y, z);
		}
	}

	public void setPos(double x, double y, double z) {
		setPosRaw(x, y, z);
		setBoundingBox(makeBoundingBox());
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void setOldPosAndRot() {
		xo = getX();
		yo = getY();
		zo = getZ();
		yRotO = yRot;
		xRotO = xRot;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
		setOldPosAndRot();
	}

	public void moveTo(double x, double y, double z) {
		moveTo(x, y, z, getYRot(), getXRot());
	}

	public void moveTo(Vec3 pos) {
		moveTo(pos.x, pos.y, pos.z);
	}

	/**
	 * Moves by the given amount. The only collision is the ground: a move down into a solid block
	 * ends on its top with the downward motion stopped, and feet resting on a solid block, not
	 * moving up, are on the ground.
	 */
	public void move(MoverType type, Vec3 movement) {
		double y = getY() + movement.y;
		// Only the block column under the entity's centre is checked, never the width of its box,
		// and the MoverType is ignored; the game collides the whole box against block shapes on
		// every axis.
		for (int row = Mth.floor(getY() + 1.0E-7) - 1; movement.y < 0 && row + 1 > y; row--) {
			if (level.getBlockState(BlockPos.containing(getX() + movement.x, row, getZ() + movement.z)).blocksMotion()) {
				y = row + 1;
				setDeltaMovement(deltaMovement.x, 0.0, deltaMovement.z);
			}
		}
		if (movement.x != 0 || y != getY() || movement.z != 0)
			setPos(getX() + movement.x, y, getZ() + movement.z);
		double top = Math.rint(getY());
		// This move never calls checkFallDamage, so fallDistance is not gathered on a fall, unlike
		// the game's move.
		onGround = movement.y <= 0 && Math.abs(getY() - top) < 1.0E-6 && level.getBlockState(BlockPos.containing(getX(), top - 1.0, getZ())).blocksMotion();
	}

	// ---- rotation ----

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = xRot;
	}

	public float getYHeadRot() {
		return 0.0F;
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public float getViewYRot(float partialTick) {
		return partialTick == 1.0F ? yRot : Mth.lerp(partialTick, yRotO, yRot);
	}

	public float getViewXRot(float partialTick) {
		return partialTick == 1.0F ? xRot : Mth.lerp(partialTick, xRotO, xRot);
	}

	/** The unit vector the entity looks along, from pitch and yaw in degrees. */
	protected final Vec3 calculateViewVector(float xRot, float yRot) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		double horizontal = Math.cos(pitch);
		return new Vec3(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
	}

	public Vec3 getViewVector(float partialTick) {
		return calculateViewVector(getViewXRot(partialTick), getViewYRot(partialTick));
	}

	public Vec3 getLookAngle() {
		return calculateViewVector(getXRot(), getYRot());
	}

	// ---- motion ----

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(deltaMovement.add(x, y, z));
	}

	/** Pushes this entity and the other apart, as touching entities do. */
	public void push(Entity other) {
		double dx = other.getX() - getX();
		double dz = other.getZ() - getZ();
		double dist = Math.max(Math.abs(dx), Math.abs(dz));
		// The noPhysics flags are not checked; the game skips the push when either entity has
		// noPhysics set.
		if (dist < 0.01)
			return;
		double len = Math.sqrt(dist);
		dx = dx / len * Math.min(1.0, 1.0 / len) * 0.05;
		dz = dz / len * Math.min(1.0, 1.0 / len) * 0.05;
		if (isPushable())
			push(-dx, 0.0, -dz);
		if (other.isPushable())
			other.push(dx, 0.0, dz);
	}

	public boolean onGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	protected void checkFallDamage(double y, boolean onGround, BlockState state, BlockPos pos) {
		// Only clears fallDistance on landing; the game also adds each downward move to
		// fallDistance in the air and, on landing, lets the block below deal the fall damage.
		if (onGround)
			fallDistance = 0.0F;
	}

	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	// ---- ticking ----

	/** One game tick: the base tick, then the move by the motion. */
	public void tick() {
		baseTick();
		// The game's Entity.tick only calls baseTick; this stub also moves every entity by its
		// motion, so a subclass that moves itself and calls super.tick moves twice.
		move(MoverType.SELF, getDeltaMovement());
	}

	public void baseTick() {
		xo = getX();
		yo = getY();
		zo = getZ();
		xRotO = getXRot();
		yRotO = getYRot();
		if (invulnerableTime > 0)
			invulnerableTime--;
		// Fire only counts down here; the game's baseTick also hurts a burning entity once a
		// second.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		// The game counts tickCount in the level before each tick, not in baseTick.
		tickCount++;
	}

	// ---- dimensions ----

	public EntityDimensions getDimensions(Pose pose) {
		return type.getDimensions();
	}

	public void refreshDimensions() {
		EntityDimensions now = getDimensions(getPose());
		this.dimensions = now;
		this.eyeHeight = now.eyeHeight();
		setBoundingBox(makeBoundingBox());
	}

	protected AABB makeBoundingBox() {
		return dimensions.makeBoundingBox(position);
	}

	public final AABB getBoundingBox() {
		return bb;
	}

	public final void setBoundingBox(AABB bb) {
		this.bb = bb;
	}

	public float getBbHeight() {
		return dimensions.height();
	}

	public final float getEyeHeight() {
		return eyeHeight;
	}

	public Pose getPose() {
		return pose;
	}

	public void setPose(Pose pose) {
		this.pose = pose;
	}

	public Vec3 getPassengerRidingPosition(Entity passenger) {
		return new Vec3(getX(), getY() + getBbHeight(), getZ());
	}

	// ---- distances ----

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public double distanceToSqr(Vec3 pos) {
		return position.distanceToSqr(pos);
	}

	public double distanceToSqr(double x, double y, double z) {
		return position.distanceToSqr(x, y, z);
	}

	// ---- damage and removal ----

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean ignoreExplosion(Explosion explosion) {
		return false;
	}

	public boolean isAttackable() {
		return true;
	}

	public boolean isPickable() {
		return false;
	}

	public boolean isPushable() {
		return false;
	}

	public boolean canBeCollidedWith() {
		return false;
	}

	public boolean canCollideWith(Entity other) {
		return other.canBeCollidedWith();
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public final boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		setRemoved(reason);
	}

	public final void setRemoved(RemovalReason reason) {
		// Only the first reason is kept; the game also dismounts the entity and tells the level's
		// entity callback it was removed.
		if (removalReason == null)
			removalReason = reason;
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void igniteForSeconds(float seconds) {
		int ticks = Mth.floor(seconds * 20.0F);
		if (remainingFireTicks < ticks)
			remainingFireTicks = ticks;
	}

	// ---- flags ----

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean isSilent() {
		return silent;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	// ---- names and data ----

	@Nullable
	public Component getCustomName() {
		return customName;
	}

	public void setCustomName(@Nullable Component name) {
		this.customName = name;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean visible) {
		this.customNameVisible = visible;
	}

	protected Component getTypeName() {
		return type.getDescription();
	}

	public Component getName() {
		return customName != null ? customName : getTypeName();
	}

	public Component getDisplayName() {
		return getName();
	}

	/** NeoForge: free-form data kept with the entity and saved with it. */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	// ---- sound ----

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		if (!isSilent())
			level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
	}

	// ---- saving ----

	/** Writes the entity's state, persistent data, attachments and subclass data into the tag. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// These keys are not the game's: it writes Pos, Motion and Rotation as lists and UUID as
		// an int array, and also saves fire, air and name.
		tag.putDouble("PosX", getX());
		tag.putDouble("PosY", getY());
		tag.putDouble("PosZ", getZ());
		tag.putDouble("MotionX", deltaMovement.x);
		tag.putDouble("MotionY", deltaMovement.y);
		tag.putDouble("MotionZ", deltaMovement.z);
		tag.putFloat("Yaw", yRot);
		tag.putFloat("Pitch", xRot);
		tag.putFloat("FallDistance", fallDistance);
		tag.putBoolean("OnGround", onGround);
		tag.putString("UUID", stringUUID);
		if (persistentData != null)
			tag.put("NeoForgeData", persistentData.copy());
		CompoundTag savedAttachments = serializeAttachments(registryAccess());
		if (savedAttachments != null)
			tag.put(ATTACHMENTS_NBT_KEY, savedAttachments);
		addAdditionalSaveData(tag);
		return tag;
	}

	/** Reads what saveWithoutId wrote. */
	public void load(CompoundTag tag) {
		moveTo(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"), tag.getFloat("Yaw"), tag.getFloat("Pitch"));
		setDeltaMovement(tag.getDouble("MotionX"), tag.getDouble("MotionY"), tag.getDouble("MotionZ"));
		fallDistance = tag.getFloat("FallDistance");
		onGround = tag.getBoolean("OnGround");
		if (tag.contains("UUID"))
			setUUID(UUID.fromString(tag.getString("UUID")));
		if (tag.contains("NeoForgeData"))
			persistentData = tag.getCompound("NeoForgeData").copy();
		if (tag.contains(ATTACHMENTS_NBT_KEY))
			deserializeAttachments(registryAccess(), tag.getCompound(ATTACHMENTS_NBT_KEY));
		readAdditionalSaveData(tag);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + getName().getString() + ", id=" + id + ", x=" + getX() + ", y=" + getY() + ", z=" + getZ() + "]";
	}

	/**
	 * The game's enum also has UNLOADED_TO_CHUNK and CHANGED_DIMENSION.
	 */
	public enum RemovalReason {
		KILLED,
		DISCARDED,
		UNLOADED_WITH_PLAYER
	}
}
