/*
 * Drives a titan skeleton's life each tick using its synced DATA_DespawnTimer and DATA_Size. Every
 * call emits smoke at the top of the skeleton. It also counts the timer down by one, and at zero
 * it discards the entity with a puff of particles and a death sound. Timed sounds play when the
 * timer reaches 85, 65 and 15. The 0 to 15 window matches the one TitanSkeletonShakeProcedure
 * checks, so shaking begins with the cure sound at 15. A non-skeleton entity reads both values as
 * 0 and is discarded on its first call.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.entity.TitanSkeletonEntity;
import net.talvito.aothelos.init.AotHelosModParticleTypes;

public class TitanSkeletonTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double oween = 0;
		// Five big-smoke particles are spread 2 blocks on each axis, raised by DATA_Size so they
		// come from the skeleton's top.
		if (world instanceof ServerLevel _level)
			_level.sendParticles((SimpleParticleType) (AotHelosModParticleTypes.SMOKE_BIG.get()), x, y + (entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_Size) : 0), z, 5, 2, 2, 2, 0);
		// The countdown spends one call per step. A timer of 1 is set to 0, and the next call sees
		// 0 and removes the entity, so a start value of N lasts N + 1 calls.
		if ((entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_DespawnTimer) : 0) > 0) {
			if (entity instanceof TitanSkeletonEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TitanSkeletonEntity.DATA_DespawnTimer, (entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_DespawnTimer) : 0) - 1);
		} else if ((entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_DespawnTimer) : 0) <= 0) {
			// Only the server discards the entity; a client call still reaches the particle and
			// sound steps, which only act on a server level.
			if (!entity.level().isClientSide())
				entity.discard();
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.POOF, x, y + (entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_Size) : 0) / 2, z, 150, 1, 1, 1, 0.5);
			if (!world.isClientSide() && world instanceof Level _level) {
				if (_level.isClientSide()) {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.skeleton.death")), SoundSource.HOSTILE, 0.9f, 1, false);
				} else {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.skeleton.death")), SoundSource.HOSTILE, 0.9f, 1);
				}
			}
		}
		// These checks read the timer after this call's decrement. For example, a timer that
		// entered the call at 86 is now 85 and plays the first step sound.
		if (!world.isClientSide()) {
			// The first step plays at normal volume and pitch.
			if ((entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_DespawnTimer) : 0) == 85) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_step")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_step")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
			}
			// The second step is louder (1.2) and deeper (pitch 0.7).
			if ((entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_DespawnTimer) : 0) == 65) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_step")), SoundSource.HOSTILE, 1.2f, 0.7f);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_step")), SoundSource.HOSTILE, 1.2f, 0.7f, false);
					}
				}
			}
			// The quiet cure sound at 15 marks the moment the shake window in
			// TitanSkeletonShakeProcedure opens.
			if ((entity instanceof TitanSkeletonEntity _datEntI ? _datEntI.getEntityData().get(TitanSkeletonEntity.DATA_DespawnTimer) : 0) == 15) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.zombie_villager.cure")), SoundSource.HOSTILE, 0.3f, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.zombie_villager.cure")), SoundSource.HOSTILE, 0.3f, 1, false);
					}
				}
			}
		}
	}
}
