/*
 * Registers every mod item under the "aot_helos" namespace: plain items built from their class
 * constructors, armor pieces built from nested per-slot classes, a spawn egg, and a block item for
 * each block holder. A client-only nested handler attaches numeric model predicates to four items,
 * each computed from the stack by a procedure class, so their models can switch appearance on the
 * stack's state. Block items take the block holder's path as their id, which keeps block and item
 * names in step.
 */
package net.talvito.aothelos.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.talvito.aothelos.item.APGearItem;
import net.talvito.aothelos.item.AntiPersonnelGunItem;
import net.talvito.aothelos.item.BarrelPartItem;
import net.talvito.aothelos.item.BloodRerollItem;
import net.talvito.aothelos.item.BloodTestItem;
import net.talvito.aothelos.item.BoltRifleBayonetItem;
import net.talvito.aothelos.item.BoltRifleItem;
import net.talvito.aothelos.item.CadetUniformItem;
import net.talvito.aothelos.item.ChamberPartItem;
import net.talvito.aothelos.item.CoppetBulletItem;
import net.talvito.aothelos.item.CoppetRifleBulletItem;
import net.talvito.aothelos.item.FlareShellAcousticItem;
import net.talvito.aothelos.item.FlareShellBlackItem;
import net.talvito.aothelos.item.FlareShellBlueItem;
import net.talvito.aothelos.item.FlareShellGreenItem;
import net.talvito.aothelos.item.FlareShellPurpleItem;
import net.talvito.aothelos.item.FlareShellRedItem;
import net.talvito.aothelos.item.FlareShellWhiteItem;
import net.talvito.aothelos.item.FlareShellYellowItem;
import net.talvito.aothelos.item.FlintlockRifleBayonetItem;
import net.talvito.aothelos.item.FlintlockRifleItem;
import net.talvito.aothelos.item.GarrisonUniformItem;
import net.talvito.aothelos.item.HandlePartItem;
import net.talvito.aothelos.item.IceburstStoneItem;
import net.talvito.aothelos.item.IronBambooBladeItem;
import net.talvito.aothelos.item.IronBulletItem;
import net.talvito.aothelos.item.MPUniformItem;
import net.talvito.aothelos.item.MagazinePartItem;
import net.talvito.aothelos.item.ModifiedAPPistolItem;
import net.talvito.aothelos.item.ODMGasCanisterItem;
import net.talvito.aothelos.item.ODMGearItem;
import net.talvito.aothelos.item.ODMSteelBladesItem;
import net.talvito.aothelos.item.PistolCartridgeItem;
import net.talvito.aothelos.item.ProcessedIronBambooItem;
import net.talvito.aothelos.item.PureTitanSerumItem;
import net.talvito.aothelos.item.ScoutCloakItem;
import net.talvito.aothelos.item.ScoutUniformItem;
import net.talvito.aothelos.item.SemiAutoPistolItem;
import net.talvito.aothelos.item.SignalFlareItem;
import net.talvito.aothelos.item.SmokeGrenadeItem;
import net.talvito.aothelos.item.StockPartItem;
import net.talvito.aothelos.item.SyringeItem;
import net.talvito.aothelos.item.TriggerPartItem;
import net.talvito.aothelos.item.UltrahardSteelBladeItem;
import net.talvito.aothelos.item.UltrahardSteelCompositeItem;
import net.talvito.aothelos.item.UltrahardSteelIngotItem;
import net.talvito.aothelos.procedures.ReturnFlareColorStateProcedure;
import net.talvito.aothelos.procedures.ShotsLeftProcedure;
import net.talvito.aothelos.procedures.SteelBladesLeftProcedure;
import net.talvito.aothelos.procedures.SyringeFilledStateProcedure;

