/*
 * Checks what the mod sets up at start and at login: the registry counts, the creative tab, the
 * common config file and its reload, a game rule default, the bloodline rolled at first login and
 * the session reset on relog, and which mobs receive a bloodline. All tests share one host started
 * before any of them. run() fails the test on any "error:" reply. summon() returns the new entity
 * found by the id in the reply.
 */
package net.talvito.aothelos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import host.Host;
import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.network.AotHelosModVariables;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The start, the registries, the config, the game rules and the login jobs. */
class StartTest {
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

	@Test
	void startRegistersEverything() {
		// startup() returns a summary of what was registered, and these counts must appear in it.
		String s = host.startup();
		assertTrue(s.contains("6 block, 55 item, 8 entity_type"), s);
		assertTrue(s.contains("14 particle_type, 1 mob_effect"), s);
		assertTrue(s.contains("8 key mappings, 8 entity renderers"), s);
	}

	@Test
	void creativeTabListsItemsInOrderAndGiveChecksTheId() {
		String tab = run("creative");
		assertTrue(tab.contains("title \"Titans and ODM Gear\" (item_group.aot_helos.aot_helos_tab), icon aot_helos:scout_uniform_chestplate"), tab);
		// The tab's listed count, 55, matches the 55 items registered.
		assertTrue(tab.contains("items (55): aot_helos:scout_cloak_chestplate, aot_helos:cadet_uniform_chestplate,"), tab);
		run("give aot_helos:odm_gear");
		assertEquals(AotHelosModItems.ODM_GEAR.get(), host.serverPlayer().getMainHandItem().getItem());
	}

	@Test
	void configFileHasSectionsAndAnEditIsReadOnTheNextStart() throws Exception {
		Path file = Path.of("config/aot_helos-common.toml");
		String text = Files.readString(file);
		// The file is split into [odmg] and [titans] sections, with comments above the entries.
		assertTrue(text.contains("[odmg]") && text.contains("[titans]") && text.contains("#The range that the ODMG can reach."), text);
		assertEquals(200.0, AotHelosConfigConfiguration.ODM_RANGE.get());
		try {
			Files.writeString(file, text.replace("odmg_range = 200.0", "odmg_range = 20.0"));
			// A fresh ModConfig over the mod's spec reads the edited file, in the same way as a
			// new start.
			ModConfig common = new ModConfig(ModConfig.Type.COMMON, AotHelosConfigConfiguration.SPEC, new ModContainer("aot_helos"), "aot_helos-common.toml");
			common.load(Path.of("config"));
			assertEquals(20.0, AotHelosConfigConfiguration.ODM_RANGE.get());
		} finally {
			// The original text is written back whatever the assertions did.
			Files.writeString(file, text);
		}
	}

	@Test
	void gameRulesHaveTheirDefaults() {
		assertTrue(run("gamerule titanSpawnChance").contains("titanSpawnChance = 100"));
	}

	@Test
	void firstLoginRollsABloodlineOnceAndRelogResetsTheSession() {
		AotHelosModVariables.PlayerVariables vars = host.serverPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES);
		String bloodline = vars.Bloodline;
		// The first login has already rolled one of the four bloodlines, and the same value
		// reached the client.
		assertTrue(List.of("Normal", "Eldian", "Ackerman", "Royal").contains(bloodline), bloodline);
		assertTrue(vars.JoinedWorld && vars.HasCooldowns);
		assertEquals(bloodline, host.clientPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline);
		// Session values are set by hand so that the relog visibly resets them.
		vars.ODMLeftHook = true;
		vars.CombatStep = 7;
		run("relog");
		// The data is read again after relog, so the checks see the player's data as it is now.
		vars = host.serverPlayer().getData(AotHelosModVariables.PLAYER_VARIABLES);
		assertEquals(bloodline, vars.Bloodline);
		assertFalse(vars.ODMLeftHook);
		// Relog keeps the bloodline but resets the hook to false and CombatStep to 1.
		assertEquals(1, vars.CombatStep);
	}

	@Test
	void villagersGetABloodlineAndPillagersDoNot() {
		Entity villager = summon("minecraft:villager");
		assertTrue(List.of("Normal", "Eldian", "Ackerman", "Royal").contains(villager.getPersistentData().getString("Bloodline")));
		// A pillager carries no Bloodline key at all.
		assertFalse(summon("minecraft:pillager").getPersistentData().contains("Bloodline"));
	}

	static Entity summon(String type) {
		String out = run("summon " + type + " 5 64 5");
		// The (?s) flag lets the pattern span lines, keeping only the digits after "#".
		int id = Integer.parseInt(out.replaceAll("(?s).*#(\\d+).*", "$1"));
		return host.serverLevel().getEntity(id);
	}
}
