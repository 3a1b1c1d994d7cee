/*
 * Handles a projectile hitting an entity: the server spawns 50 blood particles 1 block above the
 * target's feet with 0.25 spread per axis, and the projectile is removed on the server side.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.init.AotHelosModParticleTypes;

public class BulletHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles((SimpleParticleType) (AotHelosModParticleTypes.BLOOD.get()), entity.getX(), (entity.getY() + 1), entity.getZ(), 50, 0.25, 0.25, 0.25, 1);
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
