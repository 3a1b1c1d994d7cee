/*
 * Checks the ODM gear's supplies and tuning: boost gas and its cooldown, speeds copied from the
 * common config, creative refills, step height while hooked, the gas canister, the blade box,
 * blade wear on titan parts, and the HUD. All tests share one host and one player, with no relog
 * between them, so player variables and the worn gear carry over from test to test. Tests that
 * need the gear equip it themselves through equip(). Before each test, fresh() releases the keys,
 * returns to survival, stops sneaking, lets 20 ticks pass, zeroes motion on both sides and moves
 * the player 100 blocks further along x. gear() reads the worn gear's custom data as a tag; a
 * missing value reads as 0.
 */
package net.talvito.aothelos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import host.Host;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.network.AotHelosModVariables;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** ODM gear: gas, gear tuning, supplies, blades and the HUD. */
class OdmSuppliesTest {
	/**
	 * Shared by every test and started once.
	 */
	static Host host;
	/**
	 * The x of the current site. It is raised by 100 before each test, so the first test works at
	 * x 100.
	 */
	static int spot;

	@BeforeAll
	static void start() {
		// The bloodline is pinned right after start, so gas and blade counts do not depend on the
		// roll.
		host = Host.start();
		// The first login rolls a bloodline; an Ackerman would get a quarter of the gas and blades free.
		vars().Bloodline = "Normal";
	}

	/** Keys up, survival, cooldowns run out, the player still at a fresh spot looking south. */
	@BeforeEach
	void fresh() {
		// Only the hook and boost keys are used in this class.
		for (String key : new String[] {"odm_hook_left", "odm_hook_right", "odm_boost"})
			run("key " + key + " up");
		run("gamemode survival");
		run("sneak off");
		run("tick 20");
		// Motion is cleared on both sides so that speed left over from the last test does not
		// carry the player away from the new site.
		host.serverPlayer().setDeltaMovement(Vec3.ZERO);
		host.clientPlayer().setDeltaMovement(Vec3.ZERO);
		spot += 100;
		run("tp " + spot + ".5 64 0.5");
		// Yaw 0 faces +z, where tests place walls and mobs.
		run("look 0 0");
	}

	/**
	 * Fails only on "error:". Unlike the ODM hook tests, a usage reply is not checked here.
	 */
	static String run(String line) {
		String out = host.run(line);
		assertFalse(out.contains("error:"), out);
		return out;
	}

