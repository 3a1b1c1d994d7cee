/*
 * Builds the mod's single creative tab, which takes its title from a translation key and lists its
 * contents in a fixed order through a display callback. The tab is a deferred entry, so it exists
 * only after REGISTRY is attached to the mod event bus. The item and block holders it reads are
 * resolved lazily when the tab's icon and contents are built, not when this class loads.
 */
package net.talvito.aothelos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AotHelosModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "aot_helos");
	/**
	 * The icon is a supplier, so the scout uniform stack is made only when the tab is drawn, after
	 * the items exist; if the translation key has no entry in the language file, the raw key is
	 * shown as the title.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> AOT_HELOS_TAB = REGISTRY.register("aot_helos_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.aot_helos.aot_helos_tab")).icon(() -> new ItemStack(AotHelosModItems.SCOUT_UNIFORM_CHESTPLATE.get())).displayItems((parameters, tabData) -> {
				// Clothing
				tabData.accept(AotHelosModItems.SCOUT_CLOAK_CHESTPLATE.get());
				// Items appear in the tab in the order they are accepted, so the grouping comments
				// mark visible sections; accepting the same stack twice makes Minecraft throw
				// while it builds the tab.
				tabData.accept(AotHelosModItems.CADET_UNIFORM_CHESTPLATE.get());
				tabData.accept(AotHelosModItems.GARRISON_UNIFORM_CHESTPLATE.get());
				tabData.accept(AotHelosModItems.MP_UNIFORM_CHESTPLATE.get());
				tabData.accept(AotHelosModItems.SCOUT_UNIFORM_CHESTPLATE.get());
				tabData.accept(AotHelosModItems.SCOUT_UNIFORM_LEGGINGS.get());
				tabData.accept(AotHelosModItems.SCOUT_UNIFORM_BOOTS.get());
				// ODM
				tabData.accept(AotHelosModItems.ODM_GEAR.get());
				tabData.accept(AotHelosModItems.AP_GEAR.get());
				tabData.accept(AotHelosModItems.ODM_GAS_CANISTER.get());
				tabData.accept(AotHelosModItems.IRON_BAMBOO_BLADE.get());
				tabData.accept(AotHelosModItems.ULTRAHARD_STEEL_BLADE.get());
				tabData.accept(AotHelosModItems.ODM_STEEL_BLADES.get());
				// Weapons
				tabData.accept(AotHelosModItems.ANTI_PERSONNEL_GUN.get());
				tabData.accept(AotHelosModItems.PISTOL_CARTRIDGE.get());
				tabData.accept(AotHelosModItems.FLINTLOCK_RIFLE.get());
				tabData.accept(AotHelosModItems.FLINTLOCK_RIFLE_BAYONET.get());
				tabData.accept(AotHelosModItems.IRON_BULLET.get());
				tabData.accept(AotHelosModItems.SEMI_AUTO_PISTOL.get());
				tabData.accept(AotHelosModItems.MODIFIED_AP_PISTOL.get());
				tabData.accept(AotHelosModItems.COPPET_BULLET.get());
				tabData.accept(AotHelosModItems.BOLT_RIFLE.get());
				tabData.accept(AotHelosModItems.BOLT_RIFLE_BAYONET.get());
				tabData.accept(AotHelosModItems.COPPET_RIFLE_BULLET.get());
				// Basics
				tabData.accept(AotHelosModItems.SYRINGE.get());
				tabData.accept(AotHelosModItems.PURE_TITAN_SERUM.get());
				tabData.accept(AotHelosModItems.BLOOD_TEST.get());
				tabData.accept(AotHelosModItems.BLOOD_REROLL.get());
				tabData.accept(AotHelosModItems.SIGNAL_FLARE.get());
				tabData.accept(AotHelosModItems.FLARE_SHELL_ACOUSTIC.get());
				tabData.accept(AotHelosModItems.FLARE_SHELL_GREEN.get());
				tabData.accept(AotHelosModItems.FLARE_SHELL_YELLOW.get());
				tabData.accept(AotHelosModItems.FLARE_SHELL_RED.get());
				tabData.accept(AotHelosModItems.FLARE_SHELL_BLACK.get());
				tabData.accept(AotHelosModItems.FLARE_SHELL_PURPLE.get());
				tabData.accept(AotHelosModItems.FLARE_SHELL_BLUE.get());
				tabData.accept(AotHelosModItems.FLARE_SHELL_WHITE.get());
				tabData.accept(AotHelosModItems.SMOKE_GRENADE.get());
				// Components
				tabData.accept(AotHelosModBlocks.IRON_BAMBOO.get().asItem());
				tabData.accept(AotHelosModItems.PROCESSED_IRON_BAMBOO.get());
				tabData.accept(AotHelosModItems.ULTRAHARD_STEEL_COMPOSITE.get());
				tabData.accept(AotHelosModItems.ULTRAHARD_STEEL_INGOT.get());
				// Walls
				tabData.accept(AotHelosModItems.ICEBURST_STONE.get());
				tabData.accept(AotHelosModBlocks.ICEBURST_ORE.get().asItem());
				tabData.accept(AotHelosModBlocks.CONDENSED_ICEBURST.get().asItem());
				tabData.accept(AotHelosModBlocks.HARDENED_WALL.get().asItem());
				// Blocks
				tabData.accept(AotHelosModBlocks.ODM_BLADE_CRATE.get().asItem());
				tabData.accept(AotHelosModBlocks.ODM_GAS_TANK.get().asItem());
				// Spawn Eggs

				tabData.accept(AotHelosModItems.PURE_TITAN_SPAWN_EGG.get());
				// Gun parts
				tabData.accept(AotHelosModItems.HANDLE_PART.get());
				// The gun parts close the list, so they show last in the tab, and withSearchBar
				// below also lets players filter all of these entries by name.
				tabData.accept(AotHelosModItems.TRIGGER_PART.get());
				tabData.accept(AotHelosModItems.BARREL_PART.get());
				tabData.accept(AotHelosModItems.STOCK_PART.get());
				tabData.accept(AotHelosModItems.CHAMBER_PART.get());
				tabData.accept(AotHelosModItems.MAGAZINE_PART.get());
			}).withSearchBar().build());
}
