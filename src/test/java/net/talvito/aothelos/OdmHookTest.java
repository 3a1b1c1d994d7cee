/*
 * Drives one in-process game through text commands to check the ODM gear's hooks, swing, boost,
 * wall slam, body animations, camera roll, cable and steering keys. Each test starts with fresh(),
 * which releases every gear key, relogs, moves the player to a new z band with a stone wall at x
 * 40 ahead and equips the gear. The tests therefore share one host and one player but never a
 * site. Commands go through run(), which fails the test on any error or usage reply and returns
 * the joined output for substring and regex checks. Results are read back from that output, from
 * the server copy of the player variables (vars()) and the client copy (clientVars()), and from
 * entity persistent data, so several checks confirm a value reached both sides.
 */
package net.talvito.aothelos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Host;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.init.AotHelosModMobEffects;
import net.talvito.aothelos.network.AotHelosModVariables;
import net.talvito.aothelos.network.AotHelosModVariables.PlayerVariables;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ODM gear: equipping, hooks, swing, slam, animations, camera, cable and steering keys. */
class OdmHookTest {
	/**
	 * Shared by every test and started once before any of them.
	 */
	static Host host;
	/**
	 * Counts calls to fresh(). It is bumped before z is derived from it, so the first site is at z
	 * 1000, the next at 2000, and so on.
	 */
	static int spot;
	/**
	 * The current site's z. Tests build block coordinates from it and compare hook anchors against
	 * it.
	 */
	static int z;

	@BeforeAll
	static void start() {
		host = Host.start();
	}

