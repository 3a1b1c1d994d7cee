/*
 * Drives one running game host through text commands, with a main player and a second joined
 * player. Each test checks blood items, titan shifting, bloodline abilities or chat by matching
 * command output and by reading player variables and entity data directly. host and other are
 * static and set once before all tests. Each test begins with fresh, which resets the main
 * player's variables, health, chest slot, hands and position. run fails the test whenever a
 * command's output contains "error:", so every step also asserts that its command succeeded.
 */
package net.talvito.aothelos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.talvito.aothelos.entity.PureTitanEntity;
import net.talvito.aothelos.entity.TitanNapeEntity;
import net.talvito.aothelos.entity.TitanSkeletonEntity;
import net.talvito.aothelos.network.AotHelosModVariables;
import net.talvito.aothelos.network.AotHelosModVariables.PlayerVariables;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Blood tests, spinal fluid, syringe, serum, smoke grenade, titan shifting and hooded chat. */
class BloodAndShiftingTest {
	/**
	 * Shared by every test and started once, so state left by one test is seen by the next unless
	 * fresh or the test resets it.
	 */
	static Host host;
	static ServerPlayer other;

	@BeforeAll
	static void start() {
		host = Host.start();
		// Parses the joined player's entity id from the output. The greedy regex keeps the digits
		// after the last '#', so an output ending "#17" gives 17.
		other = (ServerPlayer) host.serverLevel().getEntity(Integer.parseInt(run("join Alex 40 64 40").replaceAll("(?s).*#(\\d+).*", "$1")));
	}

	static String run(String line) {
		String out = host.run(line);
		// The whole output is the failure message, so a failing command shows what the host
		// printed.
		assertFalse(out.contains("error:"), out);
		return out;
	}

