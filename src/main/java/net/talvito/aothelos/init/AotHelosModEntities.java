/*
 * Declares the mod's entity types in one deferred register under the "aot_helos" namespace and
 * answers two registration events for them. Each builder is made when the class loads, but build
 * only runs when the register calls its supplier during registry setup, and get() on a holder
 * before then fails. The spawn placement handler passes its event to two entity classes. The
 * attribute handler reads five holders, so it needs registration to be finished first. REGISTRY
 * must be registered on the mod event bus for any supplier to run at all.
 */
package net.talvito.aothelos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.talvito.aothelos.entity.BulletEntity;
import net.talvito.aothelos.entity.FlareEntity;
import net.talvito.aothelos.entity.PureTitanEntity;
import net.talvito.aothelos.entity.SmokeGrenadeProjectileEntity;
import net.talvito.aothelos.entity.TitanEyesEntity;
import net.talvito.aothelos.entity.TitanNapeEntity;
import net.talvito.aothelos.entity.TitanShoulderEntity;
import net.talvito.aothelos.entity.TitanSkeletonEntity;

/**
 * Entity types of the mod. Titans and their parts scale these base sizes by their Size data (see
 * each entity's getDefaultDimensions), so a size-2 titan is 1.6 by 3.6 blocks.
 */
@EventBusSubscriber
public class AotHelosModEntities {
	/**
	 * Every entry added through register() below ends up here, keyed by its registry name.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "aot_helos");
	/**
	 * MONSTER category, so the titan counts against the hostile mob cap when it spawns naturally.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PureTitanEntity>> PURE_TITAN = register("pure_titan",
			EntityType.Builder.<PureTitanEntity>of(PureTitanEntity::new, MobCategory.MONSTER).sized(0.8f, 1.8f));
	// The parts sit on the titan's face, nape and shoulders; their offsets are in their tick().
	public static final DeferredHolder<EntityType<?>, EntityType<TitanEyesEntity>> TITAN_EYES = register("titan_eyes",
			EntityType.Builder.<TitanEyesEntity>of(TitanEyesEntity::new, MobCategory.MONSTER).sized(0.5f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<TitanNapeEntity>> TITAN_NAPE = register("titan_nape",
			EntityType.Builder.<TitanNapeEntity>of(TitanNapeEntity::new, MobCategory.MONSTER).sized(0.5f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<TitanShoulderEntity>> TITAN_SHOULDER = register("titan_shoulder",
			EntityType.Builder.<TitanShoulderEntity>of(TitanShoulderEntity::new, MobCategory.MONSTER).sized(0.5f, 0.3f));
	/**
	 * MISC category, like the three projectiles below, which keeps it outside the mob spawn caps.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TitanSkeletonEntity>> TITAN_SKELETON = register("titan_skeleton",
			EntityType.Builder.<TitanSkeletonEntity>of(TitanSkeletonEntity::new, MobCategory.MISC).sized(0.8f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SmokeGrenadeProjectileEntity>> SMOKE_GRENADE_PROJECTILE = register("smoke_grenade_projectile",
			EntityType.Builder.<SmokeGrenadeProjectileEntity>of(SmokeGrenadeProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<BulletEntity>> BULLET = register("bullet",
			EntityType.Builder.<BulletEntity>of(BulletEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<FlareEntity>> FLARE = register("flare",
			EntityType.Builder.<FlareEntity>of(FlareEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));

	/**
	 * Defers building: the lambda holds the builder and calls build with the same name only when
	 * the register asks for the value.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.build(registryname));
	}

	/**
	 * Only these two classes set spawn rules here; the other six types get no placement from this
	 * handler.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		PureTitanEntity.init(event);
		TitanEyesEntity.init(event);
	}

	/**
	 * Gives attributes to the five titan-related types, each from its own createAttributes
	 * builder; the smoke grenade, bullet and flare get none here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(PURE_TITAN.get(), PureTitanEntity.createAttributes().build());
		event.put(TITAN_EYES.get(), TitanEyesEntity.createAttributes().build());
		event.put(TITAN_NAPE.get(), TitanNapeEntity.createAttributes().build());
		event.put(TITAN_SHOULDER.get(), TitanShoulderEntity.createAttributes().build());
		event.put(TITAN_SKELETON.get(), TitanSkeletonEntity.createAttributes().build());
	}
}
