package net.talvito.aothelos.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.entity.PureTitanEntity;
import net.talvito.aothelos.entity.TitanEyesEntity;

public class TitanEyesHurtProcedure {
	/**
	 * A hit on a titan's eyes by an entity (a blade, a projectile) blinds the owner titan (found by
	 * OwnerUUID within 32 blocks) for 100 ticks. TitanTickUpdateProcedure then drops its target and
	 * closes its eyes until the blindness ends. Damage with no direct entity blinds nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		String owner = (entity instanceof TitanEyesEntity _datEntS ? _datEntS.getEntityData().get(TitanEyesEntity.DATA_OwnerUUID) : "");
		final Vec3 _center = new Vec3(x, y, z);
		for (PureTitanEntity entityiterator : world.getEntitiesOfClass(PureTitanEntity.class, new AABB(_center, _center).inflate(32), e -> true)) {
			if (entityiterator.getStringUUID().equals(owner)) {
				if (!entityiterator.level().isClientSide())
					entityiterator.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, false));
			}
		}
	}
}
