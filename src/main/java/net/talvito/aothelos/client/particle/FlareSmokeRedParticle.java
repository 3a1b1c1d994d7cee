package net.talvito.aothelos.client.particle;

import net.minecraft.client.particle.SpriteSet;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * The same smoke as FlareSmokeWhiteParticle; only the sprites of its own particle type tell it apart.
 */
@OnlyIn(Dist.CLIENT)
public class FlareSmokeRedParticle {
	public static FlareSmokeWhiteParticle.FlareSmokeWhiteParticleProvider provider(SpriteSet spriteSet) {
		return FlareSmokeWhiteParticle.provider(spriteSet);
	}
}