	static AotHelosModVariables.PlayerVariables vars() {
		return host.serverPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES);
	}

	static CompoundTag gear() {
		// With the EMPTY default, gear without custom data yields an empty tag, and every
		// getDouble on it gives 0.
		return vars().GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	/**
	 * The sneaking use moves the held item into the gear slot. The tick after it lets the server
	 * process the equip.
	 */
	static void equip(String gear) {
		run("give " + gear);
		run("sneak on");
		run("use");
		run("sneak off");
		run("tick");
	}

	static int summon(String type, double z) {
		String out = run("summon " + type + " " + spot + ".5 64 " + z);
		// The (?s) flag lets .* cross newlines, so the whole reply is replaced by the digits after
		// "#". With no "#" in the reply, the text stays as it is and parseInt throws.
		return Integer.parseInt(out.replaceAll("(?s).*#(\\d+).*", "$1"));
	}

	@Test
	void boostDrainsGasOnACooldownAndAPressDuringItMisses() {
		equip("aot_helos:odm_gear 1 GasAmount=100");
		// A block under the feet counts as standing, and a boost from there does nothing.
		run("setblock " + spot + " 63 0 minecraft:stone");
		run("key odm_boost down");
		assertFalse(run("tick").contains("odm_gas")); // standing on a block: no boost
		assertEquals(100, gear().getDouble("GasAmount"));
		run("key odm_boost up");
		run("setblock " + spot + " 63 0 minecraft:air");
		run("tick");
		run("key odm_boost down");
		// In the air, the first boost tick plays the gas sound, sets a 60-tick cooldown and drains
		// 5 gas, from 100 to 95.
		assertTrue(run("tick").contains("sound aot_helos:odm_gas"));
		assertTrue(vars().ODMBoosting);
		assertEquals(60, vars().ODMBoostCD);
		assertEquals(95, gear().getDouble("GasAmount"));
		// Holding for 59 more ticks plays the gas sound again, and the total drain reaches 10. At
		// that point the cooldown reads 45.
		assertTrue(run("tick 59").contains("sound aot_helos:odm_gas"));
		assertEquals(90, gear().getDouble("GasAmount"));
		assertEquals(45, vars().ODMBoostCD);
		run("key odm_boost up");
		run("tick");
		assertFalse(vars().ODMBoosting);
		// Releasing ends the boost, and the cooldown then reads 15.
		assertEquals(15, vars().ODMBoostCD);
		run("key odm_boost down");
		String miss = run("tick");
		// A press during that cooldown plays the miss sound and spends no gas.
		assertTrue(miss.contains("sound aot_helos:odm_hook_miss") && !miss.contains("odm_gas"), miss);
		assertFalse(vars().ODMBoosting);
		assertEquals(90, gear().getDouble("GasAmount"));
	}

	@Test
	void gearTakesItsTuningFromTheConfigAndSlowsOnAnEntityHook() throws Exception {
		equip("aot_helos:odm_gear 1 GasAmount=100");
		// Equipping copies the configured tuning into the gear's custom data.
		assertEquals(1.2, gear().getDouble("BaseSpeed"));
		assertEquals(2.5, gear().getDouble("BoostingMax"));
		Path file = Path.of("config/aot_helos-common.toml");
		String text = Files.readString(file);
		// A COMMON ModConfig over the mod's spec. load() reads the file again into the config
		// values.
		ModConfig common = new ModConfig(ModConfig.Type.COMMON, AotHelosConfigConfiguration.SPEC, new ModContainer("aot_helos"), "aot_helos-common.toml");
		try {
			Files.writeString(file, text.replace("odmg_boost_speed_cap = 2.5", "odmg_boost_speed_cap = 2.0"));
			common.load(Path.of("config"));
			// One tick is enough for the gear to pick up the new cap.
			run("tick");
			assertEquals(2.0, gear().getDouble("BoostingMax"));
		} finally {
			// The file is restored and reloaded whatever the checks did, so later tests see the
			// default cap.
			Files.writeString(file, text);
			common.load(Path.of("config"));
		}
		// The villager stands 6 blocks ahead, in the look direction.
		summon("minecraft:villager", 6);
		run("give aot_helos:ultrahard_steel_blade");
		run("offhand aot_helos:ultrahard_steel_blade");
		run("key odm_hook_left down");
		run("tick 3");
		assertTrue(vars().HookedEntity);
		// While the hook holds an entity, speeds are scaled by 0.6: BaseSpeed 1.2 becomes 0.72 and
		// MomentumMax 1.8 becomes 1.08.
		assertEquals(1.2 * 0.6, gear().getDouble("BaseSpeed"), 1e-9);
		assertEquals(1.8 * 0.6, gear().getDouble("MomentumMax"), 1e-9);
		run("key odm_hook_left up");
		run("tick 3");
		assertFalse(vars().HookedEntity);
		// Releasing the hook restores the unscaled BaseSpeed.
		assertEquals(1.2, gear().getDouble("BaseSpeed"));
	}

	@Test
	void creativeRefillsGasAndSuppliesEachTickButSurvivalDoesNot() {
		equip("aot_helos:odm_gear 1 GasAmount=10 BladesLeft=5");
		assertEquals(10, gear().getDouble("GasAmount"));
		run("gamemode creative");
		// One creative tick refills the gear: gas from 10 to 250 and blades to 80.
		run("tick");
		assertEquals(250, gear().getDouble("GasAmount"));
		assertEquals(80, gear().getDouble("BladesLeft"));
		// Swapping to AP gear with only 10 gas still shows 250 gas and 16 cartridges, because
		// creative refills it as well.
		equip("aot_helos:ap_gear 1 GasAmount=10");
		assertEquals(250, gear().getDouble("GasAmount"));
		assertEquals(16, gear().getDouble("CartridgesLeft"));
	}

	@Test
	void stepHeightIsOneWhileHookedAndAShiftedPlayerKeepsItsOwn() {
		equip("aot_helos:odm_gear 1 GasAmount=100");
		// A stone wall at z 10, five blocks wide around the site, gives the hook something to land
		// on.
		run("fill " + (spot - 2) + " 60 10 " + (spot + 2) + " 70 10 minecraft:stone");
		run("give aot_helos:ultrahard_steel_blade");
		run("offhand aot_helos:ultrahard_steel_blade");
		run("key odm_hook_left down");
		run("tick 2");
		assertTrue(vars().ODMLeftHook);
		// While hooked, the step height base is 1.0.
		assertEquals(1.0, host.serverPlayer().getAttribute(Attributes.STEP_HEIGHT).getBaseValue());
		run("key odm_hook_left up");
		run("tick 2");
		// After release, it returns to 0.6.
		assertEquals(0.6, host.serverPlayer().getAttribute(Attributes.STEP_HEIGHT).getBaseValue());
		// A titan shift (another issue's key) leaves its own step height alone.
		vars().TitanShifted = true;
		// Under a titan shift, the gear's handling leaves a step height set elsewhere untouched.
		host.serverPlayer().getAttribute(Attributes.STEP_HEIGHT).setBaseValue(2.0);
		try {
			run("tick");
			assertEquals(2.0, host.serverPlayer().getAttribute(Attributes.STEP_HEIGHT).getBaseValue());
		} finally {
			vars().TitanShifted = false;
		}
	}

	@Test
	void canisterFillsTheGearAnEmptyOneDoesNothingAndSneakingDrainsBack() {
		equip("aot_helos:odm_gear 1 GasAmount=100");
		run("give aot_helos:odm_gas_canister");
		assertTrue(run("use").contains("sound aot_helos:gas_release"));
		// Using a canister moves 64 units into the gear, from 100 to 164, and leaves the canister
		// fully damaged at 64 of 64.
		assertEquals(164, gear().getDouble("GasAmount"));
		assertTrue(run("hands").contains("main hand: aot_helos:odm_gas_canister x1, damage 64/64"));
		// An empty canister makes no sound and moves nothing.
		assertFalse(run("use").contains("sound"));
		assertEquals(164, gear().getDouble("GasAmount"));
		run("sneak on");
		assertTrue(run("use").contains("sound aot_helos:gas_release"));
		// A sneaking use moves the 64 units back, from 164 to 100, and resets the damage to 0.
		assertEquals(100, gear().getDouble("GasAmount"));
		assertTrue(run("hands").contains("damage 0/64"));
	}

	@Test
	void bladeBoxReloadsTheOffhandBladeOnlyWhenItIsNotFull() {
		run("give aot_helos:odm_steel_blades");
		run("offhand aot_helos:ultrahard_steel_blade 1 BladesLeft=3");
		run("use");
		String hands = run("hands");
		// A blade holds 10. Refilling from 3 takes 7 blades out of the box, which shows as 7
		// damage out of 80.
		assertTrue(hands.contains("main hand: aot_helos:odm_steel_blades x1, damage 7/80"), hands);
		assertTrue(hands.contains("off hand: aot_helos:ultrahard_steel_blade x1, data {BladesLeft:10.0d}"), hands);
		run("use");
		// A full blade is left alone, and the box's damage stays at 7.
		assertTrue(run("hands").contains("damage 7/80"));
		run("offhand aot_helos:odm_gear 1 BladesLeft=50");
		run("use");
		hands = run("hands");
		// Gear in the offhand holds 80, so going from 50 to 80 takes 30 more and raises the box's
		// damage to 37.
		assertTrue(hands.contains("damage 37/80") && hands.contains("off hand: aot_helos:odm_gear x1, data {BladesLeft:80.0d}"), hands); // gear holds 80
		// A worn box gives only the blades it has left, and breaks.
		host.serverPlayer().getMainHandItem().setDamageValue(78);
		run("offhand aot_helos:ultrahard_steel_blade 1 BladesLeft=3");
		run("tick");
		run("use");
		hands = run("hands");
		assertTrue(hands.contains("main hand: empty") && hands.contains("data {BladesLeft:5.0d}"), hands);
	}

	@Test
	void bladesWearOnTitanPartsReloadFromTheAttackersGearSwapAndGoDull() {
		equip("aot_helos:odm_gear 1 GasAmount=100 BladesLeft=3");
		int nape = summon("aot_helos:titan_nape", 2);
		LivingEntity target = (LivingEntity) host.serverLevel().getEntity(nape);
		run("give aot_helos:ultrahard_steel_blade 1 BladesLeft=10");
		// A hit on the nape lowers its health and uses one blade, 10 to 9.
		assertTrue(run("attack " + nape).contains("health 19.00"));
		assertTrue(run("hands").contains("Blades Left: §89/10"));
		run("tick 20");
		run("give aot_helos:ultrahard_steel_blade 1 BladesLeft=0");
		// With an empty blade in hand, the attack reloads it from the gear with an iron-equip
		// sound, moving all 3 of the gear's blades.
		assertTrue(run("attack " + nape).contains("sound minecraft:item.armor.equip_iron"));
		assertEquals(3, host.serverPlayer().getMainHandItem().get(DataComponents.CUSTOM_DATA).copyTag().getDouble("BladesLeft"));
		assertEquals(0, gear().getDouble("BladesLeft"));
		run("tick 20");
		run("give aot_helos:ultrahard_steel_blade 1 BladesLeft=0");
		run("offhand aot_helos:ultrahard_steel_blade 1 BladesLeft=6");
		// With the gear empty but a loaded offhand blade, the attack swaps the hands. The loaded
		// blade ends up in the main hand and the empty one in the offhand.
		assertTrue(run("attack " + nape).contains("sound minecraft:item.armor.equip_leather"));
		String hands = run("hands");
		assertTrue(hands.contains("§86/10") && hands.indexOf("§86/10") < hands.indexOf("off hand") && hands.contains("off hand: aot_helos:ultrahard_steel_blade x1, data {BladesLeft:0}"), hands);
		run("tick 20");
		float health = target.getHealth();
		run("give aot_helos:ultrahard_steel_blade 1 BladesLeft=0");
		run("offhand minecraft:air");
		String dull = run("attack " + nape);
		// With no blades anywhere, the hit makes no sound and deals no damage.
		assertFalse(dull.contains("sound"), dull);
		assertEquals(health, target.getHealth());
		// The wielder's bloodline counts: an Ackerman uses a blade on about three hits in four.
		vars().Bloodline = "Ackerman";
		try {
			int shoulder = summon("aot_helos:titan_shoulder", 4);
			run("give aot_helos:ultrahard_steel_blade 1 BladesLeft=40");
			for (int i = 0; i < 40; i++)
				run("attack " + shoulder);
			// Forty hits on 40 blades must leave some over, which shows the bloodline makes some
			// hits free.
			assertTrue(host.serverPlayer().getMainHandItem().get(DataComponents.CUSTOM_DATA).copyTag().getDouble("BladesLeft") > 0);
		} finally {
			vars().Bloodline = "Normal";
		}
	}

	@Test
	void bladeCountShowsInTheTooltipAndTheModelAndTheBladeIsHeldInUse() {
		run("give aot_helos:ultrahard_steel_blade 1 BladesLeft=7");
		// The tooltip shows the count out of 10.
		assertTrue(run("hands").contains("tooltip: §7Blades Left: §87/10"));
		// The game clamps an item model property to [0, 1], so stages 1 to 3 all read 1.
		assertTrue(run("render").contains("main hand aot_helos:ultrahard_steel_blade property aot_helos:ultrahard_steel_blade_blades_left = 1.00"));
		// Using the blade consumes the use on both sides and holds it in use.
		assertTrue(run("use").contains("client CONSUME, server CONSUME"));
		assertTrue(host.serverPlayer().isUsingItem() && host.clientPlayer().isUsingItem());
		run("give aot_helos:ultrahard_steel_blade 1 BladesLeft=12");
		// 12 blades, above the capacity of 10, reads 0.00 on the model property.
		assertTrue(run("render").contains("blades_left = 0.00"));
		run("tick");
		// One tick later, the player is no longer using the item.
		assertFalse(host.serverPlayer().isUsingItem());
	}

	@Test
	void hudShowsHookIconsAndGaugesOnlyWithGearAndTheGuiShown() {
		// No gear: what the (uncalled) gear-slot remove button would leave.
		vars().GearSlot = ItemStack.EMPTY;
		// The client copy is cleared too, because the HUD is drawn from the client's data.
		host.clientPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot = ItemStack.EMPTY;
		// Without gear, the HUD draws nothing.
		assertTrue(run("render").contains("hud: 0 blits"));
		equip("aot_helos:odm_gear 1 GasAmount=250 BladesLeft=80");
		String hud = run("render");
		for (String icon : new String[] {"odm_left_ready", "odm_right_ready", "odm_gas_6", "odm_blades_5"})
			assertTrue(hud.contains("textures/screens/" + icon + ".png"), hud);
		run("key odm_boost down");
		run("tick");
		hud = run("render");
		// While boosting, the boosting variant of the gas gauge replaces the plain one.
		assertTrue(hud.contains("odm_gas_boosting_6.png") && !hud.contains("odm_gas_6.png"), hud);
	}
}
