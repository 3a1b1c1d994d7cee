/*
 * Runs one step of a flare: counts down its persistent "timer", removes the flare when the count
 * reaches 1, and emits smoke chosen by its persistent "Color" string. Coloured flares send 50
 * widely spread particles of their colour to each player within 512 blocks. An "Acoustic" flare
 * instead sends small smoke and applies effects within 15 blocks: concussion to players, and
 * blindness, heavy slowness and weakness to pure titans. A colour that matches no branch exactly,
 * case included, produces only the single particle added at the start.
 */
package net.talvito.aothelos.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.entity.PureTitanEntity;
import net.talvito.aothelos.init.AotHelosModMobEffects;
import net.talvito.aothelos.init.AotHelosModParticleTypes;

public class FlareTickProcedure {
	/**
	 * x, y, z is the flare position used for particles and the search box; immediatesourceentity
	 * is the flare whose persistent data holds "timer" and "Color".
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Decrements only while above 1, so the value stops at 1; a timer of 0 or unset is never
		// counted down and the flare is not removed here.
		if (immediatesourceentity.getPersistentData().getDouble("timer") > 1) {
			immediatesourceentity.getPersistentData().putDouble("timer", immediatesourceentity.getPersistentData().getDouble("timer") - 1);
		}
		// The decrement runs first, so a timer of 3 becomes 2 on one call and 1 on the next, and
		// is discarded in that same call; the rest of the method still runs for it.
		if (immediatesourceentity.getPersistentData().getDouble("timer") == 1 && !immediatesourceentity.level().isClientSide()) {
			immediatesourceentity.discard();
		}
		// One small smoke particle is added through the accessor on every call, whatever the
		// colour.
		world.addParticle(AotHelosModParticleTypes.SMOKE_SMALL.get(), x, y, z, 0, 0, 0);
		if (immediatesourceentity.getPersistentData().getString("Color").equals("Acoustic")) {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					double distance = player.distanceToSqr(x, y, z);
					// The squared distance is compared against 512 * 512 = 262144, avoiding a
					// square root; the force flag lets particles show beyond the usual particle
					// range.
					if (distance < 512 * 512) {
						_level.sendParticles(player, AotHelosModParticleTypes.SMOKE_SMALL.get(), true, x, y, z, 25, 1.0D, 1.0D, 1.0D, 0);
					}
				}
			}
			Vec3 _center = new Vec3(x, y, z);
			// The box is the flare position inflated by 15 each way, a 30-block cube; entities are
			// sorted nearest first, though each gets the same effects whatever the order.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof Player)) {
					// Concussion lasts 150 ticks at amplifier 0, with the ambient and
					// visible-particle flags both false.
					if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(AotHelosModMobEffects.CONCUSSION, 150, 0, false, false));
				}
				if ((entityiterator instanceof PureTitanEntity)) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, false));
					// Amplifier 9 is level 10 of slowness and weakness; all three titan effects
					// last 100 ticks and are applied only on the server.
					if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 9, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 9, false, false));
				}
			}
		} else if (immediatesourceentity.getPersistentData().getString("Color").equals("White")) {
			// Every colour branch sends 50 particles spread 3 blocks horizontally and 5
			// vertically, a taller plume than the acoustic burst.
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					double distance = player.distanceToSqr(x, y, z);
					if (distance < 512 * 512) {
						_level.sendParticles(player, AotHelosModParticleTypes.FLARE_SMOKE_WHITE.get(), true, x, y, z, 50, 3.0D, 5.0D, 3.0D, 0);
					}
				}
			}
		} else if (immediatesourceentity.getPersistentData().getString("Color").equals("Black")) {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					double distance = player.distanceToSqr(x, y, z);
					if (distance < 512 * 512) {
						_level.sendParticles(player, AotHelosModParticleTypes.FLARE_SMOKE_BLACK.get(), true, x, y, z, 50, 3.0D, 5.0D, 3.0D, 0);
					}
				}
			}
		} else if (immediatesourceentity.getPersistentData().getString("Color").equals("Purple")) {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					double distance = player.distanceToSqr(x, y, z);
					if (distance < 512 * 512) {
						_level.sendParticles(player, AotHelosModParticleTypes.FLARE_SMOKE_PURPLE.get(), true, x, y, z, 50, 3.0D, 5.0D, 3.0D, 0);
					}
				}
			}
		} else if (immediatesourceentity.getPersistentData().getString("Color").equals("Blue")) {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					double distance = player.distanceToSqr(x, y, z);
					if (distance < 512 * 512) {
						_level.sendParticles(player, AotHelosModParticleTypes.FLARE_SMOKE_BLUE.get(), true, x, y, z, 50, 3.0D, 5.0D, 3.0D, 0);
					}
				}
			}
		} else if (immediatesourceentity.getPersistentData().getString("Color").equals("Green")) {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					double distance = player.distanceToSqr(x, y, z);
					if (distance < 512 * 512) {
						_level.sendParticles(player, AotHelosModParticleTypes.FLARE_SMOKE_GREEN.get(), true, x, y, z, 50, 3.0D, 5.0D, 3.0D, 0);
					}
				}
			}
		} else if (immediatesourceentity.getPersistentData().getString("Color").equals("Yellow")) {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					double distance = player.distanceToSqr(x, y, z);
					if (distance < 512 * 512) {
						_level.sendParticles(player, AotHelosModParticleTypes.FLARE_SMOKE_YELLOW.get(), true, x, y, z, 50, 3.0D, 5.0D, 3.0D, 0);
					}
				}
			}
		} else if (immediatesourceentity.getPersistentData().getString("Color").equals("Red")) {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					double distance = player.distanceToSqr(x, y, z);
					if (distance < 512 * 512) {
						_level.sendParticles(player, AotHelosModParticleTypes.FLARE_SMOKE_RED.get(), true, x, y, z, 50, 3.0D, 5.0D, 3.0D, 0);
					}
				}
			}
		}
	}
}
