/*
 * Binds a renderer factory to each of the mod's eight entity types when the client fires the
 * renderer registration event. The class is subscribed only on the client side, so a dedicated
 * server never touches these renderer classes. Five titan-related types get their own renderers,
 * and the three projectile types share the vanilla thrown-item renderer.
 */
package net.talvito.aothelos.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.talvito.aothelos.client.renderer.PureTitanRenderer;
import net.talvito.aothelos.client.renderer.TitanEyesRenderer;
import net.talvito.aothelos.client.renderer.TitanNapeRenderer;
import net.talvito.aothelos.client.renderer.TitanShoulderRenderer;
import net.talvito.aothelos.client.renderer.TitanSkeletonRenderer;

@EventBusSubscriber(Dist.CLIENT)
public class AotHelosModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(AotHelosModEntities.TITAN_NAPE.get(), TitanNapeRenderer::new);
		event.registerEntityRenderer(AotHelosModEntities.TITAN_EYES.get(), TitanEyesRenderer::new);
		event.registerEntityRenderer(AotHelosModEntities.PURE_TITAN.get(), PureTitanRenderer::new);
		event.registerEntityRenderer(AotHelosModEntities.TITAN_SHOULDER.get(), TitanShoulderRenderer::new);
		event.registerEntityRenderer(AotHelosModEntities.TITAN_SKELETON.get(), TitanSkeletonRenderer::new);
		// ThrownItemRenderer draws the entity as the flat item it supplies, so this call compiles
		// only if these projectile entity types implement ItemSupplier.
		event.registerEntityRenderer(AotHelosModEntities.SMOKE_GRENADE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AotHelosModEntities.BULLET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AotHelosModEntities.FLARE.get(), ThrownItemRenderer::new);
	}
}
