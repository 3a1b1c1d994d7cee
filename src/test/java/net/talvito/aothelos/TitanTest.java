/*
 * Checks pure titans from spawn to removal: spawn egg and natural spawn rules, rolled looks and
 * hit parts, night sleep, turning speed by size, accepted damage and prey, layered rendering, the
 * parts' positions and hits, and the steaming skeleton's countdown. Every test works at a site of
 * its own, a thousand or more blocks from the others, so titans and parts from one test stay out
 * of another's searches. The shared player is creative, so titans ignore it and tests can stand
 * near them. Helpers summon entities and find parts within 20 blocks of a titan. They also read
 * synced entity data, cut one entity's lines out of a render, and advance the day clock to a
 * chosen time.
 */
package net.talvito.aothelos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;

import host.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.talvito.aothelos.entity.PureTitanEntity;
import net.talvito.aothelos.entity.TitanEyesEntity;
import net.talvito.aothelos.entity.TitanNapeEntity;
import net.talvito.aothelos.entity.TitanShoulderEntity;
import net.talvito.aothelos.entity.TitanSkeletonEntity;
import net.talvito.aothelos.init.AotHelosModEntities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Pure titans: spawn egg, looks, sleep, turning, damage, rendering, hit parts and skeleton. Each test works at a site of its own, far from the others. */
class TitanTest {
	static Host host;

	@BeforeAll
	static void start() {
		host = Host.start();
		// Set once for the whole class, so no test has to repeat it.
		run("gamemode creative"); // titans leave a creative player alone
	}

	static String run(String line) {
		String out = host.run(line);
		assertFalse(out.contains("error:"), out);
		return out;
	}

	/**
	 * Spawns at y 64 and looks the entity up by the id after "#" in the reply.
	 */
	static Entity summon(String type, double x, double z) {
		String out = run("summon " + type + " " + x + " 64 " + z);
		return host.serverLevel().getEntity(Integer.parseInt(out.replaceAll("(?s).*#(\\d+).*", "$1")));
	}

	static <T extends Entity> List<T> near(Class<T> type, Entity titan) {
		// A box around the titan's block, reaching 20 blocks in each direction, holds all of its
		// parts.
		return host.serverLevel().getEntitiesOfClass(type, new AABB(titan.blockPosition()).inflate(20), e -> true);
	}

	static <T> T get(Entity e, EntityDataAccessor<T> key) {
		// Reads a synced data value as the client would see it.
		return e.getEntityData().get(key);
	}

	/** The lines `render` printed for one entity. */
	static String drawn(String frame, Entity e) {
		// Lazily skips to the line "entity #id " and keeps it along with the lines indented by two
		// spaces that follow it, dropping everything else. The space after the id stops #5 from
		// matching #50. If the id is absent, the whole frame is returned unchanged.
		return frame.replaceAll("(?s).*?(entity #" + e.getId() + " [^\n]*(\n  [^\n]*)*).*", "$1");
	}

	/** Runs ticks until the time of day (mod 24000) is just past the given time. */
	static void tickUntil(long time) {
		// Working in day time mod 24000 makes the wait wrap into the next day. From 12000 to 13000
		// it runs 1000 + 3 = 1003 ticks. From 13500, a target of 13000 waits 23500 + 3 ticks.
		long now = Math.floorMod(host.serverLevel().getDayTime(), 24000L);
		run("tick " + (Math.floorMod(time - now, 24000L) + 3));
	}

