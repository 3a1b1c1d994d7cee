/*
 * Gives the client a sprite-backed factory for each custom particle type, so particles of those
 * types can be built and drawn. The handler reads each holder from AotHelosModParticleTypes, which
 * must already be populated, and pairs it with the provider of the matching particle class. A type
 * left without a provider here would have no way to be rendered on the client.
 */
package net.talvito.aothelos.init;

import net.minecraft.core.particles.ParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.talvito.aothelos.client.particle.BloodLandParticle;
import net.talvito.aothelos.client.particle.BloodParticle;
import net.talvito.aothelos.client.particle.FlareSmokeBlackParticle;
import net.talvito.aothelos.client.particle.FlareSmokeBlueParticle;
import net.talvito.aothelos.client.particle.FlareSmokeGreenParticle;
import net.talvito.aothelos.client.particle.FlareSmokePurpleParticle;
import net.talvito.aothelos.client.particle.FlareSmokeRedParticle;
import net.talvito.aothelos.client.particle.FlareSmokeWhiteParticle;
import net.talvito.aothelos.client.particle.FlareSmokeYellowParticle;
import net.talvito.aothelos.client.particle.GrenadeSmokeParticle;
import net.talvito.aothelos.client.particle.ODMLineParticle;
import net.talvito.aothelos.client.particle.SmokeBigParticle;
import net.talvito.aothelos.client.particle.SmokeSmallParticle;
import net.talvito.aothelos.client.particle.SpinalSmokeParticle;

// Registers particle providers
@EventBusSubscriber(Dist.CLIENT)
public class AotHelosModParticles {
    /**
     * Fires while the client collects particle providers, after registries are filled, so the
     * holders' get() calls resolve; the CLIENT marker means the handler is registered only on the
     * physical client.
     */
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // registerSpriteSet gives the provider the sprite set loaded from this type's particle
        // JSON, so the provider can pick its textures from it; the raw cast only widens the
        // holder's value to plain ParticleType for this call.
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.ODM_LINE.get(), ODMLineParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.SMOKE_SMALL.get(), SmokeSmallParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.SMOKE_BIG.get(), SmokeBigParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.BLOOD.get(), BloodParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.BLOOD_LAND.get(), BloodLandParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.GRENADE_SMOKE.get(), GrenadeSmokeParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.SPINAL_SMOKE.get(), SpinalSmokeParticle::provider);
        // Each flare colour has its own type and particle class, so a new colour needs a holder, a
        // particle class and a matching line here.
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.FLARE_SMOKE_WHITE.get(), FlareSmokeWhiteParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.FLARE_SMOKE_BLACK.get(), FlareSmokeBlackParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.FLARE_SMOKE_PURPLE.get(), FlareSmokePurpleParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.FLARE_SMOKE_BLUE.get(), FlareSmokeBlueParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.FLARE_SMOKE_GREEN.get(), FlareSmokeGreenParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.FLARE_SMOKE_YELLOW.get(), FlareSmokeYellowParticle::provider);
        event.registerSpriteSet((ParticleType) AotHelosModParticleTypes.FLARE_SMOKE_RED.get(), FlareSmokeRedParticle::provider);
    }
}
