/*
 * Draws each player's hook cables in the world after entities render, running from a point beside
 * the body toward each hook anchor. For every player, it interpolates the anchors, progress and
 * lateral offset kept by ODMCableClientTick by the partial tick, and skips any side whose progress
 * is not positive. Each cable is built from short segments, bent by a slight sag, by a wave that
 * grows as progress drops below 1, and by a sideways swing. Vertices are given in world
 * coordinates while the pose is translated by minus the camera position.
 */
package net.talvito.aothelos;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.talvito.aothelos.network.AotHelosModVariables;

@EventBusSubscriber(Dist.CLIENT)
public class ODMCableRenderer {

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        // The event fires for several stages; drawing once, after entities, avoids duplicate
        // cables.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;

        float pt = event.getPartialTick().getGameTimeDeltaPartialTick(false);
        Camera cam = event.getCamera();
        Vec3 camPos = cam.getPosition();

        PoseStack poseStack = event.getPoseStack();
        poseStack.pushPose();
        // Shifts the origin so world-space vertices end up relative to the camera.
        poseStack.translate(-camPos.x, -camPos.y, -camPos.z);

        MultiBufferSource.BufferSource buffer = mc.renderBuffers().bufferSource();
        VertexConsumer vc = buffer.getBuffer(RenderType.lines());

        for (Player player : mc.level.players()) {
            var vars = player.getData(AotHelosModVariables.PLAYER_VARIABLES);
            // A player seen before any tick gets a fresh state with zero progress, so no cable is
            // drawn for them.
            ODMCableClientState state = ODMCableClientTick.get(player);

            // Interpolated anchors and progress
            Vec3 leftAnchor = state.prevLeftAnchor.lerp(state.leftAnchor, pt);
            double leftProgress = Mth.lerp(pt, state.prevLeftProgress, state.leftProgress);

            Vec3 rightAnchor = state.prevRightAnchor.lerp(state.rightAnchor, pt);
            double rightProgress = Mth.lerp(pt, state.prevRightProgress, state.rightProgress);

            // Zero progress means that hook is not out.
            if (leftProgress > 0)
                drawCable(vc, poseStack.last(), player, leftAnchor, true, leftProgress, vars.ODMLeftHook, pt,cam);

            if (rightProgress > 0)
                drawCable(vc, poseStack.last(), player, rightAnchor, false, rightProgress, vars.ODMRightHook, pt,cam);
        }