public class AotHelosModItems {
	/**
	 * Holders below are bound only when the item registry fires. Block items built through the
	 * helper call get() on their block holder inside the supplier, which works because blocks are
	 * registered before items.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("aot_helos");

	// ITEM REGISTER

	// ITEMS
	public static final DeferredItem<Item> ODM_GAS_CANISTER = REGISTRY.register("odm_gas_canister", ODMGasCanisterItem::new);

	/**
	 * Armor comes from nested classes of one uniform class, one class per slot. Only the scout
	 * uniform registers chestplate, leggings and boots; the cadet, MP and garrison uniforms and
	 * the scout cloak register a chestplate only.
	 */
	public static final DeferredItem<Item> SCOUT_UNIFORM_CHESTPLATE = REGISTRY.register("scout_uniform_chestplate", ScoutUniformItem.Chestplate::new);

	public static final DeferredItem<Item> SCOUT_UNIFORM_LEGGINGS = REGISTRY.register("scout_uniform_leggings", ScoutUniformItem.Leggings::new);

	public static final DeferredItem<Item> SCOUT_UNIFORM_BOOTS = REGISTRY.register("scout_uniform_boots", ScoutUniformItem.Boots::new);

	public static final DeferredItem<Item> ULTRAHARD_STEEL_BLADE = REGISTRY.register("ultrahard_steel_blade", UltrahardSteelBladeItem::new);

	public static final DeferredItem<Item> ODM_STEEL_BLADES = REGISTRY.register("odm_steel_blades", ODMSteelBladesItem::new);

	/**
	 * DeferredSpawnEggItem takes the entity holder instead of a resolved EntityType, because
	 * entity types are not yet registered when items are. The two int arguments are the egg's two
	 * colours.
	 */
	public static final DeferredItem<Item> PURE_TITAN_SPAWN_EGG = REGISTRY.register("pure_titan_spawn_egg", () -> new DeferredSpawnEggItem(AotHelosModEntities.PURE_TITAN, -1, -1, new Item.Properties()));

	/**
	 * The helper names this item after its block, giving "odm_gas_tank", and wraps the block in a
	 * BlockItem so it can be held and placed.
	 */
	public static final DeferredItem<Item> ODM_GAS_TANK = block(AotHelosModBlocks.ODM_GAS_TANK);

	public static final DeferredItem<Item> ODM_BLADE_CRATE = block(AotHelosModBlocks.ODM_BLADE_CRATE);

	public static final DeferredItem<Item> CADET_UNIFORM_CHESTPLATE = REGISTRY.register("cadet_uniform_chestplate", CadetUniformItem.Chestplate::new);

	public static final DeferredItem<Item> MP_UNIFORM_CHESTPLATE = REGISTRY.register("mp_uniform_chestplate", MPUniformItem.Chestplate::new);

	public static final DeferredItem<Item> GARRISON_UNIFORM_CHESTPLATE = REGISTRY.register("garrison_uniform_chestplate", GarrisonUniformItem.Chestplate::new);

	public static final DeferredItem<Item> BLOOD_TEST = REGISTRY.register("blood_test", BloodTestItem::new);

	public static final DeferredItem<Item> BLOOD_REROLL = REGISTRY.register("blood_reroll", BloodRerollItem::new);

	public static final DeferredItem<Item> SCOUT_CLOAK_CHESTPLATE = REGISTRY.register("scout_cloak_chestplate", ScoutCloakItem.Chestplate::new);

	public static final DeferredItem<Item> IRON_BAMBOO = block(AotHelosModBlocks.IRON_BAMBOO);

	public static final DeferredItem<Item> PROCESSED_IRON_BAMBOO = REGISTRY.register("processed_iron_bamboo", ProcessedIronBambooItem::new);

	public static final DeferredItem<Item> ULTRAHARD_STEEL_COMPOSITE = REGISTRY.register("ultrahard_steel_composite", UltrahardSteelCompositeItem::new);

	public static final DeferredItem<Item> ULTRAHARD_STEEL_INGOT = REGISTRY.register("ultrahard_steel_ingot", UltrahardSteelIngotItem::new);

