/*
 * Runs once per client tick and copies each loaded player's hook anchors and progress from the
 * synced player data into that player's ODMCableClientState. Before overwriting, it moves the old
 * values into the prev fields, so renderers can blend between the last two ticks. It also advances
 * a damped spring that pulls the lateral offset toward a side target. States live in a
 * WeakHashMap, so an entry lasts only while its Player object is still referenced elsewhere.
 */
package net.talvito.aothelos;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.talvito.aothelos.network.AotHelosModVariables;

@EventBusSubscriber(Dist.CLIENT)
public class ODMCableClientTick {

    /**
     * Weak keys let states of players who leave the level be reclaimed without explicit removal.
     */
    private static final Map<Player, ODMCableClientState> STATES = new WeakHashMap<>();

    public static ODMCableClientState get(Player player) {
        return STATES.computeIfAbsent(player, p -> new ODMCableClientState());
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;

        for (Player player : mc.level.players()) {
            var vars = player.getData(AotHelosModVariables.PLAYER_VARIABLES);
            ODMCableClientState state = get(player);

            // The prev fields must be saved before the current values are overwritten, or
            // interpolation would blend a value with itself.
            state.prevLeftProgress = state.leftProgress;
            state.prevRightProgress = state.rightProgress;

            state.prevLeftAnchor = state.leftAnchor;
            state.leftAnchor = new Vec3(vars.ODMLeftHookX, vars.ODMLeftHookY, vars.ODMLeftHookZ);
            state.leftProgress = vars.ODMLeftHookProgress;

            state.prevRightAnchor = state.rightAnchor;
            state.rightAnchor = new Vec3(vars.ODMRightHookX, vars.ODMRightHookY, vars.ODMRightHookZ);
            state.rightProgress = vars.ODMRightHookProgress;

            // target offset: -0.1 (left), 0.1 (right)
            state.prevLateralOffset = state.lateralOffset; // save old value


            float target = 0f;
            if (vars.ODMLeft) target = -0.1f;
            // If both flags are set, the right target of 0.1 wins because it is assigned last.
            if (vars.ODMRight) target = 0.1f;


            float stiffness = 0.1f;
            float damping = 0.75f;


            // Damped spring: starting at offset 0 with target 0.1, the velocity becomes 0.0075 and
            // the offset 0.0075. The next tick gives a velocity of about 0.0126 and an offset of
            // about 0.0201.
            state.lateralVelocity += (target - state.lateralOffset) * stiffness;
            state.lateralVelocity *= damping;
            state.lateralOffset += state.lateralVelocity;


        }
    }
}
