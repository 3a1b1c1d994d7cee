/*
 * Registers the mod's single status effect, concussion, in the vanilla mob-effect registry under
 * "aot_helos". The holder can be passed wherever a Holder<MobEffect> is expected when the effect
 * is applied.
 */
package net.talvito.aothelos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.talvito.aothelos.potion.ConcussionMobEffect;

public class AotHelosModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "aot_helos");

	// EFFECT REGISTRATION

	public static final DeferredHolder<MobEffect, MobEffect> CONCUSSION = REGISTRY.register("concussion", () -> new ConcussionMobEffect());

	// END EFFECT REGISTRATION
}