	@Test
	void spawnEggPlacesATitanThatRollsItsLooksAndSpawnsItsParts() {
		// The player stands 10 blocks away, far enough not to be caught in the spawn.
		run("tp 1000 64 1010");
		run("setblock 1000 63 1000 minecraft:grass_block");
		run("give aot_helos:pure_titan_spawn_egg");
		// The egg is used on the top face of the grass block, and the server consumes it.
		assertTrue(run("useblock 1000 63 1000").contains("server CONSUME"));
		PureTitanEntity titan = host.serverLevel().getEntitiesOfClass(PureTitanEntity.class, new AABB(new BlockPos(1000, 64, 1000)).inflate(1), e -> true).get(0);
		int size = get(titan, PureTitanEntity.DATA_Size);
		// Size lies between 2 and 8, and hair colour is stored as three integers separated by
		// spaces.
		assertTrue(size >= 2 && size <= 8 && get(titan, PureTitanEntity.DATA_Loaded) && get(titan, PureTitanEntity.DATA_HairColor).matches("\\d+ \\d+ \\d+"));
		assertTrue(List.of("Normal", "Shifty", "Bug").contains(get(titan, PureTitanEntity.DATA_EyeType)));
		String owner = titan.getStringUUID();
		TitanEyesEntity eyes = near(TitanEyesEntity.class, titan).get(0);
		TitanNapeEntity nape = near(TitanNapeEntity.class, titan).get(0);
		List<TitanShoulderEntity> shoulders = near(TitanShoulderEntity.class, titan);
		assertEquals(2, shoulders.size());
		// Eyes, nape and both shoulders name the titan's UUID as owner and share its size.
		assertEquals(List.of(owner, owner), List.of(get(eyes, TitanEyesEntity.DATA_OwnerUUID), get(nape, TitanNapeEntity.DATA_OwnerUUID)));
		assertEquals(List.of(size, size, size), List.of(get(eyes, TitanEyesEntity.DATA_Size), get(nape, TitanNapeEntity.DATA_Size), get(shoulders.get(0), TitanShoulderEntity.DATA_Size)));
		// The two shoulders take opposite sides.
		assertTrue(get(shoulders.get(0), TitanShoulderEntity.DATA_Side) != get(shoulders.get(1), TitanShoulderEntity.DATA_Side));
		assertEquals(owner, get(shoulders.get(1), TitanShoulderEntity.DATA_OwnerUUID));
		// Natural spawns: open sky is allowed, a roofed spot (a cave) is refused.
		BlockPos spot = new BlockPos(1020, 64, 1020);
		// Checked with the game's own spawn placement rules for a natural spawn.
		assertTrue(RegisterSpawnPlacementsEvent.checkSpawnRules(AotHelosModEntities.PURE_TITAN.get(), host.serverLevel(), MobSpawnType.NATURAL, spot, RandomSource.create()));
		// A block 6 above the spot roofs it over.
		run("setblock 1020 70 1020 minecraft:stone");
		assertFalse(RegisterSpawnPlacementsEvent.checkSpawnRules(AotHelosModEntities.PURE_TITAN.get(), host.serverLevel(), MobSpawnType.NATURAL, spot, RandomSource.create()));
	}

