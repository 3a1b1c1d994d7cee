// Stand-in for Minecraft/NeoForge: ParticleRenderType, how a particle is drawn.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = () -> "PARTICLE_SHEET_TRANSLUCENT";

	/** The type's name. */
	String name();
}
