// Stand-in for Minecraft/NeoForge: BuiltInRegistries, the game's registries of ids and values.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	/** Every registry below, by its key, in the order blocks-before-items that registration follows. */
	public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(Registry.ROOT_REGISTRY_NAME));
	public static final Registry<SoundEvent> SOUND_EVENT = add(new Registry<>(Registries.SOUND_EVENT));
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(new Registry<>(Registries.PARTICLE_TYPE));
	public static final Registry<MobEffect> MOB_EFFECT = add(new Registry<>(Registries.MOB_EFFECT));
	public static final Registry<Attribute> ATTRIBUTE = add(new Registry<>(Registries.ATTRIBUTE));
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = add(new Registry<>(Registries.DATA_COMPONENT_TYPE));
	public static final Registry<Block> BLOCK = add(new Registry<>(Registries.BLOCK, ResourceLocation.withDefaultNamespace("air")));
	public static final Registry<Item> ITEM = add(new Registry<>(Registries.ITEM, ResourceLocation.withDefaultNamespace("air")));
	public static final Registry<EntityType<?>> ENTITY_TYPE = add(new Registry<>(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace("pig")));
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(new Registry<>(Registries.CREATIVE_MODE_TAB));

	static {
		// The vanilla sounds the mod names by id.
		for (String id : new String[]{"entity.generic.hurt", "entity.generic.death", "entity.generic.explode", "entity.skeleton.death", "entity.zombie_villager.cure", "item.armor.equip_chain",
				"item.armor.equip_leather", "item.armor.equip_iron", "item.armor.equip_generic", "item.bottle.fill"}) {
			// Only these ten vanilla sounds exist in this stub, while the game registers every
			// vanilla sound through its SoundEvents class.
			ResourceLocation location = ResourceLocation.withDefaultNamespace(id);
			Registry.register(SOUND_EVENT, location, SoundEvent.createVariableRangeEvent(location));
		}
		// As the game's bootstrap does: the vanilla entries (and the registries they bring) exist before anything looks them up
		// or registration starts.
		for (String name : new String[]{"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType", "net.minecraft.core.particles.ParticleTypes",
				"net.minecraft.core.component.DataComponents", "net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.damagesource.DamageTypes"}) {
			try {
				Class.forName(name, true, BuiltInRegistries.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		net.neoforged.neoforge.registries.NeoForgeRegistries.init();
	}

	private static <T> Registry<T> add(Registry<T> registry) {
		REGISTRY.add(registry.key().location(), registry);
		return registry;
	}

	/** The registry with this key (NeoForge's own registries included), or null. */
	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		net.neoforged.neoforge.registries.NeoForgeRegistries.init();
		return (Registry<T>) REGISTRY.get(key.location());
	}
}