	public static final DeferredItem<Item> IRON_BAMBOO_BLADE = REGISTRY.register("iron_bamboo_blade", IronBambooBladeItem::new);

	public static final DeferredItem<Item> PURE_TITAN_SERUM = REGISTRY.register("pure_titan_serum", PureTitanSerumItem::new);

	public static final DeferredItem<Item> SYRINGE = REGISTRY.register("syringe", SyringeItem::new);

	public static final DeferredItem<Item> SMOKE_GRENADE = REGISTRY.register("smoke_grenade", SmokeGrenadeItem::new);

	public static final DeferredItem<Item> ANTI_PERSONNEL_GUN = REGISTRY.register("anti_personnel_gun", AntiPersonnelGunItem::new);

	public static final DeferredItem<Item> PISTOL_CARTRIDGE = REGISTRY.register("pistol_cartridge", PistolCartridgeItem::new);

	public static final DeferredItem<Item> ODM_GEAR = REGISTRY.register("odm_gear", ODMGearItem::new);

	public static final DeferredItem<Item> AP_GEAR = REGISTRY.register("ap_gear", APGearItem::new);

	public static final DeferredItem<Item> SIGNAL_FLARE = REGISTRY.register("signal_flare", SignalFlareItem::new);

	public static final DeferredItem<Item> HARDENED_WALL = block(AotHelosModBlocks.HARDENED_WALL);

	public static final DeferredItem<Item> ICEBURST_ORE = block(AotHelosModBlocks.ICEBURST_ORE);

	public static final DeferredItem<Item> ICEBURST_STONE = REGISTRY.register("iceburst_stone", IceburstStoneItem::new);

	public static final DeferredItem<Item> CONDENSED_ICEBURST = block(AotHelosModBlocks.CONDENSED_ICEBURST);

	public static final DeferredItem<Item> IRON_BULLET = REGISTRY.register("iron_bullet", IronBulletItem::new);

	public static final DeferredItem<Item> FLINTLOCK_RIFLE = REGISTRY.register("flintlock_rifle", FlintlockRifleItem::new);

	public static final DeferredItem<Item> FLINTLOCK_RIFLE_BAYONET = REGISTRY.register("flintlock_rifle_bayonet", FlintlockRifleBayonetItem::new);

	public static final DeferredItem<Item> BOLT_RIFLE = REGISTRY.register("bolt_rifle", BoltRifleItem::new);

	public static final DeferredItem<Item> BOLT_RIFLE_BAYONET = REGISTRY.register("bolt_rifle_bayonet", BoltRifleBayonetItem::new);

	public static final DeferredItem<Item> COPPET_BULLET = REGISTRY.register("coppet_bullet", CoppetBulletItem::new);

	public static final DeferredItem<Item> COPPET_RIFLE_BULLET = REGISTRY.register("coppet_rifle_bullet", CoppetRifleBulletItem::new);

	public static final DeferredItem<Item> FLARE_SHELL_WHITE = REGISTRY.register("flare_shell_white", FlareShellWhiteItem::new);

	public static final DeferredItem<Item> FLARE_SHELL_BLACK = REGISTRY.register("flare_shell_black", FlareShellBlackItem::new);

	public static final DeferredItem<Item> FLARE_SHELL_PURPLE = REGISTRY.register("flare_shell_purple", FlareShellPurpleItem::new);

	public static final DeferredItem<Item> FLARE_SHELL_BLUE = REGISTRY.register("flare_shell_blue", FlareShellBlueItem::new);

	public static final DeferredItem<Item> FLARE_SHELL_GREEN = REGISTRY.register("flare_shell_green", FlareShellGreenItem::new);

	public static final DeferredItem<Item> FLARE_SHELL_YELLOW = REGISTRY.register("flare_shell_yellow", FlareShellYellowItem::new);

	public static final DeferredItem<Item> FLARE_SHELL_RED = REGISTRY.register("flare_shell_red", FlareShellRedItem::new);

