/*
 * Declares the mod's particle types in a deferred register under the aot_helos namespace. Each
 * holder resolves to its type only after REGISTRY has been attached to the mod event bus and
 * registration has run, and client code pairs these holders with sprite providers.
 */
package net.talvito.aothelos.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AotHelosModParticleTypes {
	/**
	 * Every holder below is created through this register, so its id becomes aot_helos:<name>, and
	 * that name must match the particle's JSON and textures under the same namespace.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "aot_helos");
	/**
	 * The boolean is the type's override-limiter flag: true, as for the ODM line, small smoke and
	 * every flare colour, lets the particle show even where the client's particle setting or
	 * distance limit would otherwise drop it.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ODM_LINE = REGISTRY.register("odm_line", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMOKE_SMALL = REGISTRY.register("smoke_small", () -> new SimpleParticleType(true));
	/**
	 * Large smoke, blood, grenade smoke and spinal smoke pass false, so they stay subject to those
	 * limits and may be thinned out or culled at range.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SMOKE_BIG = REGISTRY.register("smoke_big", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD_LAND = REGISTRY.register("blood_land", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GRENADE_SMOKE = REGISTRY.register("grenade_smoke", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPINAL_SMOKE = REGISTRY.register("spinal_smoke", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLARE_SMOKE_WHITE = REGISTRY.register("flare_smoke_white", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLARE_SMOKE_BLACK = REGISTRY.register("flare_smoke_black", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLARE_SMOKE_PURPLE = REGISTRY.register("flare_smoke_purple", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLARE_SMOKE_BLUE = REGISTRY.register("flare_smoke_blue", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLARE_SMOKE_GREEN = REGISTRY.register("flare_smoke_green", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLARE_SMOKE_YELLOW = REGISTRY.register("flare_smoke_yellow", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLARE_SMOKE_RED = REGISTRY.register("flare_smoke_red", () -> new SimpleParticleType(true));
}
