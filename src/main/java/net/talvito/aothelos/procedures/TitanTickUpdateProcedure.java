/*
 * Runs once per tick for a titan mob and keeps its synced entity data in line with its state:
 * eyes, sleep, biting and looking direction. Blindness makes the mob drop its target and shut its
 * eyes, and opening them again happens once blindness ends. Night applies blindness, slowness and
 * weakness and marks the titan asleep, unless the "SpinalTitan" persistent flag is set; daytime
 * wakes it. A loaded titan with no nape or eyes entity nearby is removed in a burst of smoke. A
 * target's position relative to the titan's view is turned into a direction string such as
 * "UpRight".
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.entity.PureTitanEntity;
import net.talvito.aothelos.entity.TitanEyesEntity;
import net.talvito.aothelos.entity.TitanNapeEntity;
import net.talvito.aothelos.init.AotHelosModParticleTypes;

public class TitanTickUpdateProcedure {
	/**
	 * Data writes are made only when the level is not client-side, and each one happens only when
	 * the value would change, so unchanged data is not set again every tick.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double lookY = 0;
		// The night branch below applies blindness each tick, so a sleeping titan also comes
		// through here, which clears its target and closes its eyes.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.BLINDNESS) : false))) {
			if (((entity instanceof Mob _entity ? _entity.getTarget() : null)) != null) {
				if (entity instanceof Mob _mobEnt)
					_mobEnt.setTarget(null);
			}
			if ((!(entity instanceof PureTitanEntity _datEntB77 ? _datEntB77.getEntityData().get(PureTitanEntity.DATA_Sleeping) : false))) {
				// One smoke particle is raised by DATA_Size times 1.8 above the feet; a mob that
				// is not a PureTitanEntity uses size 0.
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AotHelosModParticleTypes.SMOKE_BIG.get()), x, y + (((entity instanceof PureTitanEntity _datEntInt ? _datEntInt.getEntityData().get(PureTitanEntity.DATA_Size) : 0)) * 1.8), z, 1, 1, 1, 1, 0.01);
			}
			if ((!world.isClientSide()
					&& (((entity instanceof PureTitanEntity _datEntB0 ? _datEntB0.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false)) == (Mth.clamp(0, 0, 1) == 1)))) {
				if (entity instanceof PureTitanEntity _datEntSetB)
					_datEntSetB.getEntityData().set(PureTitanEntity.DATA_ClosedEyes, Mth.clamp(1, 0, 1) == 1);
			}
		} else {
			if ((!world.isClientSide()
					&& (((entity instanceof PureTitanEntity _datEntB94 ? _datEntB94.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false)) == (Mth.clamp(1, 0, 1) == 1)))) {
				if (entity instanceof PureTitanEntity _datEntSetB)
					_datEntSetB.getEntityData().set(PureTitanEntity.DATA_ClosedEyes, Mth.clamp(0, 0, 1) == 1);
			}
		}
		if (world instanceof Level _lvl4 ? _lvl4.isDay() : false) {
			if ((!world.isClientSide()
					&& (((entity instanceof PureTitanEntity _datEntB64 ? _datEntB64.getEntityData().get(PureTitanEntity.DATA_Sleeping) : false)) == (Mth.clamp(1, 0, 1) == 1)))) {
				if (entity instanceof PureTitanEntity _datEntSetB)
					_datEntSetB.getEntityData().set(PureTitanEntity.DATA_Sleeping, Mth.clamp(0, 0, 1) == 1);
			}
		} else {
			// Each effect lasts 2 ticks, so it holds only while this keeps running at night;
			// amplifier 9 means level 10 slowness and weakness.
			if (!(entity.getPersistentData().getBoolean("SpinalTitan"))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 2, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 2, 9, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 2, 9, false, false));
				if ((!world.isClientSide()
						&& (((entity instanceof PureTitanEntity _datEntB114 ? _datEntB114.getEntityData().get(PureTitanEntity.DATA_Sleeping) : false)) == (Mth.clamp(0, 0, 1) == 1)))) {
					if (entity instanceof PureTitanEntity _datEntSetB)
						_datEntSetB.getEntityData().set(PureTitanEntity.DATA_Sleeping, Mth.clamp(1, 0, 1) == 1);
				}
			}
		}
		if (((entity instanceof PureTitanEntity _datEntB181 ? _datEntB181.getEntityData().get(PureTitanEntity.DATA_Loaded) : false)) == (Mth.clamp(1, 0, 1) == 1)) {
			// A zero-size box moved to (x, y, z) and inflated by 16 checks a 32-block cube centred
			// on the titan.
			if (world.getEntitiesOfClass(TitanNapeEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(16), e -> true).isEmpty()) {
				if ((!entity.level().isClientSide())) {
					entity.discard();
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AotHelosModParticleTypes.SMOKE_BIG.get()), x, y + (((entity instanceof PureTitanEntity _datEntInt ? _datEntInt.getEntityData().get(PureTitanEntity.DATA_Size) : 0)) * 1), z, 30, 2, 2, 2, 0);
			}
			if (world.getEntitiesOfClass(TitanEyesEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(16), e -> true).isEmpty()) {
				if ((!entity.level().isClientSide())) {
					entity.discard();
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AotHelosModParticleTypes.SMOKE_BIG.get()), x, y + (((entity instanceof PureTitanEntity _datEntInt ? _datEntInt.getEntityData().get(PureTitanEntity.DATA_Size) : 0)) * 1), z, 30, 2, 2, 2, 0);
			}
		}
		// The decrement happens before the check below in the same tick, so a cooldown of 1
		// reaches 0 and clears DATA_Biting at once.
		if ((entity instanceof PureTitanEntity _datEntInt ? _datEntInt.getEntityData().get(PureTitanEntity.DATA_BitingCooldown) : 0) > 0) {
			if (!world.isClientSide()) {
				if (entity instanceof PureTitanEntity _datEntSetI)
					_datEntSetI.getEntityData().set(PureTitanEntity.DATA_BitingCooldown, ((entity instanceof PureTitanEntity _datEntInt ? _datEntInt.getEntityData().get(PureTitanEntity.DATA_BitingCooldown) : 0)) - 1);
			}
		}
		if ((entity instanceof PureTitanEntity _datEntInt ? _datEntInt.getEntityData().get(PureTitanEntity.DATA_BitingCooldown) : 0) <= 0) {
			if ((!world.isClientSide()
					&& (((entity instanceof PureTitanEntity _datEntB203 ? _datEntB203.getEntityData().get(PureTitanEntity.DATA_Biting) : false)) == (Mth.clamp(1, 0, 1) == 1)))) {
				if (entity instanceof PureTitanEntity _datEntSetB)
					_datEntSetB.getEntityData().set(PureTitanEntity.DATA_Biting, Mth.clamp(0, 0, 1) == 1);
			}
		}
		if (((entity instanceof Mob _entity ? _entity.getTarget() : null)) != null) {
			{
				final Entity _ent = (entity instanceof Mob _entity ? _entity.getTarget() : null);
				// lookY is the target's Y minus the Y of the block that the 5-block ray from the
				// eyes along the view vector reaches; for example, a target at 70 and a block at
				// 64 give 6, which reads as "Up".
				lookY = _ent.getY() - entity.level()
						.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(5)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))
						.getBlockPos().getY();
			}
			String vert = "";
			// Within plus or minus 5 blocks, vert stays empty.
			if (lookY >= 5) {
				vert = "Up";
			} else if (lookY <= -5) {
				vert = "Down";
			}
			double dx = (entity instanceof Mob _entity ? _entity.getTarget() : null).getX() - entity.getX();

			double dz = (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ() - entity.getZ();

			// Subtracting 90 from the atan2 angle matches entity yaw, where 0 faces +Z; a target
			// straight along +Z gives 0.
			float angleToTarget = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0f;

			float yaw = entity.getYRot();

			// For example, yaw 0 with a target along +X gives an angle of -90, a difference of
			// -90, and so "Left".
			float angleDiff = Mth.wrapDegrees(angleToTarget - yaw);

			String horiz = "";

			float sideThreshold = 30;
			if (angleDiff > sideThreshold) {
				horiz = "Right";
			} else if (angleDiff < -sideThreshold) {
				horiz = "Left";
			}

			// The vertical part comes first, giving values such as "DownLeft"; a target within
			// both thresholds yields "".
			String combined = "";
			if (!vert.isEmpty() && !horiz.isEmpty()) {
				combined = vert + horiz;
			} else if (!vert.isEmpty()) {
				combined = vert;
			} else if (!horiz.isEmpty()) {
				combined = horiz;
			}

			if (!world.isClientSide()) {
				// A mob that is not a PureTitanEntity reads "", so it is updated only when
				// combined is non-empty, and that set does nothing.
				String current = (entity instanceof PureTitanEntity _dat ? _dat.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "");
				if (!(current.equals(combined))) {
					if (entity instanceof PureTitanEntity _datEntSetS)
						_datEntSetS.getEntityData().set(PureTitanEntity.DATA_LookingDirection, combined);
				}
			}
		} else if (((entity instanceof Mob _entity1 ? _entity1.getTarget() : null)) == null) {
			// With no target the direction is reset to "", the same value as when the target lies
			// within both thresholds.
			if (!world.isClientSide()) {
				if (!((entity instanceof PureTitanEntity _dat ? _dat.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")).equals("")) {
					if (entity instanceof PureTitanEntity _datEntSetS)
						_datEntSetS.getEntityData().set(PureTitanEntity.DATA_LookingDirection, "");
				}
			}
		}
	}
}
