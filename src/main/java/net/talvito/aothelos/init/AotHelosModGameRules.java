/*
 * Registers four world game rules during common setup and keeps their keys in static fields, which
 * other code uses to look up each world's value.
 */
package net.talvito.aothelos.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class AotHelosModGameRules {
	/**
	 * Each key stays null until the queued work below has run, so code that reads one of these
	 * rules must not run before common setup.
	 */
	public static GameRules.Key<GameRules.IntegerValue> TITAN_SPAWN_CHANCE;
	public static GameRules.Key<GameRules.BooleanValue> SINGLE_TITAN_SHIFTERS;
	public static GameRules.Key<GameRules.IntegerValue> SHIFTER_LIFESPAN;
	public static GameRules.Key<GameRules.BooleanValue> IMMERSIVE_CHAT;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// The rule registry is not safe to write from several threads, so the rules are registered
		// on the main thread after parallel mod setup.
		event.enqueueWork(() -> {
			// The last argument is the value a new world starts with: a spawn chance of 100, a
			// lifespan of 0, and the two flags false and true. The string is the name typed in the
			// gamerule command, and the category only groups the rule in the rule list.
			TITAN_SPAWN_CHANCE = GameRules.register("titanSpawnChance", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(100));
			SINGLE_TITAN_SHIFTERS = GameRules.register("singleTitanShifters", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
			SHIFTER_LIFESPAN = GameRules.register("shifterLifespan", GameRules.Category.PLAYER, GameRules.IntegerValue.create(0));
			IMMERSIVE_CHAT = GameRules.register("immersiveChat", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		});
	}
}