	public static final DeferredItem<Item> FLARE_SHELL_ACOUSTIC = REGISTRY.register("flare_shell_acoustic", FlareShellAcousticItem::new);

	public static final DeferredItem<Item> SEMI_AUTO_PISTOL = REGISTRY.register("semi_auto_pistol", SemiAutoPistolItem::new);

	public static final DeferredItem<Item> MODIFIED_AP_PISTOL = REGISTRY.register("modified_ap_pistol", ModifiedAPPistolItem::new);

	public static final DeferredItem<Item> HANDLE_PART = REGISTRY.register("handle_part", HandlePartItem::new);

	public static final DeferredItem<Item> TRIGGER_PART = REGISTRY.register("trigger_part", TriggerPartItem::new);

	public static final DeferredItem<Item> BARREL_PART = REGISTRY.register("barrel_part", BarrelPartItem::new);

	public static final DeferredItem<Item> STOCK_PART = REGISTRY.register("stock_part", StockPartItem::new);

	public static final DeferredItem<Item> CHAMBER_PART = REGISTRY.register("chamber_part", ChamberPartItem::new);

	public static final DeferredItem<Item> MAGAZINE_PART = REGISTRY.register("magazine_part", MagazinePartItem::new);

	// END ITEM REGISTER

	// START OF ITEM PROPERTY OVERRIDES
	@EventBusSubscriber(value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// ItemProperties is not safe to write from the parallel setup threads, so the
			// registrations are queued to run on the main thread. The item holders are already
			// bound by then, so get() returns the items.
			event.enqueueWork(() -> {
				// Each lambda ignores the level, the entity and the last argument and passes only
				// the stack to its procedure; the result is cast to float because model overrides
				// compare predicate values as floats. The id
				// "aot_helos:ultrahard_steel_blade_blades_left" must match the predicate name in
				// the item's model file, or no override there will ever apply.
				ItemProperties.register(ULTRAHARD_STEEL_BLADE.get(), ResourceLocation.parse("aot_helos:ultrahard_steel_blade_blades_left"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) SteelBladesLeftProcedure.execute(itemStackToRender));
				// An override in the syringe model applies when the value returned by
				// SyringeFilledStateProcedure is at least the override's threshold. A return of 1
				// therefore picks an override set at 1, while 0 falls back to the base model.
				ItemProperties.register(SYRINGE.get(), ResourceLocation.parse("aot_helos:syringe_filled"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) SyringeFilledStateProcedure.execute(itemStackToRender));
				// When several overrides match, the last one listed in the model file wins. With
				// entries at thresholds 1 and 2, a shot count of 2 shows the second, and a count
				// of 1 shows the first.
				ItemProperties.register(ANTI_PERSONNEL_GUN.get(), ResourceLocation.parse("aot_helos:anti_personnel_gun_shots_left"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) ShotsLeftProcedure.execute(itemStackToRender));
				// The signal flare exposes its colour state as a number from
				// ReturnFlareColorStateProcedure, so one item model can show each state through
				// threshold overrides.
				ItemProperties.register(SIGNAL_FLARE.get(), ResourceLocation.parse("aot_helos:signal_flare_flarecolor"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) ReturnFlareColorStateProcedure.execute(itemStackToRender));
			});
		}
	}
	// END OF ITEM PROPERTY OVERRIDES

	// BLOCK ITEM HELPER

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// Default form, used by all six block items: fresh item properties with nothing changed.
		return block(block, new Item.Properties());
	}

	/**
	 * A new properties object is made for each block item and captured by the supplier, so it is
	 * not shared between items. Because block.get() runs inside the supplier, the block is only
	 * resolved when the item is registered.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// getPath() drops the namespace, so "aot_helos:iceburst_ore" becomes "iceburst_ore", and
		// REGISTRY adds "aot_helos" back. A block from another namespace would therefore get an
		// item id under aot_helos.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}

	// END BLOCK ITEM HELPER
}
