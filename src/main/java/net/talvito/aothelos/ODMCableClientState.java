/*
 * Holds one player's client-side cable data: current and previous-tick anchors and progress for
 * each hook, plus the position and velocity of a sideways swing spring, so rendering can
 * interpolate between ticks.
 */
package net.talvito.aothelos;

import net.minecraft.world.phys.Vec3;

public class ODMCableClientState {
    public Vec3 prevLeftAnchor = Vec3.ZERO;
    public Vec3 leftAnchor = Vec3.ZERO;
    public double prevLeftProgress = 0, leftProgress = 0;

    public Vec3 prevRightAnchor = Vec3.ZERO;
    public Vec3 rightAnchor = Vec3.ZERO;
    public double prevRightProgress = 0, rightProgress = 0;

    public float lateralOffset = 0; // sideways swing offset applied to the cables
    public float prevLateralOffset = 0;
    public float lateralVelocity = 0;
}
