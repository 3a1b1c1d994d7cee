// Stand-in for Minecraft/NeoForge: ParticleOptions, what a spawned particle is.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