	static PlayerVariables vars() {
		// Returns the main player's variables object. Tests write its fields directly rather than
		// through commands.
		return host.serverPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES);
	}

	/** Bloodline set (as the login roll could have given it), no titan, no cooldowns, full health, empty hands. */
	static void fresh(String bloodline) {
		PlayerVariables v = vars();
		v.Bloodline = bloodline;
		v.PlayerTitan = "";
		v.TitanShifted = false;
		v.BloodAbilityCD = 0;
		v.YellCooldown = 0;
		v.markSyncDirty();
		host.serverPlayer().setHealth(20);
		host.serverPlayer().setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
		// Order of the resets: release sneak, switch to survival, move to 0.5 64 0.5, look
		// straight ahead, empty both hands, then run 20 ticks before the test body.
		for (String line : new String[] {"sneak off", "gamemode survival", "tp 0.5 64 0.5", "look 0 0", "give minecraft:air", "offhand minecraft:air", "tick 20"})
			run(line);
	}

	static Entity summon(String type, double x, double z) {
		String out = run("summon " + type + " " + x + " 64 " + z);
		// Uses the same '#'-digits parsing as start, so type may be any summonable entity id.
		return host.serverLevel().getEntity(Integer.parseInt(out.replaceAll("(?s).*#(\\d+).*", "$1")));
	}

	static String press() {
		// One full key press: down, a tick, up, a tick. All four outputs are joined so a caller
		// can search for a message from any step.
		return run("key titan_shift down") + run("tick") + run("key titan_shift up") + run("tick");
	}

	@Test
	void bloodTestOnYourselfWritesTheResultWhileSneaking() {
		fresh("Eldian");
		run("give aot_helos:blood_test");
		// Without sneaking, use shows no result and the tooltip still reads unused. Only the
		// sneaking use on the next lines writes the result.
		assertFalse(run("use").contains("actionbar"));
		assertTrue(run("hands").contains("tooltip: §8§oUnused : Sneak Right-Click"));
		run("sneak on");
		assertTrue(run("use").contains("actionbar You have Eldian Blood."));
		// Testing oneself costs one health point: 20 becomes 19.
		assertEquals(19, host.serverPlayer().getHealth());
		String hands = run("hands");
		assertTrue(hands.contains("tooltip: §7Dev's Result: \n  tooltip: §8Eldian Blood"), hands);
	}

	@Test
	void bloodTestOnAVillagerAndAnotherPlayerButNoBloodTypeForAPillager() {
		fresh("Normal");
		Entity villager = summon("minecraft:villager", 3, 3);
		run("give aot_helos:blood_test");
		run("useon " + villager.getId());
		// The expected text is built from the villager's own stored bloodline, whatever it holds.
		assertTrue(run("hands").contains("§7Villager's Result: \n  tooltip: §8" + villager.getPersistentData().getString("Bloodline") + " Blood"));
		run("give aot_helos:blood_test");
		String out = run("useon " + other.getId());
		String bloodline = other.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline;
		// The action bar goes to the second player, and its bloodline must be non-empty, so the
		// result names a real bloodline.
		assertTrue(out.contains("actionbar to Alex: You have " + bloodline + " Blood.") && !bloodline.isEmpty(), out);
		assertTrue(run("hands").contains("tooltip: §7Alex's Result: \n  tooltip: §8" + bloodline + " Blood"));
		Entity pillager = summon("minecraft:pillager", 5, 3);
		run("give aot_helos:blood_test");
		run("useon " + pillager.getId());
		// A pillager gets no blood line in the tooltip; the item data only records "Pillager"
		// under the Player key.
		assertTrue(run("hands").contains("data {Player:\"Pillager\"}"));
	}

	@Test
	void bloodRerollGivesAnotherBloodlineOnlyWhileSneaking() {
		fresh("Eldian");
		run("give aot_helos:blood_reroll 2");
		run("use");
		assertEquals("Eldian", vars().Bloodline);
		// The count stays at 2, so a use without sneaking consumes nothing. The sneaking use
		// lowers it to 1.
		assertEquals(2, host.serverPlayer().getMainHandItem().getCount());
		run("sneak on");
		String out = run("use");
		// The reroll must give a bloodline different from the current one, not merely a random
		// one.
		assertFalse(vars().Bloodline.equals("Eldian"));
		assertTrue(out.contains("actionbar You have " + vars().Bloodline + " Blood."), out);
		assertEquals(1, host.serverPlayer().getMainHandItem().getCount());
	}

	@Test
	void syringeDrawsPureFluidFromATitanNapeIntoAnEmptySerumOnly() {
		fresh("Normal");
		summon("aot_helos:pure_titan", 60, 60);
		// reduce keeps the last TitanNapeEntity in the entity list, taken as the nape of the titan
		// just summoned.
		Entity nape = host.serverLevel().getAllEntities().stream().filter(e -> e instanceof TitanNapeEntity).reduce((a, b) -> b).orElseThrow();
		run("give aot_helos:syringe");
		run("offhand aot_helos:pure_titan_serum");
		assertTrue(run("hands").contains("tooltip: §7Type: Empty"));
		run("useon " + nape.getId());
		// The click fills the serum from the nape, then goes on to the syringe's own use, which draws it in.
		String hands = run("hands");
		assertTrue(hands.contains("syringe x1, data {Filled:1b,SpinalFluid:\"Pure\"}") && hands.contains("tooltip: §7Type: Empty"), hands);
		run("give aot_helos:syringe");
		run("offhand aot_helos:pure_titan_serum SpinalFluid=Royal OwnerName=Steve");
		run("useon " + nape.getId()); // the syringe cools down
		// A serum that already holds Royal fluid keeps its type and owner after the second click.
		assertTrue(run("hands").contains("tooltip: §7Type: Royal §8(Steve)"));
	}

	@Test
	void filledSyringeTurnsAnEldianVillagerOrPlayerIntoAPureTitan() {
		fresh("Normal");
		Entity normal = summon("minecraft:villager", -60, 3);
		normal.getPersistentData().putString("Bloodline", "Normal");
		run("give aot_helos:syringe Filled=true SpinalFluid=Pure");
		run("useon " + normal.getId());
		// A villager with the Normal bloodline is not converted, and the syringe stays filled.
		assertFalse(normal.isRemoved());
		assertTrue(run("hands").contains("Filled:1b"));
		Entity eldian = summon("minecraft:villager", -60, 9);
		eldian.getPersistentData().putString("Bloodline", "Eldian");
		assertTrue(run("useon " + eldian.getId()).contains("sound aot_helos:titan_transform"));
		assertTrue(eldian.isRemoved());
		// The titan is found within one block of where the villager stood (squared distance under
		// 1).
		Entity titan = host.serverLevel().getAllEntities().stream().filter(e -> e instanceof PureTitanEntity && e.distanceToSqr(eldian) < 1).findFirst().orElseThrow();
		assertNull(titan.getCustomName());
		assertTrue(run("hands").contains("Filled:0b"));
		// A named villager's titan takes its name; the client, which spawns no titan, names none.
		Entity bob = summon("minecraft:villager", -60, 15);
		run("tick");
		// The bloodline and name are set on both the server villager and its client copy. The
		// assertion below then checks only server titans for the name.
		for (Entity side : new Entity[] {bob, host.clientPlayer().level().getEntity(bob.getId())}) {
			side.getPersistentData().putString("Bloodline", "Eldian");
			side.setCustomName(Component.literal("Bob"));
		}
		run("give aot_helos:syringe Filled=true SpinalFluid=Pure");
		run("useon " + bob.getId());
		assertTrue(host.serverLevel().getAllEntities().stream().anyMatch(e -> e instanceof PureTitanEntity && e.getCustomName() != null && e.getCustomName().getString().equals("Bob")));
		PlayerVariables alex = other.getData(AotHelosModVariables.PLAYER_VARIABLES);
		alex.Bloodline = "Eldian";
		alex.PlayerTitan = "";
		run("give aot_helos:syringe Filled=true SpinalFluid=Pure");
		run("useon " + other.getId());
		// The injected player shifts at once, and its TitanSize falls in the range 2 up to but not
		// including 8.
		assertTrue(alex.TitanShifted && alex.PlayerTitan.equals("Pure") && alex.TitanSize >= 2 && alex.TitanSize < 8);
		// Cleared so the second player is not left shifted for later tests.
		alex.TitanShifted = false;
	}

	@Test
	void syringeDrawsFromTheSerumAndInjectsAnEldianButNotANormal() {
		fresh("Normal");
		run("give aot_helos:syringe Filled=true SpinalFluid=Pure");
		run("use");
		// A Normal player using a filled syringe on itself gets no titan, and the syringe stays
		// filled.
		assertEquals("", vars().PlayerTitan);
		assertTrue(run("hands").contains("Filled:1b"));
		fresh("Eldian");
		run("give aot_helos:syringe");
		run("offhand aot_helos:pure_titan_serum SpinalFluid=Pure");
		run("use");
		String hands = run("hands");
		assertTrue(hands.contains("data {Filled:1b,SpinalFluid:\"Pure\"}") && hands.contains("tooltip: §7Type: Empty"), hands);
		assertTrue(run("render").contains("property aot_helos:syringe_filled = 1.00"));
		run("use");
		// A use right after drawing does not inject. After 20 ticks the same use does.
		assertFalse(vars().TitanShifted);
		run("tick 20");
		assertTrue(run("use").contains("sound aot_helos:titan_transform"));
		assertTrue(vars().TitanShifted && vars().PlayerTitan.equals("Pure"));
		// The scale attribute's base value equals the rolled TitanSize.
		assertEquals(vars().TitanSize, host.serverPlayer().getAttribute(Attributes.SCALE).getBaseValue());
	}

	@Test
	void smokeGrenadeMakesACloudCountsDownAndMarksEldiansButNotTheOwner() {
		fresh("Eldian");
		// Cleared first so the assertFalse below checks only this grenade's effect on its owner.
		host.serverPlayer().getPersistentData().remove("drankFluid");
		Entity villager = summon("minecraft:villager", 2, 6);
		villager.getPersistentData().putString("Bloodline", "Eldian");
		run("give aot_helos:smoke_grenade 2 spinalFluid=true OwnerName=Dev fluidOwner=" + host.serverPlayer().getStringUUID());
		assertTrue(run("hands").contains("tooltip: §7Filled §8(Dev)"));
		run("use");
		// Throwing takes one grenade from the stack of 2.
		assertEquals(1, host.serverPlayer().getMainHandItem().getCount());
		assertTrue(run("tick").contains("particle aot_helos:spinal_smoke at 0.50 65.52 2.00 count 100 spread 15.00 6.00 15.00"));
		assertTrue(villager.getPersistentData().getBoolean("drankFluid"));
		assertFalse(host.serverPlayer().getPersistentData().contains("drankFluid"));
		run("give aot_helos:smoke_grenade");
		assertTrue(run("hands").contains("tooltip: \n"));
		run("use");
		// The last entity listed is taken as the grenade just thrown.
		Entity grenade = host.serverLevel().getAllEntities().get(host.serverLevel().getAllEntities().size() - 1);
		assertTrue(run("tick").contains("particle aot_helos:grenade_smoke"));
		// The timer reads 99 one tick after the throw. The grenade survives the next 97 ticks and
		// is gone after one more.
		assertEquals(99, grenade.getPersistentData().getDouble("timer"));
		run("tick 97");
		assertFalse(grenade.isRemoved());
		run("tick");
		assertTrue(grenade.isRemoved());
	}

	@Test
	void titanShiftKeyShiftsThenRevertsAndAPureShifterDies() {
		fresh("Eldian");
		assertTrue(press().contains("actionbar You do not have the powers of the Nine."));
		vars().PlayerTitan = "Pure";
		vars().TitanSize = 5;
		vars().markSyncDirty();
		assertTrue(press().contains("sound aot_helos:titan_transform"));
		assertTrue(vars().TitanShifted);
		assertEquals(5, host.serverPlayer().getAttribute(Attributes.SCALE).getBaseValue());
		// A second press inside the cooldown only reports the time left. After 100 ticks the next
		// press reverts the shift.
		assertTrue(press().contains("actionbar On cooldown for 0.08 minutes."));
		run("tick 100");
		assertTrue(press().contains("sound aot_helos:titan_roar"));
		assertFalse(vars().TitanShifted);
		assertEquals("", vars().PlayerTitan);
		// The tolerance of 2 covers the ticks press runs after setting the cooldown.
		assertEquals(12000, vars().BloodAbilityCD, 2);
		assertEquals(1, host.serverPlayer().getAttribute(Attributes.SCALE).getBaseValue());
		// Reverting kills a Pure shifter: health 0, scale back to 1, and a titan skeleton is left
		// in the world.
		assertEquals(0, host.serverPlayer().getHealth());
		assertTrue(host.serverLevel().getAllEntities().stream().anyMatch(e -> e instanceof TitanSkeletonEntity));
	}

	@Test
	void ackermanAbilityGivesBuffsAndANormalBloodlineHasNone() {
		fresh("Normal");
		assertTrue(press().contains("actionbar Your bloodline has no ability."));
		fresh("Ackerman");
		LivingEntity villager = (LivingEntity) summon("minecraft:villager", 500, -500);
		float base = (float) host.serverPlayer().getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue();
		press();
		run("attack " + villager.getId());
		// Expected health is 20 minus the base attack minus 9. With a base of 1, that gives 10.
		assertEquals(20 - base - 9, villager.getHealth(), 1e-4); // Strength III adds 9
		assertEquals(1, host.serverPlayer().getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
		assertEquals(2, host.serverPlayer().getEffect(MobEffects.REGENERATION).getAmplifier());
		assertEquals(12000, vars().BloodAbilityCD, 2);
		run("tick 300");
		run("attack " + villager.getId());
		// After 300 ticks the strength bonus is gone, so the second hit removes only base: 20 −
		// 2·base − 9.
		assertEquals(20 - 2 * base - 9, villager.getHealth(), 1e-4);
	}

	@Test
	void whileShiftedResistanceAndTheWalkAnimationKeyAreKept() {
		fresh("Eldian");
		vars().TitanShifted = true;
		vars().PlayerTitan = "Pure";
		vars().markSyncDirty();
		run("tick");
		// Amplifier 9 is resistance level X.
		assertEquals(9, host.serverPlayer().getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
		// The local player walks (its motion, as the movement keys give it).
		host.clientPlayer().setDeltaMovement(0.2, 0, 0);
		run("tick");
		assertEquals("aot_helos:titan_walk", host.clientPlayer().getPersistentData().getString("PlayerCurrentAnimation"));
		host.clientPlayer().setDeltaMovement(0, 0, 0);
		run("tick");
		// Stopping removes the key instead of storing an idle value.
		assertFalse(host.clientPlayer().getPersistentData().contains("PlayerCurrentAnimation"));
		fresh("Eldian");
		host.clientPlayer().setDeltaMovement(0.2, 0, 0);
		run("tick");
		host.clientPlayer().setDeltaMovement(0, 0, 0);
		// An unshifted player gets no walk key even while moving.
		assertFalse(host.clientPlayer().getPersistentData().contains("PlayerCurrentAnimation"));
	}

	@Test
	void shiftedChatRoarsWithASoundOncePerCooldownAndPlainChatPasses() {
		fresh("Eldian");
		assertTrue(run("chat hello").contains("chat <Dev> hello"));
		vars().TitanShifted = true;
		vars().PlayerTitan = "Pure";
		String out = run("chat hello");
		assertTrue(out.contains("system <Pure Titan> *Roars*") && out.contains("sound aot_helos:titan_roar") && out.contains("chat message cancelled"), out);
		// The first roar sets YellCooldown to 85. A second chat inside it still roars in text but
		// plays no sound.
		assertEquals(85, vars().YellCooldown);
		out = run("chat again");
		assertTrue(out.contains("system <Pure Titan> *Roars*") && !out.contains("sound"), out);
		// Resets TitanShifted and the cooldown so later tests chat as a plain player.
		fresh("Eldian");
	}

	@Test
	void hoodedChatIsAnonymousAndWithoutTheHoodItPasses() {
		fresh("Normal");
		run("give aot_helos:scout_cloak_chestplate 1 Hood=true");
		run("use");
		String out = run("chat hi there");
		// With the hood up, the sender is shown as ??? and the original chat message is cancelled.
		assertTrue(out.contains("system <???> hi there") && out.contains("chat message cancelled"), out);
		run("give aot_helos:scout_cloak_chestplate 1 Hood=false");
		run("use");
		// The same use with Hood=false lets the plain chat line through.
		assertTrue(run("chat hi there").contains("chat <Dev> hi there"));
	}
}