        // Flushes the collected cable lines this frame.
        buffer.endBatch(RenderType.lines());
        poseStack.popPose();
    }

    /**
     * Emits one cable as a run of segments from a side of the player's body toward the anchor,
     * scaled by progress.
     */
    private static void drawCable(VertexConsumer vc, PoseStack.Pose pose, Player player, Vec3 anchor,
                                  boolean left, double progress, boolean hooked, float pt,Camera camera) {

        // =========================================================
        // START POINTS — shoulders at body midpoint
        // =========================================================
        Vec3 body = player.getPosition(pt).add(0, player.getBbHeight() * 0.5, 0);
        float yaw = Mth.lerp(pt, player.yRotO, player.getYRot());
        float yawRad = (float) Math.toRadians(yaw);

        // Horizontal facing from Minecraft yaw: yaw 0 gives +Z and yaw 90 gives -X.
        Vec3 forward = new Vec3(-Math.sin(yawRad), 0, Math.cos(yawRad));
        // Forward crossed with world up; at yaw 0 this is (-1, 0, 0).
        Vec3 right = forward.cross(new Vec3(0, 1, 0)).normalize();

        Vec3 start = body.add(right.scale(left ? -0.25 : 0.25));
        // Progress scales how far the cable reaches; for example, 0.5 ends halfway to the anchor.
        Vec3 end = start.add(anchor.subtract(start).scale(progress));

        Vec3 delta = end.subtract(start);
        double length = delta.length();
        // Skips near-zero cables before normalize, which would have no usable direction.
        if (length < 0.01) return;

        // About 12 segments per block with a minimum of 12; a length of 3.5 gives 42 segments.
        int segments = Math.max(12, (int) (length * 12));

        Vec3 dir = delta.normalize();
        Vec3 gravity = new Vec3(0, -1, 0);
        // Horizontal and perpendicular to the cable. For a vertical cable the cross product is
        // zero, so the wave and swing vanish.
        Vec3 side = dir.cross(gravity).normalize(); // for side wave sway & flow

        // =========================================================
        // sag + dynamic wave
        // =========================================================
        double sagStrength = length * 0.001; // base elastic sag
        // Progress 1 removes the wave entirely; progress 0.4 gives an amplitude of 0.09.
        double extendFactor = 1.0 - Mth.clamp(progress, 0, 1); // increase amp when extending
        double waveAmp = 0.15 * extendFactor;
        double waveFreq = 2.5;

        // =========================================================
        // GET LATERAL SWING OFFSET from state
        // =========================================================
        ODMCableClientState state = ODMCableClientTick.get(player);
        float lateral = Mth.lerp(pt, state.prevLateralOffset, state.lateralOffset);


        float thickness = 0.045f;


        // Camera info
        Vec3 camPosition = camera.getPosition();

// Ribbon facing camera
        Vec3 camDir = camPosition.subtract(start).normalize();
        // Both offsets are perpendicular to the cable and each is half the thickness (0.0225).
        // They are computed once from the start point, so they stay the same along the whole
        // cable.
        Vec3 up = camDir.cross(dir).normalize().scale(thickness/2);
        Vec3 side2 = up.cross(dir).normalize().scale(thickness/2);

        for (int i = 0; i < segments; i++) {
            double tA = (double) i / segments;
            double tB = (double) (i + 1) / segments;

            // base points
            Vec3 a = start.add(dir.scale(length * tA));
            Vec3 b = start.add(dir.scale(length * tB));

            // apply physical sag (heavier mid-span)
            double sagA = Math.sin(tA * Math.PI) * sagStrength;
            double sagB = Math.sin(tB * Math.PI) * sagStrength;

            // natural flowing wave (sinusoidal oscillation)
            double waveA = Math.sin(tA * Math.PI * 2 * waveFreq) * waveAmp * Math.sin(tA * Math.PI);
            double waveB = Math.sin(tB * Math.PI * 2 * waveFreq) * waveAmp * Math.sin(tB * Math.PI);

            // centered swing animation
            double swingStrength = 0.06 * length;
            double swingA = lateral * swingStrength * Math.sin(tA * Math.PI);
            double swingB = lateral * swingStrength * Math.sin(tB * Math.PI);

            // apply deformations
            a = a.add(gravity.scale(sagA)).add(side.scale(waveA + swingA));
            b = b.add(gravity.scale(sagB)).add(side.scale(waveB + swingB));

            // Ribbon facing camera with forward thickness
            // Quad corners in world space
            Vec3 offsetA1 = up.add(side2);
            Vec3 offsetA2 = up.subtract(side2);
            Vec3 offsetB1 = up.add(side2);
            Vec3 offsetB2 = up.subtract(side2);

// Push vertices
            vc.addVertex(pose.pose(), (float) (a.x + offsetA1.x), (float) (a.y + offsetA1.y), (float) (a.z + offsetA1.z))
                    .setColor(20, 20, 20, 255).setNormal(0, 1, 0);

            vc.addVertex(pose.pose(), (float) (b.x + offsetB1.x), (float) (b.y + offsetB1.y), (float) (b.z + offsetB1.z))
                    .setColor(20, 20, 20, 255).setNormal(0, 1, 0);

            vc.addVertex(pose.pose(), (float) (b.x + offsetB2.x), (float) (b.y + offsetB2.y), (float) (b.z + offsetB2.z))
                    .setColor(20, 20, 20, 255).setNormal(0, 1, 0);

            vc.addVertex(pose.pose(), (float) (a.x + offsetA2.x), (float) (a.y + offsetA2.y), (float) (a.z + offsetA2.z))
                    .setColor(20, 20, 20, 255).setNormal(0, 1, 0);
        }
    }
}
