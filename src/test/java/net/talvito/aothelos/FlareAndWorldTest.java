/*
 * Exercises flare guns, flares, bullets, gun tooltips, concussion camera shake, iron bamboo growth
 * and name-tag hiding on one shared host. Checks match command output and also read entity
 * persistent data, item custom data and the client particle engine directly. There is no reset
 * helper: each test moves to its own coordinates (100, 300, 500, 700) or rewrites what it checks.
 * Tests discard most entities they spawn, and remove the effects and flags they set.
 */
package net.talvito.aothelos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.talvito.aothelos.client.particle.BloodParticle;
import net.talvito.aothelos.client.particle.FlareSmokeWhiteParticle;
import net.talvito.aothelos.client.particle.SmokeSmallParticle;
import net.talvito.aothelos.entity.FlareEntity;
import net.talvito.aothelos.init.AotHelosModBlocks;
import net.talvito.aothelos.init.AotHelosModMobEffects;
import net.talvito.aothelos.network.AotHelosModVariables;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Signal flares, bullets, gun ammunition, concussion, iron bamboo, particles and hidden name tags. */
class FlareAndWorldTest {
	/**
	 * Started once and shared by all tests, so items, effects and game mode carry over between
	 * them.
	 */
	static Host host;

	@BeforeAll
	static void start() {
		host = Host.start();
	}

	static String run(String line) {
		String out = host.run(line);
		assertFalse(out.contains("error:"), out);
		return out;
	}

	static Entity summon(String args) {
		String out = run("summon " + args);
		// The entity id is taken from the digits after the last '#' in the output, for example
		// "#8" gives 8.
		return host.serverLevel().getEntity(Integer.parseInt(out.replaceAll("(?s).*#(\\d+).*", "$1")));
	}

