/*
 * A harmful mob effect that hands each of its ticks to ConcussionTickHandlerProcedure, and calls
 * ConcussionEffectEndProcedure on the client when a concussion ends.
 */
package net.talvito.aothelos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.talvito.aothelos.init.AotHelosModMobEffects;
import net.talvito.aothelos.procedures.ConcussionEffectEndProcedure;
import net.talvito.aothelos.procedures.ConcussionTickHandlerProcedure;

@EventBusSubscriber
public class ConcussionMobEffect extends MobEffect {
	public ConcussionMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		ConcussionTickHandlerProcedure.execute(entity.level(), entity);
		// Returning true keeps the effect applied.
		return true;
	}

	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null && effectInstance.getEffect().is(AotHelosModMobEffects.CONCUSSION)) {
			expireEffect(event.getEntity());
		}
	}

	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null && effectInstance.getEffect().is(AotHelosModMobEffects.CONCUSSION)) {
			expireEffect(event.getEntity());
		}
	}

	private static void expireEffect(LivingEntity entity) {
		// ConcussionEffectEndProcedure stops the client-only ScreenShakeHandler, so it runs only
		// on the client.
		if (entity.level().isClientSide())
			ConcussionEffectEndProcedure.execute();
	}
}