	@Test
	void titanSleepsAtNightWithoutTargetingAndWakesAtDawn() {
		PureTitanEntity titan = (PureTitanEntity) summon("aot_helos:pure_titan", 2000, 2000);
		// A watching player 20 blocks away keeps the area active while the day passes.
		run("tp 2000 64 2020");
		tickUntil(13000); // it strolled all day
		// The titan has wandered during the day, so the player and villager are placed relative to
		// where it stands now.
		run("tp " + titan.getX() + " 64 " + (titan.getZ() + 20));
		Entity villager = summon("minecraft:villager", titan.getX(), titan.getZ() - 8);
		double z = titan.getZ();
		run("tick 20");
		assertEquals(z, titan.getZ()); // slowness X holds it still
		int size = get(titan, PureTitanEntity.DATA_Size);
		assertTrue(get(titan, PureTitanEntity.DATA_Sleeping) && get(titan, PureTitanEntity.DATA_ClosedEyes));
		assertTrue(titan.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) && titan.hasEffect(MobEffects.WEAKNESS));
		assertNull(titan.getTarget()); // the targeting procedure keeps a sleeping titan from hunting
		// Asleep, the eyes sit 0.7 × size above the titan's feet, half of the 1.4 × size checked
		// on an awake titan.
		assertEquals(titan.getY() + 0.7 * size, near(TitanEyesEntity.class, titan).get(0).getY(), 1e-6); // the face sinks
		assertTrue(drawn(run("render"), titan).matches("(?s).*puretitan_eyes\\d_closed_32x.*"));
		// Waiting until 23000 wakes it. It then targets the villager it slept next to.
		tickUntil(23000);
		run("tick 3");
		assertFalse(get(titan, PureTitanEntity.DATA_Sleeping) || get(titan, PureTitanEntity.DATA_ClosedEyes));
		assertEquals(villager, titan.getTarget());
	}

	@Test
	void titanTurnsByItsSizeAndLooksTowardItsTarget() {
		PureTitanEntity titan = (PureTitanEntity) summon("aot_helos:pure_titan", 3000, 3000);
		// Standing 30 blocks away, the player is out of the way of the turn check.
		run("tp 3000 64 3030");
		run("tick");
		assertEquals("", get(titan, PureTitanEntity.DATA_LookingDirection)); // no target, no look direction
		summon("minecraft:villager", 3000, 2988); // right behind it
		run("tick");
		// For example, size 5 gives 10 − 3/6 × 9 = 5.5 degrees a tick.
		float rate = 10.0F - (get(titan, PureTitanEntity.DATA_Size) - 2) / 6.0F * 9.0F; // degrees a tick: 10 at size 2 to 1 at size 8
		// Starting from yaw 0, one tick turns it by exactly one step toward the villager behind
		// it.
		assertEquals(-rate, titan.getYRot(), 1e-3); // its look control turns it by its size's rate, not the walk's 90
		assertTrue(titan.getXRot() > 0 && titan.getXRot() <= rate + 1e-3); // looks down at the villager
		run("tick");
		// One tick later, the look direction, now with a target, names the left side.
		assertTrue(get(titan, PureTitanEntity.DATA_LookingDirection).endsWith("Left"));
	}

	@Test
	void titanWithoutItsNapeVanishesInSmokeAndItsPartsGoToo() {
		PureTitanEntity titan = (PureTitanEntity) summon("aot_helos:pure_titan", 2500, 2500);
		TitanNapeEntity nape = near(TitanNapeEntity.class, titan).get(0);
		TitanEyesEntity eyes = near(TitanEyesEntity.class, titan).get(0);
		// Up to 25 hits, 10 ticks apart, until the nape dies.
		for (int i = 0; i < 25 && nape.isAlive(); i++) {
			run("attack " + nape.getId());
			run("tick 10");
		}
		assertFalse(nape.isAlive());
		run("tp " + titan.getX() + " 64 " + (titan.getZ() + 10));
		String out = run("tick 20");
		// Within 20 ticks the titan is removed with a burst of 30 big smoke particles.
		assertTrue(titan.isRemoved() && out.contains("particle aot_helos:smoke_big") && out.contains("count 30"), out);
		run("tick");
		// The eyes disappear the tick after their owner does.
		assertTrue(eyes.isRemoved()); // its owner is gone
	}

	@Test
	void onlyAllowedDamageReachesTheTitanAndItHuntsTheKindsItsGoalsName() {
		PureTitanEntity titan = (PureTitanEntity) summon("aot_helos:pure_titan", 4000, 4000);
		run("tp 4000 64 4030");
		assertTrue(run("attack " + titan.getId()).contains("health 100.00")); // a sword cut does nothing: cut the nape
		// Fall damage is refused outright, while generic damage goes through: 100 − 10 = 90.
		assertFalse(titan.hurt(titan.damageSources().source(DamageTypes.FALL), 10));
		assertTrue(titan.hurt(titan.damageSources().generic(), 10));
		assertEquals(90.0F, titan.getHealth());
		run("tick");
		assertNull(titan.getTarget()); // a creative player is no prey
		// The hitbox height is 1.8 × size.
		assertEquals(1.8F * get(titan, PureTitanEntity.DATA_Size), titan.getBbHeight(), 1e-4F);
		// A pillager 10 blocks away becomes its target on the next tick.
		Entity pillager = summon("minecraft:pillager", 4000, 4010);
		run("tick");
		assertEquals(pillager, titan.getTarget());
	}

	@Test
	void renderDrawsTheLayersItsDataSelectsTintedAndScaled() {
		PureTitanEntity titan = (PureTitanEntity) summon("aot_helos:pure_titan", 5000, 5000);
		run("tp 5000 64 5030");
		titan.getEntityData().set(PureTitanEntity.DATA_EyebrowType, 3); // a rolled 0 draws no brow
		titan.getEntityData().set(PureTitanEntity.DATA_HairType, 5); // nor hair
		run("tick");
		String drawn = drawn(run("render"), titan);
		// The body, arms, legs and face textures are picked by their rolled type numbers.
		for (String layer : List.of("body" + get(titan, PureTitanEntity.DATA_BodyType), "arms" + get(titan, PureTitanEntity.DATA_ArmType),
				"legs" + get(titan, PureTitanEntity.DATA_LegType), "face" + get(titan, PureTitanEntity.DATA_FaceType)))
			assertTrue(drawn.contains("puretitan_" + layer + "_32x.png"), drawn);
		assertTrue(drawn.matches("(?s).*puretitan_eyes\\d_opened.*"), drawn);
		// The eye layer is tinted with the stored eye colour.
		assertTrue(drawn.contains("vertices, tint " + get(titan, PureTitanEntity.DATA_EyeColor) + ","), drawn);
		String hairTint = "vertices, tint " + get(titan, PureTitanEntity.DATA_HairColor) + ",";
		// The brow texture is chosen per face and tinted with the hair colour.
		assertTrue(drawn.matches("(?s).*puretitan_eyebrow3_face\\d_32x.png\\) \\d+ " + hairTint + ".*"), drawn);
		assertTrue(drawn.contains("puretitan_hair5_32x.png) 144 " + hairTint), drawn);
		// Reads the second dimension of the first "spans" in the entity's lines as its drawn
		// height.
		double height = Double.parseDouble(drawn.replaceAll("(?s).*?spans [\\d.]+ x ([\\d.]+) x.*", "$1"));
		assertEquals(1.75 * get(titan, PureTitanEntity.DATA_Size), height, 0.05 * get(titan, PureTitanEntity.DATA_Size)); // 28-pixel model x size
		// A colour that does not parse draws white.
		titan.getEntityData().set(PureTitanEntity.DATA_HairType, 3);
		titan.getEntityData().set(PureTitanEntity.DATA_HairColor, "brown");
		run("tick");
		// With an unparsable colour, the hair layer is printed without a tint.
		assertTrue(drawn(run("render"), titan).contains("puretitan_hair3_32x.png) 144 vertices, spans"));
	}

	@Test
	void hitPartsFollowTheirTitanTakeHitsAndTheEyesBlindIt() {
		PureTitanEntity titan = (PureTitanEntity) summon("aot_helos:pure_titan", 6000, 6000);
		run("tp 6000 64 6015");
		summon("minecraft:villager", 6008, 6000);
		run("tick 5"); // it turns and walks to the villager; its parts keep their places on it
		int size = get(titan, PureTitanEntity.DATA_Size);
		TitanEyesEntity eyes = near(TitanEyesEntity.class, titan).get(0);
		TitanNapeEntity nape = near(TitanNapeEntity.class, titan).get(0);
		TitanShoulderEntity shoulder = near(TitanShoulderEntity.class, titan).get(0);
		// Eyes and nape are 0.5 × size apart horizontally, one on each side.
		assertEquals(0.5 * size, Math.hypot(eyes.getX() - nape.getX(), eyes.getZ() - nape.getZ()), 1e-6); // face and neck on either side
		// Heights are measured from the titan's previous-tick position, yo, where the parts were
		// placed.
		assertEquals(titan.yo + 1.4 * size, eyes.getY(), 1e-6);
		assertEquals(titan.yo + 1.15 * size, nape.getY(), 1e-6);
		// A shoulder sits 0.375 × size out from the titan's previous-tick centre.
		assertEquals(0.375 * size, Math.hypot(shoulder.getX() - titan.xo, shoulder.getZ() - titan.zo), 1e-6);
		String frame = run("render");
		for (Entity part : List.of(eyes, nape, shoulder))
			assertTrue(drawn(frame, part).contains(String.format(Locale.ROOT, " x %.2f x ", 0.25 * size)), frame);
		// A hit with no entity behind it (a fall) blinds nothing; a cut to the eyes does.
		assertFalse(eyes.hurt(eyes.damageSources().source(DamageTypes.FALL), 5) || titan.hasEffect(MobEffects.BLINDNESS));
		// A cut to the eyes leaves their large health pool at 999 and blinds the titan.
		assertTrue(run("attack " + eyes.getId()).contains("health 999.00"));
		assertTrue(titan.hasEffect(MobEffects.BLINDNESS));
		String out = run("tick");
		// Blinded, the titan closes its eyes and drops its target on the next tick.
		assertTrue(get(titan, PureTitanEntity.DATA_ClosedEyes) && titan.getTarget() == null);
		// Smoke rises from 1.8 × size above the titan's feet.
		assertTrue(out.contains("particle aot_helos:smoke_big") && out.contains(String.format(Locale.ROOT, " %.2f ", titan.getY() + 1.8 * size)), out);
	}

	@Test
	void skeletonSteamsCountsDownWithItsCuesShakesAndPoofs() {
		TitanSkeletonEntity skeleton = (TitanSkeletonEntity) summon("aot_helos:titan_skeleton", 7000, 7000);
		run("tp 7000 64 7005");
		assertTrue(run("tick 15").contains("sound aot_helos:titan_step"));
		// The timer starts at 100 and falls by one each tick: 100 − 15 = 85.
		assertEquals(85, get(skeleton, TitanSkeletonEntity.DATA_DespawnTimer));
		// Twenty ticks later the timer is at 65, and a step sounds at the skeleton's position with
		// volume 1.20 and pitch 0.70.
		assertTrue(run("tick 20").contains("sound aot_helos:titan_step at 7000.50 64.50 7000.50 volume 1.20 pitch 0.70"));
		run("tick 49");
		assertFalse(run("render").contains("titan_skeleton (shaking)")); // timer 16: still
		// The next tick takes the timer to 15. It plays the cure sound and starts the shaking.
		assertTrue(run("tick").contains("entity.zombie_villager.cure"));
		assertTrue(run("render").contains("titan_skeleton (shaking)"));
		run("tick 15");
		// After 15 more ticks the timer is at 0, and the skeleton is still present.
		assertFalse(skeleton.isRemoved());
		String out = run("tick");
		// On the following tick it is removed with poof particles and the skeleton death sound.
		assertTrue(skeleton.isRemoved() && out.contains("particle minecraft:poof") && out.contains("entity.skeleton.death"), out);
	}
}
