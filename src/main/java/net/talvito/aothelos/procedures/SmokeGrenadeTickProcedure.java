/*
 * Runs on each tick of a thrown smoke entity: it counts down a "timer" kept in the entity's
 * persistent data, removes the entity on the server once the timer reaches 1, and sends smoke
 * particles to nearby players on a server level. When the entity carries the "spinalFluid" flag,
 * every tick with the timer above 1 also marks each Eldian or Royal player, and each villager
 * whose stored bloodline is Eldian or Royal, inside a 15-block box as having drunk fluid. Marked
 * entities get the entity's "fluidOwner" UUID, and the entity whose UUID equals that owner is
 * skipped. The same flag chooses between spinal smoke and grenade smoke particles.
 */
package net.talvito.aothelos.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.init.AotHelosModParticleTypes;
import net.talvito.aothelos.network.AotHelosModVariables;

public class SmokeGrenadeTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// A missing timer reads as 0, so it never counts down and never triggers the discard
		// below. Trace for timer 3: the first call leaves 2, and the second call leaves 1 and
		// discards in that same call.
		if (immediatesourceentity.getPersistentData().getDouble("timer") > 1) {
			immediatesourceentity.getPersistentData().putDouble("timer", (immediatesourceentity.getPersistentData().getDouble("timer") - 1));
			if (immediatesourceentity.getPersistentData().getBoolean("spinalFluid")) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// A zero-size box grown by 15 in every direction gives a 30-block cube centred
					// on the position. Sorting puts the nearest entity first, but each entity is
					// handled on its own, so the order does not change the result.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(15), e -> true).stream()
							.sorted(Comparator.comparingDouble(_c -> _c.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The owner is excluded by comparing string UUIDs, the same form that is
						// stored in "fluidOwner".
						if (!entityiterator.getStringUUID().equals(immediatesourceentity.getPersistentData().getString("fluidOwner"))) {
							if (entityiterator instanceof Player) {
								// For players, bloodline comes from the attached player variables.
								// For villagers it comes from the "Bloodline" key in persistent
								// data.
								if (((entityiterator.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline).equals("Eldian") || (entityiterator.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline).equals("Royal"))) {
									entityiterator.getPersistentData().putBoolean("drankFluid", true);
									entityiterator.getPersistentData().putString("fluidOwner", immediatesourceentity.getPersistentData().getString("fluidOwner"));
								}
							} else {
								// Matches the vanilla Villager class or either of the two listed
								// entity type registry ids.
								if ((entityiterator instanceof Villager) || BuiltInRegistries.ENTITY_TYPE.getKey(entityiterator.getType()).toString().equals("mca:male_villager")
										|| BuiltInRegistries.ENTITY_TYPE.getKey(entityiterator.getType()).toString().equals("mca:female_villager")) {
									if (((entityiterator.getPersistentData().getString("Bloodline")).equals("Eldian")
											|| (entityiterator.getPersistentData().getString("Bloodline")).equals("Royal"))) {
										entityiterator.getPersistentData().putBoolean("drankFluid", true);
										entityiterator.getPersistentData().putString("fluidOwner", immediatesourceentity.getPersistentData().getString("fluidOwner"));
									}
								}
							}
						}
					}
				}
			}
		}
		// This runs after the countdown, so a timer that falls to exactly 1 is discarded in the
		// same call. The removal happens only on the server.
		if (immediatesourceentity.getPersistentData().getDouble("timer") == 1 && !immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
		if (immediatesourceentity.getPersistentData().getBoolean("spinalFluid")) {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _serverPlayer : _level.players()) {
					double _dist = _serverPlayer.distanceToSqr(x, y, z);
					// 16384 is 128 squared, so only players within 128 blocks receive particles.
					if (_dist < 16384) {
						// Sends 100 particles spread 15, 6 and 15 blocks on the x, y and z axes,
						// with zero speed and the long-distance flag set.
						_level.sendParticles(_serverPlayer, (SimpleParticleType) (AotHelosModParticleTypes.SPINAL_SMOKE.get()), true, x, y, z, 100, 15, 6, 15, 0);
					}
				}
			}
		} else {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _serverPlayer : _level.players()) {
					double _dist = _serverPlayer.distanceToSqr(x, y, z);
					if (_dist < 16384) {
						_level.sendParticles(_serverPlayer, (SimpleParticleType) (AotHelosModParticleTypes.GRENADE_SMOKE.get()), true, x, y, z, 100, 15, 6, 15, 0);
					}
				}
			}
		}
	}
}
