package net.talvito.aothelos.client.particle;

import net.minecraft.client.particle.SpriteSet;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * The same cloud as GrenadeSmokeParticle; only the sprites of its own particle type tell it apart.
 */
@OnlyIn(Dist.CLIENT)
public class SpinalSmokeParticle {
	public static GrenadeSmokeParticle.GrenadeSmokeParticleProvider provider(SpriteSet spriteSet) {
		return GrenadeSmokeParticle.provider(spriteSet);
	}
}
