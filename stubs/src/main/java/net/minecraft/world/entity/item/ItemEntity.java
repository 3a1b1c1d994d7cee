// Stand-in for Minecraft/NeoForge: an item stack lying in the world; a player touching it picks it up.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.defineId(ItemEntity.class, EntityDataSerializers.ITEM_STACK);
	private static final int LIFETIME = 6000;
	private int age;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	/** An item at the position (the stand-in gives it no throw motion: nothing would stop it). */
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		setItem(stack);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(DATA_ITEM, ItemStack.EMPTY);
	}

	public ItemStack getItem() {
		return entityData.get(DATA_ITEM);
	}

	public void setItem(ItemStack stack) {
		entityData.set(DATA_ITEM, stack);
	}

	public void setPickUpDelay(int ticks) {
		this.pickupDelay = ticks;
	}

	public boolean hasPickUpDelay() {
		return pickupDelay > 0;
	}

	/** Counts down the pickup delay, lets a touching player take the stack, and despawns after five minutes. */
	@Override
	public void tick() {
		super.tick();
		if (getItem().isEmpty()) {
			discard();
			return;
		}
		if (pickupDelay > 0)
			pickupDelay--;
		if (level().isClientSide())
			return;
		for (Player player : level().players()) {
			if (!isRemoved() && player.isAlive() && !player.isSpectator() && player.getBoundingBox().inflate(1.0, 0.5, 1.0).intersects(getBoundingBox()))
				playerTouch(player);
		}
		if (++age >= LIFETIME)
			discard();
	}

	public void playerTouch(Player player) {
		if (level().isClientSide() || hasPickUpDelay())
			return;
		ItemStack stack = getItem();
		if (player.getInventory().add(stack))
			discard();
	}

	@Override
	public boolean isAttackable() {
		return false;
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag compound) {
		age = compound.getShort("Age");
		pickupDelay = compound.getShort("PickupDelay");
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag compound) {
		compound.putShort("Age", (short) age);
		compound.putShort("PickupDelay", (short) pickupDelay);
	}
}
