// Stand-in for Minecraft/NeoForge: ParticleType, a registered kind of particle.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * Ignores the flag; the game stores it for getOverrideLimiter.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(this);
		return id == null ? super.toString() : id.toString();
	}
}
