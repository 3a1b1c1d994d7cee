package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.entity.PureTitanEntity;
import net.talvito.aothelos.entity.TitanEyesEntity;

public class TitanReturnTargetingFaceProcedure {
	/**
	 * Gates the goals of a titan's eyes: they may target only when their owner titan (found by
	 * OwnerUUID within 32 blocks, as the eyes search for it) may target by
	 * TitanReturnTargetingProcedure. Eyes without an owner nearby never target.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		String owner = (entity instanceof TitanEyesEntity _datEntS ? _datEntS.getEntityData().get(TitanEyesEntity.DATA_OwnerUUID) : "");
		final Vec3 _center = new Vec3(x, y, z);
		for (PureTitanEntity entityiterator : world.getEntitiesOfClass(PureTitanEntity.class, new AABB(_center, _center).inflate(32), e -> true)) {
			if (entityiterator.getStringUUID().equals(owner)) {
				return TitanReturnTargetingProcedure.execute(entityiterator);
			}
		}
		return false;
	}
}
