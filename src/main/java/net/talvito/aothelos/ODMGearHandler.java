package net.talvito.aothelos;

import javax.annotation.Nullable;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.init.AotHelosModMobEffects;
import net.talvito.aothelos.init.AotHelosModParticleTypes;
import net.talvito.aothelos.network.AotHelosModVariables;
import net.talvito.aothelos.network.PlayPlayerAnimationMessage;

@EventBusSubscriber
public class ODMGearHandler {
    // Persistent-data key and animation names
    private static final String CURRENT_ANIMATION = "PlayerCurrentAnimation";
    private static final String ODM_FORWARD_ANIM = "aot_helos:odm_forward";
    private static final String ODM_BACKWARD_ANIM = "aot_helos:odm_backward";
    private static final String ODM_LEFT_ANIM = "aot_helos:odm_left";
    private static final String ODM_RIGHT_ANIM = "aot_helos:odm_right";
    private static final String ODM_DRAG_ANIM = "aot_helos:odm_drag";
    private static final String ODM_SPIN_ANIM = "aot_helos:odm_spin";

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // PlayerTickEvent.Post fires on both the logical client and the logical server, so this
        // logic runs on each side every tick. That is why the isClientSide checks below split the
        // work.
        execute(event, event.getEntity());
    }

    /**
     * Entry point for callers that have no event to pass. The event argument is never read, so the
     * two overloads behave the same.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void updateODMAnimation(Player player, AotHelosModVariables.PlayerVariables vars) {
        // Determine which animation to play
        String targetAnimation = null;

        // Check if holding a blade item (main hand or off hand holds the custom blade item)
        boolean holdingBlade = player.getMainHandItem().getItem() == AotHelosModItems.ULTRAHARD_STEEL_BLADE.get() ||
                            player.getOffhandItem().getItem() == AotHelosModItems.ULTRAHARD_STEEL_BLADE.get();

        // Spinning has the highest priority
        if (holdingBlade && player.isUsingItem()) {
            targetAnimation = ODM_SPIN_ANIM;
        }
        // Dragging has second priority
        else if (player.onGround()) {
            targetAnimation = ODM_DRAG_ANIM;
        }
        // Then check for directional movement
        else if (vars.ODMLeft || vars.ODMRight || vars.ODMForward || vars.ODMBackward) {
            // Simple priority system: a single lateral direction wins, then backward, then forward
            if (vars.ODMLeft && !vars.ODMRight) {
                targetAnimation = ODM_LEFT_ANIM;
            } else if (vars.ODMRight && !vars.ODMLeft) {
                targetAnimation = ODM_RIGHT_ANIM;
            } else if (vars.ODMBackward) {
                // Backward has priority over forward when both are pressed
                targetAnimation = ODM_BACKWARD_ANIM;
            } else if (vars.ODMForward) {
                targetAnimation = ODM_FORWARD_ANIM;
            }
        }

        // Get current animation state
        CompoundTag data = player.getPersistentData();
        String currentPlaying = data.getString(CURRENT_ANIMATION);

        // Apply the target animation if it's different from current
        if (targetAnimation != null) {
            // Only start a new animation if it's different from what's currently playing
            if (!currentPlaying.equals(targetAnimation)) {
                playODMAnimation(player, targetAnimation);
            }
        } else {
            // No targeted animation - check if we need to reset to default
            if (!currentPlaying.isEmpty()) {
                stopODMAnimation(player);
            }
        }
    }

    private static void playODMAnimation(Player player, String animationName) {
        // Store the current animation state
        player.getPersistentData().putString(CURRENT_ANIMATION, animationName);

        if (player.level().isClientSide()) {
            // Client side - flag the animation override in persistent data
            CompoundTag data = player.getPersistentData();
            data.putBoolean("OverrideCurrentAnimation", true);
            data.putBoolean("FirstPersonAnimation", false);
        } else {
            // Server side - send packet to all clients
            PacketDistributor.sendToPlayersInDimension((ServerLevel)player.level(),
                new PlayPlayerAnimationMessage(player.getId(), animationName, true, false));
        }
    }

    private static void stopODMAnimation(Player player) {
        // Reset the animation state
        player.getPersistentData().remove(CURRENT_ANIMATION);

        if (player.level().isClientSide()) {
            // Client side - clear progress and request an animation reset
            CompoundTag data = player.getPersistentData();
            data.remove("PlayerAnimationProgress");
            data.putBoolean("ResetPlayerAnimation", true);
            data.putBoolean("FirstPersonAnimation", false);
        } else {
            // Server side - send reset packet
            PacketDistributor.sendToPlayersInDimension((ServerLevel)player.level(),
                new PlayPlayerAnimationMessage(player.getId(), "", false, false));
        }
    }

    private static void checkWallSlam(Player player, Vec3 anchor, double distToAnchor) {
        Level level = player.level();
        Vec3 motion = player.getDeltaMovement();

        // Only test when we're moving fast enough to hurt (1.75 blocks/tick horizontally).
        double horizontalSpeed = Math.sqrt(motion.x * motion.x + motion.z * motion.z);
        // 1.75 blocks/tick is 35 blocks/s at 20 ticks/s.
        if (horizontalSpeed < 1.75) return;

        double safetyRadius = 5.0; // don't damage if close to anchor (prevents self-damage along the rope)
        if (distToAnchor < safetyRadius) return;

        // Perform a very short block trace along the motion vector (about one tick forward).
        Vec3 start = player.position();
        // The trace looks 1.2 ticks ahead, slightly past where this tick's motion would carry the
        // player.
        Vec3 end = start.add(motion.scale(1.2));
        ClipContext ctx = new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player);
        BlockHitResult hit = level.clip(ctx);
        if (hit.getType() != HitResult.Type.BLOCK) return;

        // Determine side of impact
        switch (hit.getDirection()) {
            // Only side faces count. Landing or hitting a ceiling at speed never triggers a slam.
            case UP:
            case DOWN:
                return; // floor or ceiling, ignore
            default:
                break;
        }

        // Make sure we actually hit a wall: the block above the hit block must be solid too.
        boolean solidAbove = level.getBlockState(hit.getBlockPos().above()).isSolid();
        if (!solidAbove) return;

        // Apply damage equal to horizontal speed * 2.5 and concussion.
        float dmg = (float)(horizontalSpeed * 2.5);
        player.hurt(level.damageSources().flyIntoWall(), dmg);

        // Concussion on the server if not already applied
        if (!player.hasEffect(AotHelosModMobEffects.CONCUSSION) && !player.level().isClientSide()) {
            player.addEffect(new MobEffectInstance(AotHelosModMobEffects.CONCUSSION, 200, 0));
        }

        // Force velocity sync to the client
        player.hurtMarked = true;
    }

    private static void spawnSmokeLine(Level level, Vec3 from, Vec3 to, double yOffset) {
        double distance = from.distanceTo(to);
        double spacing = 0.05;
        int points = (int)(distance / spacing);

        Vec3 delta = to.subtract(from);

        for (int i = 0; i <= points; i++) {
            double t = (double)i / points;
            Vec3 p = from.add(delta.scale(t));

            // Shift each particle vertically by the given offset
            double y = p.y + yOffset;

            level.addParticle(
                AotHelosModParticleTypes.ODM_LINE.get(),
                p.x,
                y,
                p.z,
                0,
                0,
                0
            );
        }
    }

    /**
     * Spiral/drill boost used while boosting without any hook.
     * Adds a downward-spiralling forward motion, capped at 3 blocks/tick.
     */
    private static void spiralBoost(Player player, AotHelosModVariables.PlayerVariables vars) {
        Level level = player.level();
        Vec3 motion = player.getDeltaMovement();

        // Tunables
        double radius = Math.random() * 0.5;         // size of spiral on X/Z plane
        // The vertical component lies in (-0.01, 0], so the spiral drifts slightly downward and
        // never up.
        double upward = -Math.random() * 0.01;           // small random downward velocity
        // At 0.3 rad/tick, one full turn of the spiral takes about 21 ticks.
        double angle = player.tickCount * 0.3;    // angular velocity (rad/tick)
        // The radius is drawn fresh each tick in [0, 0.5), so the swirl offset jitters rather than
        // tracing a clean circle.
        double x = Math.cos(angle) * radius;
        double z = Math.sin(angle) * radius;

        // Compute forward vector from yaw
        float yawRad = (float) Math.toRadians(player.getYRot());
        // Worked example: yaw 0 gives forward (0,0,1) and right (-1,0,0). Yaw 90 gives forward
        // (-1,0,0).
        Vec3 forward = new Vec3(-Math.sin(yawRad), 0, Math.cos(yawRad)).normalize();
        Vec3 right = new Vec3(-forward.z, 0, forward.x).normalize();

        // Horizontal spiral offset (right & forward components)
        Vec3 swirl = right.scale(x).add(forward.scale(z)).add(0, upward, 0);

        // Base forward acceleration
        motion = motion.add(swirl).add(forward.scale(0.5)); // Mix of spiral and forward acceleration

        // Speed cap (3 b/t ≈ 60 m/s)
        double maxSpeed = 3.0;
        if (motion.length() > maxSpeed) {
            motion = motion.normalize().scale(maxSpeed);
        }

        player.setDeltaMovement(motion);
        // Fall distance is cleared every boosted tick, so a boost ending mid-air does not carry
        // earlier fall damage.
        player.fallDistance = 0.0f;

        // Add some visual flair with particles
        level.addParticle(
            AotHelosModParticleTypes.SMOKE_SMALL.get(),
            player.getX(),
            player.getY() + player.getBbHeight() * 0.5,
            player.getZ(),
            0,
            0,
            0
        );

        // Make sure to update the animation
        updateODMAnimation(player, vars);
    }

    private static void execute(
			@Nullable Event event, Entity entity) {
		if (entity instanceof Player player) {
    		Level level = player.level();

            AotHelosModVariables.PlayerVariables vars = player.getData(AotHelosModVariables.PLAYER_VARIABLES);

            boolean leftHook = vars.ODMLeftHook;
            boolean rightHook = vars.ODMRightHook;

            // If boosting without any hook, treat as spiral boost and skip traditional movement logic.
            if (vars.ODMBoosting && !(leftHook && rightHook) && !(leftHook || rightHook)) {
                spiralBoost(player, vars);
                return;
            }

            // Handle case where no hooks are active
            if (!leftHook && !rightHook) {
                // Reset camera motion for the player
                if (player.level().isClientSide()) {
                    // The camera reset runs only on the client, because the camera handler is
                    // client state.
                    GeneralCameraMotionHandler.get(player).reset(35);
                }

                // Stop the ODM animation
                stopODMAnimation(player);
                return;
            }

            // Update animation based on current movement state
            updateODMAnimation(player, vars);

            // Anchor calculation
            Vec3 leftA = new Vec3(vars.ODMLeftHookX, vars.ODMLeftHookY, vars.ODMLeftHookZ);
            Vec3 rightA = new Vec3(vars.ODMRightHookX, vars.ODMRightHookY, vars.ODMRightHookZ);
            // With two hooks, the pull point is their midpoint. Hooks at x=0 and x=10 pull toward
            // x=5.
            Vec3 anchor = (leftHook && rightHook) ? leftA.add(rightA).scale(0.5) : (leftHook ? leftA : rightA);

            // Basic tensors
            Vec3 pos = player.position();
            Vec3 toAnchor = anchor.subtract(pos);
            double currentDist = toAnchor.length();
            // Returning here skips gravity and all forces, so this tick leaves motion unchanged.
            if (currentDist < 0.001) return;      // avoid NaNs

            Vec3 dirToAnchor = toAnchor.normalize();
            Vec3 motion = player.getDeltaMovement();

            /* ---------------------------------------------------------------
             *  ODM-style constants (easy to tweak in one place)
             * --------------------------------------------------------------- */
            final double GRAVITY                  = 0.08;    // gravity per tick
            final double AIR_RESISTANCE           = 0.988;   // damping applied to motion each tick
            final double ROPE_TENSION_BASE        = 0.15;    // base rope tension
            final double ROPE_ELASTICITY          = 0.012;   // extra tension per block of stretch
            final double UPWARD_LIFT_BASE         = 0.1;     // base lift
            final double UPWARD_LIFT_LATERAL      = 0.08;    // lateral lift for turn-lifting
            final double REEL_IN_FORCE            = 0.18;    // forward thrust when "W" held
            final double LATERAL_FORCE            = 0.2;     // side-to-side movement force
            final double LATERAL_INWARD_BLEND     = 0.04;    // tiny inward push to keep turn tight
            final double PUSH_OUT_FORCE           = 0.08;    // backward pushout when "S" held
            
            /* ---------------------------------------------------------------
             *  Retrieve gear-specific movement parameters from GearSlot
             * --------------------------------------------------------------- */
            ItemStack gearSlot = vars.GearSlot;
            // Gear tuning comes from the gear stack's custom data. A missing key reads as 0.0,
            // which gives a zero boost multiplier and zero speed caps.
            CustomData customData = gearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
            CompoundTag gearTag = customData.copyTag();
            final double BOOST_MULTIPLIER = gearTag.getDouble("BoostMultiplier");
            final double MAX_SPEED_BASE = gearTag.getDouble("BaseSpeed");
            final double MAX_SPEED_MOMENTUM = gearTag.getDouble("MomentumMax");
            final double MAX_SPEED_BOOSTING = gearTag.getDouble("BoostingMax");

            // Momentum system constants
            final double MOMENTUM_DISTANCE_FACTOR = 0.06;  // distance-based momentum per block
            final double MOMENTUM_TIME_FACTOR = 0.012;   // speed-based momentum factor
            final double MOMENTUM_MAX_TIME = 100;

            double boostMult = vars.ODMBoosting ? BOOST_MULTIPLIER : 1.0;
            
            // Momentum calculation
            double currentSpeed = motion.length();
            // Worked example: at 20 blocks, (40-20)*0.06 = 1.2. At 15 blocks or closer, the value
            // hits the 1.5 cap. At 40 blocks or more, it is 0.
            double distanceMomentum = Math.max(0, (40 - currentDist) * MOMENTUM_DISTANCE_FACTOR); // bonus when closer
            distanceMomentum = Math.min(distanceMomentum, 1.5); // cap at ~+150% multiplier
            // Worked example: a speed of 1.0 gives 1.0*0.012*60 = 0.72. The 1.2 cap is reached at
            // about 1.67 blocks/tick. momentumBonus therefore ranges from 1.0 to 3.7.
            double timeMomentum = Math.min(currentSpeed * MOMENTUM_TIME_FACTOR * 60, 1.2);
            double momentumBonus = 1.0 + distanceMomentum + timeMomentum;
            
            // Apply gravity (this drives the natural swing pendulum)
            motion = motion.add(0, -GRAVITY, 0);
            
            // Constant rope-tension (tighter when farther)
            double ropeStretch  = pos.add(motion).distanceTo(anchor) - currentDist;
            double tensionStrength = ROPE_TENSION_BASE + Math.abs(ropeStretch) * ROPE_ELASTICITY;
            
            // Scale tension by distance to anchor
            double DISTANCE_FACTOR = Math.min(currentDist / 20.0, 2.0);
            // Tension scales with distance. The factor is 0.5 at 10 blocks, 1.0 at 20, and capped
            // at 2.0 from 40 blocks on.
            tensionStrength *= DISTANCE_FACTOR;
            
            // Calculate tangential and radial components of velocity for proper swing physics
            double radialSpeed = motion.dot(dirToAnchor);
            // These splits use the pre-input motion, after gravity. The centripetal step below
            // reads tangentialVelocity from here, not from nextMotion.
            Vec3 radialVelocity = dirToAnchor.scale(radialSpeed);
            Vec3 tangentialVelocity = motion.subtract(radialVelocity);
            
            /* ---------------------------------------------------------------
             *  Input force calculation
             * --------------------------------------------------------------- */
            Vec3 inputForce = Vec3.ZERO;
            
            // Get horizontal direction to anchor (for movement calculations)
            Vec3 flatToAnchor = new Vec3(dirToAnchor.x, 0, dirToAnchor.z);
            // If the anchor is almost straight above or below, the flat vector stays unnormalized
            // and near zero. Strafing then has almost no effect instead of producing NaN.
            if (flatToAnchor.length() > 0.001) {
                flatToAnchor = flatToAnchor.normalize();
            }
            
            // Get perpendicular vectors for strafing
            Vec3 rightVec = new Vec3(-flatToAnchor.z, 0, flatToAnchor.x);
            
            // Forward movement - reel toward anchor
            if (vars.ODMForward) {
                inputForce = inputForce.add(dirToAnchor.scale(REEL_IN_FORCE * boostMult * momentumBonus));
            }
            
            // Lateral movement - move perpendicular to anchor direction
            if (vars.ODMRight) {
                // Strafing also adds a small inward pull, so circling the anchor does not slowly
                // drift outward. Holding left and right together cancels the sideways parts but
                // doubles the inward pull.
                inputForce = inputForce.add(rightVec.scale(LATERAL_FORCE * boostMult))
                                     .add(dirToAnchor.scale(LATERAL_INWARD_BLEND * boostMult));
            }
            if (vars.ODMLeft) {
                inputForce = inputForce.add(rightVec.scale(-LATERAL_FORCE * boostMult))
                                     .add(dirToAnchor.scale(LATERAL_INWARD_BLEND * boostMult));
            }
            
            // Backward movement - push away from anchor
            if (vars.ODMBackward) {
                inputForce = inputForce.add(dirToAnchor.scale(-PUSH_OUT_FORCE * boostMult));
            }
            
            // Turn-Lift: Add upward force when turning or moving forward with fade-out based on anchor height
            boolean hasInput = vars.ODMForward || vars.ODMBackward || vars.ODMLeft || vars.ODMRight;
            if (hasInput && !vars.ODMBackward) { // Don't lift when backing up
                double liftForce = UPWARD_LIFT_BASE;
                if (vars.ODMLeft || vars.ODMRight) {
                    // Use the lateral lift when turning
                    liftForce = UPWARD_LIFT_LATERAL;
                }
                
                // Calculate vertical distance to anchor
                double verticalDist = anchor.y - pos.y;
                
                // If anchor is above us, boost the lift force based on height
                // If anchor is below us, reduce the lift force significantly
                if (verticalDist > 0) {
                    // Worked example: an anchor 15 blocks above gives 2.0x lift. The 2.5x cap is
                    // reached at 22.5 blocks above.
                    double distanceScale = Math.min(1.0 + (verticalDist / 15.0), 2.5);
                    liftForce *= distanceScale; // Scale up to 2.5x based on how much higher the anchor is
                } else {
                    // Significantly reduce lift force when anchor is below
                    liftForce *= 0.5; // Reduce to 50% when anchor is below
                }
                
                inputForce = inputForce.add(0, liftForce * boostMult, 0);
            }
            
            // Apply all forces
            Vec3 nextMotion = motion.add(inputForce);
            Vec3 nextPos = pos.add(nextMotion);
            double nextDist = anchor.subtract(nextPos).length();
            
            // Rope physics: prevent stretching (except when backing up)
            if (vars.ODMBackward) {
                // Allow extended rope length when backing up
                double maxRopeLength = 120.0;
                // Backing up lets the rope pay out freely up to 120 blocks. Beyond that, the next
                // position is pulled back onto the 120-block sphere along the same line from the
                // anchor.
                if (nextDist > maxRopeLength) {
                    // Only cap if we exceed maximum allowed length
                    Vec3 clampedPos = anchor.add(anchor.subtract(nextPos).normalize().scale(-maxRopeLength));
                    nextMotion = clampedPos.subtract(pos);
                }
            } else if (nextDist > currentDist) {
                // Apply rope tension when approaching/leaving anchor
                double nextRadialSpeed = nextMotion.dot(dirToAnchor);
                // A negative dot product here means the radial part points away from the anchor.
                if (nextRadialSpeed < 0) {
                    // Moving away from anchor - apply tension force
                    Vec3 nextRadial = dirToAnchor.scale(nextRadialSpeed);
                    Vec3 nextTangential = nextMotion.subtract(nextRadial);
                    
                    // Apply rope tension force if there's player input
                    if (hasInput) {
                        nextMotion = nextTangential.add(dirToAnchor.scale(tensionStrength * boostMult * momentumBonus));
                    } else {
                        nextMotion = nextTangential;
                    }
                } else {
                    // Moving toward anchor - apply tension force when there's player input
                    if (hasInput) {
                        nextMotion = nextMotion.add(dirToAnchor.scale(tensionStrength * 0.3 * boostMult * momentumBonus));
                    }
                }
            } else {
                // Even when not stretching, apply rope tension with player input
                if (hasInput) {
                    nextMotion = nextMotion.add(dirToAnchor.scale(tensionStrength * 0.5 * boostMult * momentumBonus));
                }
            }
            
            // Centripetal motion - maintain natural swing curve when not backing up
            if (!vars.ODMBackward) {
                double swingSpeed = tangentialVelocity.length();
                if (swingSpeed > 0.1 && currentDist > 0.5) {
                    // Direction toward anchor should be dominant for natural swing curve
                    double centripetalAccel = (swingSpeed * swingSpeed) / currentDist;
                    centripetalAccel = Math.min(centripetalAccel, 0.5);
                    nextMotion = nextMotion.add(dirToAnchor.scale(centripetalAccel * 0.3));
                }
            }
            
            // Apply air resistance
            nextMotion = nextMotion.scale(AIR_RESISTANCE);

            // Speed cap that builds with momentum
            double currentSpeedFinal = nextMotion.length();
            double maxSpeed;
            if (vars.ODMBoosting) {
                maxSpeed = MAX_SPEED_BOOSTING;
            } else {
                // Dynamic speed cap that builds with momentum
                double momentumProgress = Math.min((momentumBonus - 1.0), 2.0) / 2.0; // 0 to 1
                maxSpeed = MAX_SPEED_BASE + (MAX_SPEED_MOMENTUM - MAX_SPEED_BASE) * momentumProgress;
            }
            if (currentSpeedFinal > maxSpeed) {
                // Worked example: speed 4.0 with a cap of 3.0 becomes 3.7 this tick. The excess
                // decays over several ticks rather than being cut at once.
                double excess = currentSpeedFinal - maxSpeed;
                // gently scale down so S curve persists
                double reduction = Math.min(excess * 0.3, excess); // only reduce 30% of excess at a time
                nextMotion = nextMotion.normalize().scale(currentSpeedFinal - reduction);
            }
            
            // Apply the new motion
            player.setDeltaMovement(nextMotion);
            player.fallDistance = 0.0f;
            player.hurtMarked = true;   // ensures vanilla net sync even while isUsingItem()

            // Check for wall impact
            if (!player.isCreative()) {
                // Creative players never take slam damage. The distance passed in is the pre-move
                // one.
                checkWallSlam(player, anchor, currentDist);
            }

            // Particle effects while boosting
            if (vars.ODMBoosting) {
                // The smoke velocity is a tenth of the motion, reversed, so the trail drifts
                // behind the player.
                level.addParticle(
                    AotHelosModParticleTypes.SMOKE_SMALL.get(),
                    pos.x,
                    pos.y + player.getBbHeight() * 0.5,
                    pos.z,
                    -nextMotion.x * 0.1,
                    -nextMotion.y * 0.1,
                    -nextMotion.z * 0.1
                );
            }

            // Visual polish - only do camera motion on client side
            if (player.level().isClientSide()) {
                GeneralCameraMotionHandler.MotionState cam = GeneralCameraMotionHandler.get(player);
                // Base vertical/horizontal motion with pitch influence
                float targetPitch = 0f;
                float targetRoll = 0f;

                // Map vertical velocity to pitch (falling = look down, rising = look up)
                double verticalVel = nextMotion.y;
                // Worked example: falling at 1.0 blocks/tick adds 5 degrees of pitch.
                targetPitch += (float) (verticalVel * -5); // scale factor tweakable

                // Forward/backward movement tilt
                if (vars.ODMForward) targetPitch -= 8f; // tilt when pulling forward
                if (vars.ODMBackward) targetPitch += 10f; // opposite tilt when pushing backward

                // Banking based on horizontal motion
                double lateralSpeed = Math.sqrt(nextMotion.x * nextMotion.x + nextMotion.z * nextMotion.z);
                // Roll reaches its full 10 degrees at a horizontal speed of 2.5. At 1.25 it is 5
                // degrees.
                if (vars.ODMRight) targetRoll -= 10.0 * Math.min(lateralSpeed / 2.5, 1.0);
                if (vars.ODMLeft) targetRoll += 10.0 * Math.min(lateralSpeed / 2.5, 1.0);
                if (leftHook && rightHook) targetRoll *= 0.6f; // dampen when both hooks for stability

                cam.setTarget(0.0f, targetPitch, targetRoll, 55);
            }

            return;
		}
	}
}
