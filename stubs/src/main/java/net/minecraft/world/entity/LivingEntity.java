// Stand-in for Minecraft/NeoForge: an entity with health, attributes, mob effects, equipment and item use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);

	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public float yBodyRot;
	public float yBodyRotO;
	public float yHeadRot;
	public float yHeadRotO;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	public int hurtTime;
	public int hurtDuration;
	public int deathTime;
	public boolean swinging;
	public int swingTime;
	protected boolean dead;
	protected float lastHurt;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	private float appliedScale = 1.0F;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.setHealth(this.getMaxHealth());
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(DATA_HEALTH_ID, 1.0F);
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.SCALE)
				.add(Attributes.STEP_HEIGHT).add(Attributes.JUMP_STRENGTH);
	}

	// ---- ticking ----

	@Override
	public void tick() {
		super.tick();
		updatingUsingItem();
		if (swinging && ++swingTime >= 6) {
			swinging = false;
			swingTime = 0;
		}
		aiStep();
		calculateEntityAnimation(false);
	}

	/** The limb swing follows the distance moved this tick (four times it, at most 1). */
	protected void calculateEntityAnimation(boolean includeHeight) {
		double moved = Math.sqrt((getX() - xo) * (getX() - xo) + (includeHeight ? (getY() - yo) * (getY() - yo) : 0.0) + (getZ() - zo) * (getZ() - zo));
		walkAnimation.update(Math.min((float) moved * 4.0F, 1.0F), 0.4F);
	}

	@Override
	public void baseTick() {
		yBodyRotO = yBodyRot;
		yHeadRotO = yHeadRot;
		super.baseTick();
		if (hurtTime > 0)
			hurtTime--;
		if (isDeadOrDying())
			tickDeath();
		tickEffects();
		if (getScale() != appliedScale) {
			appliedScale = getScale();
			refreshDimensions();
		}
	}

	/** The AI step: a mob's server-side AI runs here, then touching entities are pushed. */
	public void aiStep() {
		if (!level().isClientSide() && !isDeadOrDying())
			serverAiStep();
		pushEntities();
	}

	protected void serverAiStep() {
	}

	/** Touching entities push each other; the stand-in has no entity collision, so nothing is pushed. */
	protected void pushEntities() {
	}

	protected void doPush(Entity entity) {
		entity.push(this);
	}

	protected void tickDeath() {
		deathTime++;
		if (deathTime >= 20 && !level().isClientSide() && !isRemoved())
			remove(RemovalReason.KILLED);
	}

	// ---- health ----

	public float getHealth() {
		return entityData.get(DATA_HEALTH_ID);
	}

	public void setHealth(float health) {
		entityData.set(DATA_HEALTH_ID, Math.max(0.0F, Math.min(getMaxHealth(), health)));
	}

	public final float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public void heal(float amount) {
		// This stub fires no LivingHealEvent, unlike NeoForge's heal, so listeners can neither
		// change nor cancel the healing.
		if (getHealth() > 0.0F)
			setHealth(getHealth() + amount);
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0.0F;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && getHealth() > 0.0F;
	}

	public boolean isInvulnerableTo(DamageSource source) {
		// This stub counts only removal, unlike the game, which also honours the invulnerable flag
		// and immunities such as fire immunity for fire damage.
		return isRemoved();
	}

	/**
	 * Damage on the server: fires LivingIncomingDamageEvent, keeps the short invulnerability after a
	 * hit (a stronger hit in that time deals only the difference), applies resistance, lowers the
	 * health and dies at 0.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || level().isClientSide() || isDeadOrDying())
			return false;
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled())
			return false;
		amount = event.getAmount();
		boolean fullHit = true;
		if (invulnerableTime > 10 && !source.is(DamageTypes.GENERIC_KILL)) {
			if (amount <= lastHurt)
				return false;
			actuallyHurt(source, amount - lastHurt);
			lastHurt = amount;
			fullHit = false;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
			actuallyHurt(source, amount);
			hurtDuration = 10;
			hurtTime = hurtDuration;
		}
		// This stub applies no knockback from the attacker, unlike the game's hurt.
		Entity attacker = source.getEntity();
		if (attacker instanceof LivingEntity living && attacker != this)
			setLastHurtByMob(living);
		if (isDeadOrDying()) {
			SoundEvent death = getDeathSound();
			if (death != null)
				playSound(death, getSoundVolume(), getVoicePitch());
			die(source);
		} else if (fullHit) {
			SoundEvent hurt = getHurtSound(source);
			if (hurt != null)
				playSound(hurt, getSoundVolume(), getVoicePitch());
		}
		return true;
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source))
			return;
		MobEffectInstance resistance = getEffect(MobEffects.DAMAGE_RESISTANCE);
		// This stub exempts only GENERIC_KILL from resistance and takes off nothing for armor,
		// absorption or protection enchantments, all of which the game's damage path applies.
		if (resistance != null && !source.is(DamageTypes.GENERIC_KILL))
			amount = Math.max(amount * (25 - (resistance.getAmplifier() + 1) * 5) / 25.0F, 0.0F);
		if (amount != 0.0F)
			setHealth(getHealth() - amount);
	}

	public void die(DamageSource source) {
		if (isRemoved() || dead)
			return;
		// This stub only marks the entity dead, unlike the game's die, which fires
		// LivingDeathEvent, drops loot and credits the killer.
		dead = true;
	}

	@Override
	public void remove(RemovalReason reason) {
		if (reason == RemovalReason.KILLED || reason == RemovalReason.DISCARDED) {
			for (MobEffectInstance instance : activeEffects.values())
				instance.getEffect().value().onMobRemoved(this, instance.getAmplifier(), reason);
		}
		super.remove(reason);
	}

	@Nullable
	protected SoundEvent getHurtSound(DamageSource source) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.withDefaultNamespace("entity.generic.hurt"));
	}

	@Nullable
	protected SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.withDefaultNamespace("entity.generic.death"));
	}

	protected float getSoundVolume() {
		return 1.0F;
	}

	/** The pitch of this entity's sounds (the stand-in does not vary voices). */
	public float getVoicePitch() {
		return 1.0F;
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public void setLastHurtByMob(@Nullable LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = tickCount;
	}

	/** Whether a straight line from eye to eye passes no block that stops movement. */
	public boolean hasLineOfSight(Entity other) {
		if (other.level() != level())
			return false;
		Vec3 from = new Vec3(getX(), getEyeY(), getZ());
		Vec3 to = new Vec3(other.getX(), other.getEyeY(), other.getZ());
		if (to.distanceTo(from) > 128.0)
			return false;
		return level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS;
	}

	public boolean canBeSeenAsEnemy() {
		return !isSpectator();
	}

	@Override
	public boolean isPickable() {
		return !isRemoved();
	}

	@Override
	public boolean isPushable() {
		return isAlive() && !isSpectator();
	}

	public void swing(InteractionHand hand) {
		// This stub restarts the swing on every call and ignores the hand, unlike the game, which
		// records the arm and restarts only once half the swing has passed.
		swinging = true;
		swingTime = 0;
	}

	// ---- attributes and size ----

	public AttributeMap getAttributes() {
		return attributes;
	}

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	/** The attribute's value with the game's effect modifiers on it while they last: speed and slowness on movement, strength and weakness on attack. */
	public double getAttributeValue(Holder<Attribute> attribute) {
		double value = attributes.getValue(attribute);
		if (attribute == Attributes.MOVEMENT_SPEED)
			value *= (1.0 + 0.2 * effectLevel(MobEffects.MOVEMENT_SPEED)) * (1.0 - 0.15 * effectLevel(MobEffects.MOVEMENT_SLOWDOWN));
		else if (attribute == Attributes.ATTACK_DAMAGE)
			value += 3.0 * effectLevel(MobEffects.DAMAGE_BOOST) - 4.0 * effectLevel(MobEffects.WEAKNESS);
		return attribute.value().sanitizeValue(value);
	}

	/** Amplifier plus one while the effect is on, else 0. */
	private int effectLevel(Holder<MobEffect> effect) {
		MobEffectInstance instance = getEffect(effect);
		return instance == null ? 0 : instance.getAmplifier() + 1;
	}

	public boolean isBaby() {
		return false;
	}

	public float getScale() {
		return attributes == null || !attributes.hasAttribute(Attributes.SCALE) ? 1.0F : (float) getAttributeValue(Attributes.SCALE);
	}

	/** The type's size, before the scale attribute. */
	public EntityDimensions getDefaultDimensions(Pose pose) {
		return getType().getDimensions();
	}

	@Override
	public final EntityDimensions getDimensions(Pose pose) {
		return getDefaultDimensions(pose).scale(getScale());
	}

	@Override
	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	// ---- mob effects ----

	public boolean addEffect(MobEffectInstance effect) {
		return addEffect(effect, null);
	}

	/** Adds the effect, or merges it into the one already there (a higher amplifier or a longer duration wins). */
	public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
		MobEffect key = effect.getEffect().value();
		MobEffectInstance old = activeEffects.get(key);
		// This stub fires neither MobEffectEvent.Applicable nor MobEffectEvent.Added, unlike
		// NeoForge, where a listener can refuse the effect.
		if (old == null) {
			activeEffects.put(key, effect);
			effect.onEffectStarted(this);
			return true;
		}
		return old.update(effect);
	}

	/** Puts the effect in place of any existing one, without merging. */
	public void forceAddEffect(MobEffectInstance effect, @Nullable Entity source) {
		MobEffect key = effect.getEffect().value();
		boolean isNew = !activeEffects.containsKey(key);
		activeEffects.put(key, effect);
		if (isNew)
			effect.onEffectStarted(this);
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	@Nullable
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return new ArrayList<>(activeEffects.values());
	}

	/** Removes the effect (fires MobEffectEvent.Remove; a cancelled event keeps it). */
	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance instance = activeEffects.get(effect.value());
		if (instance == null)
			return false;
		if (NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance)).isCanceled())
			return false;
		activeEffects.remove(effect.value());
		return true;
	}

	/** Each effect ticks (applyEffectTick when it asks for this tick) and counts down; an ended effect fires MobEffectEvent.Expired and goes. */
	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			MobEffect key = instance.getEffect().value();
			if (activeEffects.get(key) != instance)
				continue;
			if (!instance.tick(this) && activeEffects.get(key) == instance) {
				NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
				activeEffects.remove(key, instance);
			}
		}
	}

	/**
	 * Host helper: makes this (client) copy's effects match the server entity's, as the game's effect
	 * packets do: new effects are added, durations follow, and effects the server no longer has are
	 * removed with MobEffectEvent.Remove.
	 */
	public void copyEffectsFrom(LivingEntity server) {
		for (MobEffectInstance theirs : server.activeEffects.values()) {
			MobEffectInstance mine = activeEffects.get(theirs.getEffect().value());
			if (mine == null || mine.getAmplifier() != theirs.getAmplifier())
				forceAddEffect(new MobEffectInstance(theirs), null);
			else
				mine.setDuration(theirs.getDuration());
		}
		for (MobEffectInstance mine : getActiveEffects()) {
			if (!server.activeEffects.containsKey(mine.getEffect().value()))
				removeEffect(mine.getEffect());
		}
	}

	// ---- equipment ----

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem();
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public HumanoidArm getMainArm() {
		// This stub always gives the right arm, unlike the game, where a mob can be left-handed.
		return HumanoidArm.RIGHT;
	}

	// ---- using items ----

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		// This stub fires no LivingEntityUseItemEvent at the start, per tick or at the finish,
		// unlike NeoForge.
		if (stack.isEmpty() || isUsingItem())
			return;
		useItem = stack;
		useItemRemaining = stack.getUseDuration(this);
		usedItemHand = hand;
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	/** Counts the use down while the same stack stays in the hand, and finishes it at 0. */
	protected void updatingUsingItem() {
		if (!isUsingItem())
			return;
		// This stub stops the use unless the hand holds the very same stack object, unlike the
		// game, which keeps going while the hand holds the same item and switches to the new
		// stack.
		if (getItemInHand(usedItemHand) != useItem) {
			stopUsingItem();
			return;
		}
		useItem.onUseTick(level(), this, useItemRemaining);
		if (--useItemRemaining <= 0) {
			ItemStack result = useItem.finishUsingItem(level(), this);
			if (result != useItem)
				setItemInHand(usedItemHand, result);
			stopUsingItem();
		}
	}

	// ---- saving ----

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		// This stub saves only the health, unlike the game, which also saves effects, attributes
		// and hurt and death timers.
		compound.putFloat("Health", getHealth());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		if (compound.contains("Health"))
			setHealth(compound.getFloat("Health"));
	}
}
