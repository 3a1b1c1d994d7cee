/*
 * Supplies the client with the geometry for each custom model by pairing every model class's
 * LAYER_LOCATION key with its createBodyLayer factory when the layer-definition event fires.
 * Renderers that later bake a model from one of these keys rely on this pairing, and a key with no
 * registered definition cannot be baked.
 */
package net.talvito.aothelos.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.talvito.aothelos.client.model.Modelap_gear;
import net.talvito.aothelos.client.model.Modelattacktitan_eren;
import net.talvito.aothelos.client.model.Modelmilitary_uniform;
import net.talvito.aothelos.client.model.Modelodm_gear;
import net.talvito.aothelos.client.model.Modelplayer_model;
import net.talvito.aothelos.client.model.Modelpure_titan;
import net.talvito.aothelos.client.model.Modelscout_cloak;
import net.talvito.aothelos.client.model.Modelscout_cloak_armor;
import net.talvito.aothelos.client.model.Modelscout_cloak_render;
import net.talvito.aothelos.client.model.Modeltitan_hitbox;
import net.talvito.aothelos.client.model.Modeltitan_skeleton;

// Registers model layer definitions
@EventBusSubscriber(Dist.CLIENT)
public class AotHelosModModels {
    /**
     * Runs on the client during renderer setup, before model layers are baked, so all eleven
     * definitions are in place by the time renderers ask for them.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The calls are independent, so their order carries no meaning here; each method reference
        // is stored and called later to build that model's mesh.
        event.registerLayerDefinition(Modelscout_cloak_armor.LAYER_LOCATION, Modelscout_cloak_armor::createBodyLayer);
        event.registerLayerDefinition(Modelap_gear.LAYER_LOCATION, Modelap_gear::createBodyLayer);
        event.registerLayerDefinition(Modelscout_cloak_render.LAYER_LOCATION, Modelscout_cloak_render::createBodyLayer);
        event.registerLayerDefinition(Modelpure_titan.LAYER_LOCATION, Modelpure_titan::createBodyLayer);
        event.registerLayerDefinition(Modelodm_gear.LAYER_LOCATION, Modelodm_gear::createBodyLayer);
        event.registerLayerDefinition(Modeltitan_skeleton.LAYER_LOCATION, Modeltitan_skeleton::createBodyLayer);
        event.registerLayerDefinition(Modeltitan_hitbox.LAYER_LOCATION, Modeltitan_hitbox::createBodyLayer);
        event.registerLayerDefinition(Modelattacktitan_eren.LAYER_LOCATION, Modelattacktitan_eren::createBodyLayer);
        event.registerLayerDefinition(Modelplayer_model.LAYER_LOCATION, Modelplayer_model::createBodyLayer);
        event.registerLayerDefinition(Modelscout_cloak.LAYER_LOCATION, Modelscout_cloak::createBodyLayer);
        event.registerLayerDefinition(Modelmilitary_uniform.LAYER_LOCATION, Modelmilitary_uniform::createBodyLayer);
    }
}
