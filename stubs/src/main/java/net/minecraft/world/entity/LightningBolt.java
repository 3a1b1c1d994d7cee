// Stand-in for Minecraft/NeoForge: a lightning bolt (thunder on the client, a hit around it unless visual only).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
	private int life = 2;
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
		this.noPhysics = true;
	}

	public void setVisualOnly(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public SoundSource getSoundSource() {
		return SoundSource.WEATHER;
	}

	/**
	 * First tick: the client hears thunder and the impact; the server (unless visual only) hurts
	 * entities within 3 blocks for 5. The bolt goes after three ticks.
	 */
	@Override
	public void tick() {
		super.tick();
		if (life == 2) {
			if (level().isClientSide()) {
				playLocal("entity.lightning_bolt.thunder", 10000.0F);
				playLocal("entity.lightning_bolt.impact", 2.0F);
			} else if (!visualOnly) {
				AABB area = new AABB(getX() - 3.0, getY() - 3.0, getZ() - 3.0, getX() + 3.0, getY() + 9.0, getZ() + 3.0);
				for (Entity entity : level().getEntities(this, area, Entity::isAlive))
					entity.hurt(damageSources().source(DamageTypes.LIGHTNING_BOLT), 5.0F);
			}
		}
		life--;
		if (life < 0 && !level().isClientSide())
			discard();
	}

	private void playLocal(String id, float volume) {
		level().playLocalSound(getX(), getY(), getZ(), SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(id)), getSoundSource(), volume, 1.0F, false);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag compound) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag compound) {
	}
}
