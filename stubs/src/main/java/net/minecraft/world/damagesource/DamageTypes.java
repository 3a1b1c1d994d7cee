// Stand-in for Minecraft/NeoForge: the keys of the vanilla damage types, registered in a damage_type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these keys and neoforge:poison have entries here, so other vanilla types, such as lava or
 * starvation, are absent from this registry.
 */
public interface DamageTypes {
	/** The level's damage-type registry (data-driven in the game; here filled with the types below). */
	Registry<DamageType> REGISTRY = Bootstrap.makeRegistry();

	ResourceKey<DamageType> IN_FIRE = Bootstrap.register("in_fire", "inFire", 0.1F);
	ResourceKey<DamageType> LIGHTNING_BOLT = Bootstrap.register("lightning_bolt", "lightningBolt", 0.1F);
	ResourceKey<DamageType> IN_WALL = Bootstrap.register("in_wall", "inWall", 0.0F);
	ResourceKey<DamageType> CACTUS = Bootstrap.register("cactus", "cactus", 0.1F);
	ResourceKey<DamageType> DROWN = Bootstrap.register("drown", "drown", 0.0F);
	ResourceKey<DamageType> FALL = Bootstrap.register("fall", "fall", 0.0F);
	ResourceKey<DamageType> FLY_INTO_WALL = Bootstrap.register("fly_into_wall", "flyIntoWall", 0.0F);
	ResourceKey<DamageType> GENERIC = Bootstrap.register("generic", "generic", 0.0F);
	ResourceKey<DamageType> GENERIC_KILL = Bootstrap.register("generic_kill", "genericKill", 0.0F);
	ResourceKey<DamageType> MAGIC = Bootstrap.register("magic", "magic", 0.0F);
	ResourceKey<DamageType> WITHER = Bootstrap.register("wither", "wither", 0.0F);
	ResourceKey<DamageType> DRAGON_BREATH = Bootstrap.register("dragon_breath", "dragonBreath", 0.0F);
	ResourceKey<DamageType> FALLING_ANVIL = Bootstrap.register("falling_anvil", "anvil", 0.1F);
	ResourceKey<DamageType> MOB_ATTACK = Bootstrap.register("mob_attack", "mob", 0.1F);
	ResourceKey<DamageType> PLAYER_ATTACK = Bootstrap.register("player_attack", "player", 0.1F);
	ResourceKey<DamageType> ARROW = Bootstrap.register("arrow", "arrow", 0.1F);
	ResourceKey<DamageType> TRIDENT = Bootstrap.register("trident", "trident", 0.1F);
	ResourceKey<DamageType> EXPLOSION = Bootstrap.register("explosion", "explosion", 0.1F);
	ResourceKey<DamageType> PLAYER_EXPLOSION = Bootstrap.register("player_explosion", "explosion.player", 0.1F);
	ResourceKey<DamageType> WITHER_SKULL = Bootstrap.register("wither_skull", "witherSkull", 0.1F);

	final class Bootstrap {
		private Bootstrap() {
		}

		static Registry<DamageType> makeRegistry() {
			Registry<DamageType> registry = new Registry<>(Registries.DAMAGE_TYPE);
			// Lists damage_type among the built-in registries; in the game it is a data-driven
			// registry loaded per world, outside BuiltInRegistries.
			BuiltInRegistries.REGISTRY.add(Registries.DAMAGE_TYPE.location(), registry);
			// NeoForge's poison damage type lives in the same registry.
			registry.add(ResourceLocation.fromNamespaceAndPath("neoforge", "poison"), new DamageType("poison", 0.0F));
			return registry;
		}

		static ResourceKey<DamageType> register(String name, String msgId, float exhaustion) {
			ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
			REGISTRY.add(id, new DamageType(msgId, exhaustion));
			return ResourceKey.create(Registries.DAMAGE_TYPE, id);
		}
	}
}