	/**
	 * Runs the commands in order and stops at the first whose reply contains "error:" or starts
	 * with "usage:". The failure message names that command and its reply. Each reply is followed
	 * by a newline so that replies from several commands stay apart for the regex checks.
	 */
	static String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) {
			String text = host.run(line);
			assertFalse(text.contains("error:") || text.startsWith("usage:"), line + " -> " + text);
			out.append(text).append('\n');
		}
		return out.toString();
	}

	/**
	 * Server-side player variables. Most assertions on hook and key state read these.
	 */
	static PlayerVariables vars() {
		return host.serverPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Client-side copy of the same variables. Comparing it with vars() checks that a change was
	 * sent to the client.
	 */
	static PlayerVariables clientVars() {
		return host.clientPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES);
	}

	/** A fresh player at a fresh spot, a stone wall at x 40 ahead, the gear on (100 gas) and a hook item in each hand. */
	static void fresh() {
		// Releases all seven keys first, so a key left held by an earlier test cannot fire at the
		// new site.
		for (String key : new String[] {"hook_left", "hook_right", "forward", "backward", "left", "right", "boost"})
			run("key odm_" + key + " up");
		// Pre-increment, so spot is already 1 on first use and z becomes 1000.
		z = 1000 * ++spot;
		// The steps depend on their order. Relog resets the session variables, and the teleport
		// puts the player at a block centre. The fill builds a wall at x 40 spanning z-5 to z+5
		// and y 60 to 90. Using the gear while sneaking moves it into the gear slot, after which
		// blades go to the offhand and the main hand. Look -90 0 faces along +x toward the wall.
		// The 20 ticks outlast the 15-tick hook cooldown checked below.
		run("tick", "relog", "gamemode survival", "tp 0.5 64 " + z + ".5", "fill 40 60 " + (z - 5) + " 40 90 " + (z + 5) + " minecraft:stone",
				"give aot_helos:odm_gear GasAmount=100", "sneak on", "use", "sneak off", "offhand aot_helos:ultrahard_steel_blade",
				"give aot_helos:ultrahard_steel_blade", "look -90 0", "tick 20");
	}

	static double gas() {
		// Reads GasAmount from the custom data of the gear in the slot. It relies on the gear
		// carrying custom data, which fresh() gives it through GasAmount=100.
		return vars().GearSlot.get(net.minecraft.core.component.DataComponents.CUSTOM_DATA).copyTag().getDouble("GasAmount");
	}

	/**
	 * Returns group 1 of the first match as a double and fails the test, showing the whole output,
	 * when nothing matches. For example, "#(\\d+)" over a summon reply containing "#57" gives
	 * 57.0.
	 */
	static double number(String out, String regex) {
		Matcher m = Pattern.compile(regex).matcher(out);
		assertTrue(m.find(), out);
		return Double.parseDouble(m.group(1));
	}

	@Test
	void gearIsEquippedOnlyWhileSneakingAndSwappingDropsTheOld() {
		fresh();
		// A second gear item in the hand; using it without sneaking leaves the hand and the slot
		// unchanged.
		run("give aot_helos:ap_gear");
		run("use");
		assertEquals(AotHelosModItems.AP_GEAR.get(), host.serverPlayer().getMainHandItem().getItem());
		assertEquals(AotHelosModItems.ODM_GEAR.get(), vars().GearSlot.getItem());
		// With sneaking, the held gear moves into the slot, the hand empties and the old gear
		// comes out as a dropped item.
		String out = run("sneak on", "use");
		assertTrue(out.contains("sound minecraft:item.armor.equip_chain"), out);
		assertTrue(host.serverPlayer().getMainHandItem().isEmpty());
		assertEquals(AotHelosModItems.AP_GEAR.get(), vars().GearSlot.getItem());
		assertEquals(AotHelosModItems.AP_GEAR.get(), clientVars().GearSlot.getItem());
		// Searches for the dropped old gear among item entities within one block of the player's
		// box.
		assertTrue(host.serverLevel().getEntitiesOfClass(ItemEntity.class, host.serverPlayer().getBoundingBox().inflate(1), e -> true).stream()
				.anyMatch(e -> e.getItem().getItem() == AotHelosModItems.ODM_GEAR.get()));
	}

	@Test
	void hooksFireOnABlockAndAnEntityAndReleaseIntoCooldown() {
		fresh();
		// Looking straight up finds nothing to hit. A miss plays its sound, sets no hook and uses
		// no gas.
		String out = run("look -90 -90", "key odm_hook_right down", "tick"); // open sky: a miss
		assertTrue(out.contains("sound aot_helos:odm_hook_miss") && !vars().ODMRightHook && gas() == 100, out);
		run("key odm_hook_right up", "look -90 0", "tick 20");
		run("setblock 39 65 " + z + " minecraft:barrier"); // in the mod's unhookable tag
		out = run("key odm_hook_left down", "tick");
		assertTrue(out.contains("sound aot_helos:odm_hook_miss") && !vars().ODMLeftHook && gas() == 100, out);
		// With the barrier gone, the left hook lands on the wall block at x 40. From eye height at
		// y 64 the level aim meets that block at y 65.
		out = run("key odm_hook_left up", "setblock 39 65 " + z + " minecraft:air", "tick 20", "key odm_hook_left down", "tick");
		assertTrue(out.contains("levelevent 2001 at 40 65 " + z) && out.contains("sound aot_helos:odm_hook "), out);
		assertTrue(vars().ODMLeftHook && clientVars().ODMLeftHook);
		// The anchor is the block's coordinate, not the exact hit point, so X and Y are whole
		// numbers.
		assertEquals(40.0, vars().ODMLeftHookX);
		assertEquals(65.0, vars().ODMLeftHookY);
		run("key odm_hook_left up", "tick");
		assertFalse(vars().ODMLeftHook);
		// Releasing starts a cooldown of about 15 ticks. The delta of 1 allows for a tick already
		// counted.
		assertEquals(15.0, vars().ODMLeftHookCD, 1.0);
		// A press during the cooldown misses even though the wall is still in view.
		out = run("key odm_hook_left down", "tick");
		assertTrue(out.contains("sound aot_helos:odm_hook_miss"), out);
		assertFalse(vars().ODMLeftHook);

		out = run("summon minecraft:villager 6 64 " + z + ".5");
		// The summon reply carries the new entity's id after "#".
		Entity villager = host.serverLevel().getEntity((int) number(out, "#(\\d+)"));
		double gas = gas();
		run("key odm_hook_right down", "tick");
		assertTrue(vars().ODMRightHook);
		// A hook that lands on the villager costs exactly one unit of gas.
		assertEquals(gas - 1, gas());
		// The hooked entity records the hooking player's UUID and hook side in its own persistent
		// data.
		assertEquals(host.serverPlayer().getStringUUID(), villager.getPersistentData().getString("HookedPlayer"));
		assertEquals("Right", villager.getPersistentData().getString("HookType"));
		// A wall between the player and the villager takes both hooks.
		run("key odm_hook_right up", "key odm_hook_left up", "tick", "tp 0.5 64 " + z + ".5", "setblock 3 65 " + z + " minecraft:stone", "tick 20");
		// The stone at x 3 stands between the player at x 0.5 and the villager at x 6. Both hooks
		// land on it, and the villager is left with no HookedPlayer.
		run("key odm_hook_right down", "key odm_hook_left down", "tick");
		assertEquals("", villager.getPersistentData().getString("HookedPlayer"));
		assertTrue(vars().ODMLeftHook && vars().ODMRightHook && vars().ODMLeftHookX == 3 && vars().ODMRightHookX == 3);
	}

	@Test
	void hookFollowsTheHookedEntityUntilReleased() {
		fresh();
		// The trailing numbers make the villager drift, so the check below can tell a fixed anchor
		// from one that moves.
		String out = run("summon minecraft:villager 6 64 " + z + ".5 0 0 0.1");
		Entity villager = host.serverLevel().getEntity((int) number(out, "#(\\d+)"));
		run("key odm_hook_left down", "tick 4");
		assertTrue(vars().HookedEntity);
		assertEquals(villager.getX(), vars().ODMLeftHookX);
		// The anchor's z must have moved past the spawn z and stay within 0.11 of the villager's
		// current z. This shows the anchor is updated to follow the entity.
		assertTrue(vars().ODMLeftHookZ > z + 0.5 && Math.abs(vars().ODMLeftHookZ - villager.getZ()) <= 0.11, vars().ODMLeftHookZ + " " + villager.getZ());
		// Releasing clears HookedEntity on the player and HookedPlayer on the villager within two
		// ticks.
		run("key odm_hook_left up", "tick 2");
		assertFalse(vars().HookedEntity);
		assertEquals("", villager.getPersistentData().getString("HookedPlayer"));
	}

	@Test
	void swingPullsTowardTheAnchorAndBoostWithoutHookDashes() {
		fresh();
		// With no key held, three ticks leave the player exactly where fresh() put it.
		Vec3 still = host.serverPlayer().position();
		run("tick 3");
		assertEquals(still, host.serverPlayer().position());
		// A floor at y 58 runs from x 0 to 20. Pitch 40 aims the hook down at it: the aim drops
		// 6.62 blocks from eye height 65.62 to the floor top at 59, over 6.62 / tan 40° ≈ 7.9
		// blocks, so it lands near x 8.4.
		run("fill 0 58 " + (z - 5) + " 20 58 " + (z + 5) + " minecraft:stone", "look -90 40", "key odm_hook_left down", "tick", "key odm_forward down", "tick 14");
		assertEquals(59.0, host.serverPlayer().getY(), 1e-6); // a swing down onto a floor stops on it
		run("key odm_forward up", "key odm_hook_left up", "tp 0.5 64 " + z + ".5", "look -90 0", "tick 20");
		run("key odm_hook_left down", "tick", "key odm_forward down", "tick");
		double lastX = host.serverPlayer().getX();
		double lastSpeed = 0;
		// On each of four ticks, holding forward while hooked to the wall must carry the player
		// further along +x and faster than the tick before.
		for (int i = 0; i < 4; i++) {
			run("tick");
			double speed = host.serverPlayer().getDeltaMovement().length();
			assertTrue(host.serverPlayer().getX() > lastX && speed > lastSpeed, i + ": " + host.serverPlayer().position() + " " + speed);
			lastX = host.serverPlayer().getX();
			lastSpeed = speed;
		}
		// The swing leaves no fall distance on the player.
		assertEquals(0.0F, host.serverPlayer().fallDistance);
		// Boost is pressed with no hook out, so it dashes instead of pulling.
		run("key odm_forward up", "key odm_hook_left up", "tick", "key odm_boost down");
		String out = run("tick 3");
		assertTrue(out.contains("sound aot_helos:odm_gas") && out.contains("particle aot_helos:smoke_small"), out);
		Vec3 motion = host.serverPlayer().getDeltaMovement();
		// The dash speed stays within 3.0 overall, and more than 2.0 of it runs along +x, the look
		// direction.
		assertTrue(motion.length() <= 3.0 + 1e-6 && motion.x > 2.0, motion.toString());
	}

	@Test
	void wallSlamHurtsAndConcussesSurvivalPlayersOnly() {
		// Each mode gets its own fresh site, so the first run cannot affect the second.
		for (String mode : new String[] {"creative", "survival"}) {
			fresh();
			float health = host.serverPlayer().getHealth();
			// The player hooks the far wall with a slight upward aim and pulls forward for 8
			// ticks. A new wall at x 25 then appears in the path, and 3 more ticks carry the
			// player into it.
			run("gamemode " + mode, "look -90 -5", "key odm_hook_left down", "tick", "key odm_forward down", "tick 8",
					"fill 25 55 " + (z - 5) + " 25 90 " + (z + 5) + " minecraft:stone", "tick 3");
			boolean hit = mode.equals("survival");
			// In survival the slam must cost more than 4 health; in creative it must cost at most
			// 4.
			assertEquals(hit, host.serverPlayer().getHealth() < health - 4.0F, mode + " " + host.serverPlayer().getHealth());
			assertEquals(hit, host.serverPlayer().hasEffect(AotHelosModMobEffects.CONCUSSION));
		}
	}

	@Test
	void bodyAnimationKeysReachTheClientAndAreNotResent() {
		fresh();
		// Strafing left while hooked sends the strafe animation to the client's persistent data,
		// as an override and not a first-person animation.
		run("key odm_hook_left down", "tick", "key odm_left down", "tick 2");
		CompoundTag data = host.clientPlayer().getPersistentData();
		assertEquals("aot_helos:odm_left", data.getString("PlayerCurrentAnimation"));
		assertTrue(data.getBoolean("OverrideCurrentAnimation") && !data.getBoolean("FirstPersonAnimation"));
		// Using the main-hand blade while hooked switches the animation to the spin.
		run("use", "tick");
		assertEquals("aot_helos:odm_spin", data.getString("PlayerCurrentAnimation"));
		// The flag is cleared on the client directly. It stays false while the animation is
		// unchanged, which shows the server does not send the same animation again.
		data.putBoolean("OverrideCurrentAnimation", false);
		run("tick 2");
		assertFalse(data.getBoolean("OverrideCurrentAnimation"));
		// Releasing both keys removes the animation name and sets the reset flag instead.
		run("key odm_left up", "key odm_hook_left up", "tick 2");
		assertFalse(data.contains("PlayerCurrentAnimation"));
		assertTrue(data.getBoolean("ResetPlayerAnimation"));
		// A 3 by 3 stone pad at y 63 under the player puts it on the ground. The hook is then
		// fired from there, which plays the drag animation.
		run("give minecraft:air", "tick", "give aot_helos:ultrahard_steel_blade", "tp 0.5 64 " + z + ".5", "fill -1 63 " + (z - 1) + " 1 63 " + (z + 1) + " minecraft:stone", "tick 20", "key odm_hook_left down", "tick 2"); // hooked, on the ground
		assertEquals("aot_helos:odm_drag", data.getString("PlayerCurrentAnimation"));
	}

	@Test
	void cameraRollsWhileStrafingAndLevelsOutAfter() {
		fresh();
		// Before any hook, the camera is level.
		assertTrue(run("render").contains("roll 0.00"));
		// Strafing right while hooked rolls the camera negative, and the roll keeps growing over
		// the next ten frames.
		run("key odm_hook_left down", "tick", "key odm_right down", "tick 6");
		double roll1 = roll();
		assertTrue(roll1 < 0 && roll() < roll1, "" + roll1);
		run("key odm_right up", "key odm_hook_left up", "tick 2");
		// Once strafing stops, the roll climbs back toward zero but is still negative ten frames
		// later.
		double back1 = roll();
		assertTrue(back1 < roll() && roll() < 0, "" + back1);
	}

	/** The camera roll of a frame, after nine frames more. */
	static double roll() {
		// Every call renders ten frames, so two calls in a row compare frames ten apart.
		String out = run("render", "render", "render", "render", "render", "render", "render", "render", "render", "render");
		// Cutting the output at the last "camera " makes the regex read the roll of the tenth
		// frame, not the first.
		return number(out.substring(out.lastIndexOf("camera ")), "roll (-?[\\d.]+)");
	}

	@Test
	void cableIsDrawnToTheAnchorAndRetractsAfterRelease() {
		fresh();
		// With no hook out, the cable has no vertices.
		assertTrue(run("render").contains("lines 0 vertices"));
		run("key odm_hook_left down", "tick 7");
		String out = run("render");
		assertTrue(out.contains("tint 20 20 20"), out);
		// The cable's reported x span matches the distance from the client player to the wall face
		// at x 40, within 0.1.
		assertEquals(40.0 - host.clientPlayer().getX(), number(out, "spans ([\\d.]+) x"), 0.1);
		int hooked = (int) number(out, "lines (\\d+) vertices");
		run("key odm_hook_left up", "tick 2");
		int retracting = (int) number(run("render"), "lines (\\d+) vertices");
		// Two ticks after release the cable is drawn with fewer vertices than while hooked, but
		// with more than zero.
		assertTrue(retracting > 0 && retracting < hooked, hooked + " " + retracting);
		// Four ticks later it has fully retracted.
		assertTrue(run("tick 4", "render").contains("lines 0 vertices"));
	}

	@Test
	void steeringKeysSetAndClearTheirFlagsAndBackwardLetsTheRopeOut() {
		fresh();
		// All four steering keys pressed together set all four flags on both the server and the
		// client.
		run("key odm_forward down", "key odm_backward down", "key odm_left down", "key odm_right down", "tick");
		for (PlayerVariables v : new PlayerVariables[] {vars(), clientVars()})
			assertTrue(v.ODMForward && v.ODMBackward && v.ODMLeft && v.ODMRight);
		run("key odm_forward up", "key odm_backward up", "key odm_left up", "key odm_right up", "tick");
		for (PlayerVariables v : new PlayerVariables[] {vars(), clientVars()})
			assertFalse(v.ODMForward || v.ODMBackward || v.ODMLeft || v.ODMRight);
		// The block that the level aim from fresh() hooks on the wall.
		Vec3 anchor = new Vec3(40, 65, z);
		run("key odm_hook_left down", "tick", "key odm_backward down", "tick 2");
		double out = host.serverPlayer().position().distanceTo(anchor);
		run("tick 3");
		// Holding backward while hooked lets the rope out. Over three ticks the player ends more
		// than 0.5 blocks further from the anchor.
		assertTrue(host.serverPlayer().position().distanceTo(anchor) > out + 0.5);
		run("key odm_backward up", "tick");
		assertFalse(vars().ODMBackward || clientVars().ODMBackward);
	}
}
