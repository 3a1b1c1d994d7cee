package net.talvito.aothelos;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.talvito.aothelos.init.AotHelosModMobEffects;

@EventBusSubscriber(
        value = Dist.CLIENT,
        modid = "aot_helos"
)
public class ScreenShakeHandler {
    private static final Random RAND = new Random();
    /**
     * Shakes are keyed by Player instance. The map is cleared whenever the local player is missing
     * or dying.
     */
    private static final Map<Player, ShakeState> activeShakes = new HashMap<>();
    private static final float CONCUSSION_INTENSITY = 20f;  // full shake range in degrees per axis
    private static final int CONCUSSION_SPEED = 50;        // ticks between new targets (2.5 seconds)

    // Play a camera jitter that picks a new random yaw/pitch/roll target every speedTicks until the duration ends
    public static void shake(Player player, float intensity, int duration, int speedTicks) {
        ShakeState current = activeShakes.get(player);

        // Don't override ongoing shakes unless finished
        if (current != null && !current.finished()) return;

        // A shake asked for while the player is concussed ends with the effect; any other runs its duration
        activeShakes.put(player, new ShakeState(intensity, duration, speedTicks, hasConcussion(player)));
    }
    public static void stopAll() {
        activeShakes.clear();
    }
    public static void stop(Player player) {
        activeShakes.remove(player);
    }

    private static Player getLocalPlayer() {
        Minecraft mc = Minecraft.getInstance();
        return mc != null ? mc.player : null;
    }

    private static boolean hasConcussion(Player player) {
        return player.hasEffect(AotHelosModMobEffects.CONCUSSION);
    }

    @SubscribeEvent
    public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Player localPlayer = getLocalPlayer();

        // Clearing here drops every stored shake, not only the local player's.
        if (localPlayer == null || localPlayer.isDeadOrDying()) {
            activeShakes.clear();
            return;
        }

        boolean hasConcussion = hasConcussion(localPlayer);
        ShakeState current = activeShakes.get(localPlayer);

        // Start concussion shake if player has effect but no active shake
        if (hasConcussion && current == null) {
            // The concussion shake is given Integer.MAX_VALUE ticks, so it lasts until the effect
            // check below removes it.
            activeShakes.put(localPlayer, new ShakeState(CONCUSSION_INTENSITY, Integer.MAX_VALUE, CONCUSSION_SPEED, true));
        }

        // Remove the concussion shake if the effect is gone
        if (!hasConcussion && current != null && current.concussion) {
            activeShakes.remove(localPlayer);
            return;
        }

        // Update existing shake
        if (current != null) {
            // current was read before the put above, so a newly created concussion shake starts
            // moving on the following frame.
            current.update(event);
        }
    }

    // Phase-based camera shake state
    private static class ShakeState {
        private final float intensity;
        private final int speedTicks;
        private final boolean concussion;
        private int ticksLeft;

        private float curYaw = 0, curPitch = 0, curRoll = 0;
        private float startYaw, startPitch, startRoll;
        private float targetYaw, targetPitch, targetRoll;

        private int step = 0;
        private long lastGameTick = -1L;

        public ShakeState(float intensity, int duration, int speedTicks, boolean concussion) {
            this.intensity = intensity;
            this.concussion = concussion;
            this.ticksLeft = duration;
            // The value is clamped to at least 1, so the progress division in update can never
            // divide by zero.
            this.speedTicks = Math.max(speedTicks, 1);
            pickNewTarget();
        }

        private void pickNewTarget() {
            // Start from the current offset to avoid jumps
            startYaw = curYaw;
            startPitch = curPitch;
            startRoll = curRoll;

            // Each axis target lies in [-intensity/2, intensity/2). An intensity of 20 gives [-10,
            // 10) degrees.
            targetYaw = (RAND.nextFloat() - 0.5f) * intensity;
            targetPitch = (RAND.nextFloat() - 0.5f) * intensity;
            targetRoll = (RAND.nextFloat() - 0.5f) * intensity;

            step = 0;
        }

        public void update(ViewportEvent.ComputeCameraAngles event) {
            if (ticksLeft <= 0) return;

            // Advance once per game tick of the client level
            long currentTick = Minecraft.getInstance().level.getGameTime();
            // The camera event fires every rendered frame. This check makes the countdown and
            // phase advance only once per game tick, regardless of frame rate.
            if (lastGameTick != currentTick) {
                ticksLeft--;
                step++;
                lastGameTick = currentTick;

                // If reached the speed interval, pick next shake target
                if (step >= speedTicks) {
                    pickNewTarget();
                }
            }

            // Lerp from start to target by progress in this speedTicks phase
            float t = (float) step / speedTicks;
            curYaw = startYaw + t * (targetYaw - startYaw);
            curPitch = startPitch + t * (targetPitch - startPitch);
            curRoll = startRoll + t * (targetRoll - startRoll);

            // Apply delta to camera angles
            event.setYaw(event.getYaw() + curYaw);
            event.setPitch(event.getPitch() + curPitch);
            event.setRoll(event.getRoll() + curRoll);
        }

        public boolean finished() {
            return ticksLeft <= 0;
        }
    }
}
