/*
 * Declares the mod's sound events in a deferred register under the aot_helos namespace, covering
 * ODM gear, titans, voices, firearms and flares. Each entry uses the same string for its registry
 * name and for the location passed to the event, so the registered id and the event's own location
 * agree, and both name the entry the client looks up in the mod's sounds.json. The holders resolve
 * only after REGISTRY has been attached to the mod event bus and registration has run.
 */
package net.talvito.aothelos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AotHelosModSounds {
	/**
	 * The namespace literal repeated inside each location below must stay equal to this one, or an
	 * event's location would differ from the id it is registered under.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "aot_helos");
	/**
	 * A variable-range event has no fixed audible distance: it is heard within 16 blocks at volume
	 * 1 or less, and within 16 times the volume above that, so a hook played at volume 2 carries
	 * 32 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ODM_HOOK = REGISTRY.register("odm_hook", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "odm_hook")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ODM_GAS = REGISTRY.register("odm_gas", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "odm_gas")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ODM_HOOK_MISS = REGISTRY.register("odm_hook_miss", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "odm_hook_miss")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GAS_RELEASE = REGISTRY.register("gas_release", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "gas_release")));
	/**
	 * Titan sounds use the same variable range, so steps or roars reach further only when played
	 * with a volume above 1; at volume 4 the range is 64 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_STEP = REGISTRY.register("titan_step", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "titan_step")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NAPE_CUT = REGISTRY.register("nape_cut", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "nape_cut")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NAPE_SLICED = REGISTRY.register("nape_sliced", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "nape_sliced")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_TRANSFORM = REGISTRY.register("titan_transform", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "titan_transform")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ARMOR_ROAR = REGISTRY.register("armor_roar", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "armor_roar")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BEAST_ROAR = REGISTRY.register("beast_roar", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "beast_roar")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ATTACK_ROAR = REGISTRY.register("attack_roar", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "attack_roar")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_ROAR = REGISTRY.register("titan_roar", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "titan_roar")));
	/**
	 * Voice lines are split into two events, so the caller chooses which one to play, and each
	 * still needs its own entry in sounds.json.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> FEMALE_YELL = REGISTRY.register("female_yell", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "female_yell")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MALE_YELL = REGISTRY.register("male_yell", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "male_yell")));
	/**
	 * Each firearm has a separate fire event and reload event, so adding a weapon means adding a
	 * pair here with matching sounds.json entries.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GUN_SHOT = REGISTRY.register("gun_shot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "gun_shot")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GUN_RELOAD = REGISTRY.register("gun_reload", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "gun_reload")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FLINTLOCK_FIRE = REGISTRY.register("flintlock_fire", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "flintlock_fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FLINTLOCK_RELOAD = REGISTRY.register("flintlock_reload", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "flintlock_reload")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BOLT_FIRE = REGISTRY.register("bolt_fire", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "bolt_fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BOLT_RELOAD = REGISTRY.register("bolt_reload", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "bolt_reload")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FLARE_SHOT = REGISTRY.register("flare_shot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "flare_shot")));
	/**
	 * Like every entry, this holder must be read only after registration, because calling get() on
	 * a holder that is not yet bound throws.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> EAR_RING = REGISTRY.register("ear_ring", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aot_helos", "ear_ring")));
}