	static CompoundTag gunData() {
		// Copies the held item's custom data tag, or an empty tag when there is none, so
		// getBoolean and getString read false or "" for missing keys.
		return host.serverPlayer().getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	static FlareEntity newestFlare() {
		// Takes the last FlareEntity listed as the most recently fired one.
		return (FlareEntity) host.serverLevel().getAllEntities().stream().filter(e -> e instanceof FlareEntity).reduce((a, b) -> b).orElseThrow();
	}

	static long particles(Class<?> type) {
		// Counts live particles of one class in the client particle engine, not in the command
		// output.
		return Minecraft.getInstance().particleEngine.getParticles().stream().filter(type::isInstance).count();
	}

	@Test
	void flareGunLoadsFromTheOffHandAndFires() {
		run("tp 100 64 100");
		run("look 0 -90");
		run("give aot_helos:signal_flare");
		// An empty gun with nothing in the off hand makes no sound and stays unfilled.
		assertFalse(run("use").contains("sound"));
		assertFalse(gunData().getBoolean("Filled"));
		run("offhand aot_helos:flare_shell_red 2");
		assertTrue(run("use").contains("sound minecraft:item.armor.equip_chain"));
		assertEquals("Red", gunData().getString("FlareColor"));
		// Loading takes one shell from the off-hand stack of 2.
		assertEquals(1, host.serverPlayer().getOffhandItem().getCount());
		assertTrue(run("hands").contains("tooltip: §7Flare Type: §cRed"));
		// An immediate second use does nothing. After 10 ticks the next use fires.
		assertFalse(run("use").contains("sound"), "on cooldown");
		run("tick 10");
		assertTrue(run("use").contains("sound aot_helos:flare_shot"));
		FlareEntity flare = newestFlare();
		// A fired flare starts with timer 100 and the gun's colour.
		assertEquals(100, flare.getPersistentData().getDouble("timer"));
		assertEquals("Red", flare.getPersistentData().getString("Color"));
		// Firing empties the gun.
		assertFalse(gunData().getBoolean("Filled"));
		assertTrue(run("hands").contains("§8Empty"));
		run("offhand minecraft:air");
		run("gamemode creative");
		run("tick 10");
		run("use");
		run("gamemode survival");
		// In creative mode the gun loads White with no shell, and the model property for White
		// reads 0.00.
		assertEquals("White", gunData().getString("FlareColor"), "creative loads white without a shell");
		assertTrue(run("render").contains("main hand aot_helos:signal_flare property aot_helos:signal_flare_flarecolor = 0.00"));
		run("tick 100");
		// The flare is gone 100 ticks later.
		assertTrue(flare.isRemoved());
	}

	@Test
	void flareSmokesByColourAndTheAcousticOneStunsTitans() {
		run("tp 300 64 300");
		run("look 0 -90");
		run("give aot_helos:signal_flare FlareColor=Red Filled=true");
		run("use");
		String out = run("tick 1");
		assertTrue(out.contains("particle aot_helos:flare_smoke_red at 300.00 72.50 300.00 count 50 spread 3.00 5.00 3.00"), out);
		assertTrue(out.contains("particle aot_helos:smoke_small"), out);
		// Every flare colour's provider makes the one flare-smoke particle; its sprites come from the red type.
		assertTrue(particles(FlareSmokeWhiteParticle.class) >= 50 && particles(SmokeSmallParticle.class) >= 1);
		newestFlare().discard();
		LivingEntity titan = (LivingEntity) summon("aot_helos:pure_titan 305 64 305");
		run("give aot_helos:signal_flare FlareColor=Acoustic Filled=true");
		run("use");
		out = run("tick 1");
		// The Acoustic flare makes only 25 small smoke particles and no coloured smoke.
		assertTrue(out.contains("particle aot_helos:smoke_small at 300.00 72.50 300.00 count 25"), out);
		assertFalse(out.contains("flare_smoke"), out);
		assertTrue(host.serverPlayer().hasEffect(AotHelosModMobEffects.CONCUSSION));
		// It concusses the shooter, and it blinds and weakens a nearby titan at amplifier 9.
		assertTrue(titan.hasEffect(MobEffects.BLINDNESS) && titan.getEffect(MobEffects.WEAKNESS).getAmplifier() == 9);
		titan.discard();
		newestFlare().discard();
		host.serverPlayer().removeEffect(AotHelosModMobEffects.CONCUSSION);
		// A flare nobody fired has no colour and no timer: only its trail, and it never burns out.
		Entity stray = summon("aot_helos:flare 300 200 300");
		out = run("tick 1");
		assertTrue(out.contains("particle aot_helos:smoke_small at 300.00 199.95 300.00 speed"), out);
		assertFalse(out.contains("flare_smoke") || out.contains("count 25"), out);
		run("tick 60");
		// A summoned flare has no timer, so it is still present after 60 ticks.
		assertFalse(stray.isRemoved());
		stray.discard();
	}

	@Test
	void bulletHitsALivingEntityAndBleedsIt() {
		run("tp 500 64 500");
		LivingEntity villager = (LivingEntity) summon("minecraft:villager 500.5 64 506");
		Entity bullet = summon("aot_helos:bullet 500.5 64.5 503 0 0 1");
		Entity miss = summon("aot_helos:bullet 510.5 64.5 503 0 0 1");
		String out = run("tick 3");
		// The bullet starts 3 blocks in front of the villager on its path and hits within 3 ticks.
		// It bleeds 50 particles on both server and client and is removed. The second bullet, 10
		// blocks aside, keeps flying.
		assertTrue(out.contains("particle aot_helos:blood at 500.50 65.00 506.00 count 50 spread 0.25 0.25 0.25 speed 1.00"), out);
		assertTrue(particles(BloodParticle.class) >= 50);
		assertTrue(bullet.isRemoved());
		assertTrue(villager.getHealth() < villager.getMaxHealth());
		assertFalse(miss.isRemoved());
		miss.discard();
		villager.discard();
	}

	@Test
	void ammunitionTooltipsAndTheGunModel() {
		run("give aot_helos:anti_personnel_gun");
		// With no data the gun shows 0 of 1 shots, and its model property reads 0.
		assertTrue(run("hands").contains("tooltip: §7Shots Left: §80/1"));
		assertTrue(run("render").contains("property aot_helos:anti_personnel_gun_shots_left = 0.00"));
		run("give aot_helos:anti_personnel_gun Filled=true");
		String hands = run("hands");
		assertTrue(hands.contains("§81/1") && hands.contains("§f§oPistol Cartridge"), hands);
		assertTrue(run("render").contains("property aot_helos:anti_personnel_gun_shots_left = 1.00"));
		run("give aot_helos:bolt_rifle BulletsLeft=2");
		// Capacities differ by gun: 1 for the anti-personnel gun, 3 for the bolt rifle, 6 for the
		// pistol.
		assertTrue(run("hands").contains("§82/3"));
		run("give aot_helos:semi_auto_pistol BulletsLeft=5");
		hands = run("hands");
		assertTrue(hands.contains("§85/6") && hands.contains("§f§oCopper Bullet"), hands);
	}

	@Test
	void concussionShakesTheCameraWhileItLasts() {
		run("look 0 0");
		String frame = run("render");
		// The baseline frame has zero yaw, pitch and roll, so any shake shows as nonzero angles.
		assertTrue(frame.contains("yaw 0.00 pitch 0.00 roll 0.00"), frame);
		run("effect aot_helos:concussion 40");
		run("render");
		run("tick 5");
		assertFalse(run("render").contains("yaw 0.00 pitch 0.00 roll 0.00"));
		run("tick 40");
		assertFalse(host.clientPlayer().hasEffect(AotHelosModMobEffects.CONCUSSION));
		// After 45 ticks in all the effect has ended, and the camera is back to zero.
		assertTrue(run("render").contains("yaw 0.00 pitch 0.00 roll 0.00"));
	}

	@Test
	void boneMealGrowsIronBambooIntoTheFirstAir() {
		run("setblock 700 64 700 aot_helos:iron_bamboo");
		// Bone meal adds one block on top, at 65.
		assertTrue(run("bonemeal 700 64 700").contains("grew"));
		assertEquals(AotHelosModBlocks.IRON_BAMBOO.get(), host.serverLevel().getBlockState(new BlockPos(700, 65, 700)).getBlock());
		run("fill 700 66 700 700 74 700 aot_helos:iron_bamboo");
		run("bonemeal 700 64 700");
		// With a column of 11 blocks from 64 to 74, bone meal leaves 75 as air.
		assertEquals(Blocks.AIR, host.serverLevel().getBlockState(new BlockPos(700, 75, 700)).getBlock(), "no air within 11 blocks");
	}

	@Test
	void hoodOrShiftHidesThePlayersNameTag() {
		assertTrue(run("render").contains("Dev: name tag \"Dev\""));
		run("give aot_helos:scout_cloak_chestplate Hood=true");
		run("use");
		run("tick 1");
		assertTrue(run("render").contains("Dev: name tag hidden"));
		run("give aot_helos:scout_cloak_chestplate Hood=false");
		run("use");
		run("tick 1");
		// Lowering the hood shows the tag again after a tick.
		assertTrue(run("render").contains("Dev: name tag \"Dev\""), "hood down");
		host.serverPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES).TitanShifted = true;
		// TitanShifted is set on both the server and client copies of the variables before
		// rendering.
		host.clientPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES).TitanShifted = true;
		run("tick 1");
		assertTrue(run("render").contains("Dev: name tag hidden"));
		host.serverPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES).TitanShifted = false;
		host.clientPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES).TitanShifted = false;
		run("tick 1");
		// Clearing the flag on both copies shows the tag again.
		assertTrue(run("render").contains("Dev: name tag \"Dev\""));
	}
}
