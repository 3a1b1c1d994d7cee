/*
 * Adds eased yaw, pitch and roll offsets to the local player's camera on the client. Callers fetch
 * a per-player MotionState with get and give it targets. Each time camera angles are computed,
 * onCameraAngles steps the local player's state once and adds its current offsets to the event's
 * angles. Once all three offsets are within 0.01 of zero, the state is dropped from the map.
 */
package net.talvito.aothelos;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "aot_helos")
public class GeneralCameraMotionHandler {

    // Map mỗi người chơi với trạng thái chuyển động camera riêng
    private static final Map<Player, MotionState> activeMotions = new HashMap<>();

    public static MotionState get(Player player) {
        // A new state starts at zero offsets with smoothing 0.1. Until a target is set, its first
        // update reports it finished.
        return activeMotions.computeIfAbsent(player, p -> new MotionState());
    }

    public static void clear(Player player) {
        activeMotions.remove(player);
    }

    public static void clearAll() {
        activeMotions.clear();
    }

    @SubscribeEvent
    public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Player player = Minecraft.getInstance().player;
        if (player == null) return;

        // Uses a plain lookup so that rendering never creates a state; only callers of get do.
        MotionState state = activeMotions.get(player);
        if (state == null) return;

        // One easing step is taken per event, so the easing speed depends on how often camera
        // angles are computed.
        if (state.update()) {
            event.setYaw(event.getYaw() + state.curYaw);
            event.setPitch(event.getPitch() + state.curPitch);
            event.setRoll(event.getRoll() + state.curRoll);
        } else {
            // Reached once the offsets have settled near zero, typically after reset, so the entry
            // is removed.
            activeMotions.remove(player);
        }
    }

    public static class MotionState {
        public float curYaw = 0;
        public float curPitch = 0;
        public float curRoll = 0;

        private float targetYaw, targetPitch, targetRoll;
        private float smoothing = 0.1f;

        public void setTarget(float yaw, float pitch, float roll, int duration) {
            this.targetYaw = yaw;
            this.targetPitch = pitch;
            this.targetRoll = roll;
            // Smoothing is the fraction of the remaining gap closed per update. For example,
            // duration 20 gives 0.05, and duration 200 gives 0.005, which is raised to the 0.01
            // floor.
            this.smoothing = Math.max(0.01f, 1.0f / duration);
        }

        public void addTarget(float dYaw, float dPitch, float dRoll, int duration) {
            // Deltas are added to the previous target, not to the current offsets, so repeated
            // calls stack.
            setTarget(this.targetYaw + dYaw, this.targetPitch + dPitch, this.targetRoll + dRoll, duration);
        }

        /**
         * Leaves smoothing unchanged, so a later update keeps easing at the last rate set.
         */
        public void setInstant(float yaw, float pitch, float roll) {
            this.targetYaw = yaw;
            this.curYaw = yaw;
            this.targetPitch = pitch;
            this.curPitch = pitch;
            this.targetRoll = roll;
            this.curRoll = roll;
        }

        public void reset(int duration) {
            setTarget(0,0,0, duration);
        }

        // Returns true while any angle offset is still noticeable
        public boolean update() {
            // Exponential easing: with cur 0, target 10 and smoothing 0.1, the steps give 1, then
            // 1.9, then 2.71.
            curYaw += (targetYaw - curYaw) * smoothing;
            curPitch += (targetPitch - curPitch) * smoothing;
            curRoll += (targetRoll - curRoll) * smoothing;

            // The check is against zero, not against the target, so a state counts as active only
            // while its offsets are away from zero.
            return !(Math.abs(curYaw) < 0.01f && Math.abs(curPitch) < 0.01f && Math.abs(curRoll) < 0.01f);
        }
    }
}
