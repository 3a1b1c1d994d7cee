package net.talvito.aothelos;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import net.neoforged.neoforge.common.util.TriState;

/**
 * Reads NametagVisibilityState when a name tag is about to be drawn and hides the tags it marks.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class NametagRenderHandler {

    @SubscribeEvent
    public static void onRenderNameTag(RenderNameTagEvent event) {
        if (NametagVisibilityState.shouldHide(event.getEntity())) {
            event.setCanRender(TriState.FALSE);
        }
    }
}
