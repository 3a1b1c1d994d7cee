/*
 * Hides the name tags of marked entities on the client until the mark set is cleared. hideThisTick
 * records an entity's UUID, onRenderNameTag denies rendering for recorded UUIDs, and endTick
 * empties the set. A hide lasts only until the next endTick, so callers must mark the entity again
 * after each clear.
 */
package net.talvito.aothelos;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import net.neoforged.neoforge.common.util.TriState;

@EventBusSubscriber(value = Dist.CLIENT)
public final class NametagVisibilityState {

    private static final Set<UUID> HIDE_THIS_TICK = new HashSet<>();

    private NametagVisibilityState() {
    }

    public static void hideThisTick(Entity entity) {
        HIDE_THIS_TICK.add(entity.getUUID());
    }

    public static boolean shouldHide(Entity entity) {
        return HIDE_THIS_TICK.contains(entity.getUUID());
    }

    public static void endTick() {
        HIDE_THIS_TICK.clear();
    }

    @SubscribeEvent
    public static void onRenderNameTag(RenderNameTagEvent event) {
        if (shouldHide(event.getEntity())) {
            // Only forces hiding; tags of unmarked entities keep whatever decision the event
            // already carries.
            event.setCanRender(TriState.FALSE);
        }
    }
}
