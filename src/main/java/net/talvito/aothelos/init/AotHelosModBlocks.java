/*
 * Declares the mod's block registry under the "aot_helos" namespace and one deferred holder per
 * block, each built from the block class's no-argument constructor. The item registry reads all
 * six holders and wraps each one in a block item with the same name.
 */
package net.talvito.aothelos.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.talvito.aothelos.block.CondensedIceburstBlock;
import net.talvito.aothelos.block.HardenedWallBlock;
import net.talvito.aothelos.block.IceburstOreBlock;
import net.talvito.aothelos.block.IronBambooBlock;
import net.talvito.aothelos.block.ODMBladeCrateBlock;
import net.talvito.aothelos.block.ODMGasTankBlock;

public class AotHelosModBlocks {
	/**
	 * Each register call below fixes an id such as "aot_helos:iron_bamboo" right away. The block
	 * object itself is only built when the block registry fires, so get() on a holder has no value
	 * to return before then.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("aot_helos");

	// BLOCK REGISTER

	public static final DeferredBlock<Block> ODM_GAS_TANK = REGISTRY.register("odm_gas_tank", ODMGasTankBlock::new);

	public static final DeferredBlock<Block> ODM_BLADE_CRATE = REGISTRY.register("odm_blade_crate", ODMBladeCrateBlock::new);

	public static final DeferredBlock<Block> IRON_BAMBOO = REGISTRY.register("iron_bamboo", IronBambooBlock::new);

	public static final DeferredBlock<Block> HARDENED_WALL = REGISTRY.register("hardened_wall", HardenedWallBlock::new);

	public static final DeferredBlock<Block> ICEBURST_ORE = REGISTRY.register("iceburst_ore", IceburstOreBlock::new);

	public static final DeferredBlock<Block> CONDENSED_ICEBURST = REGISTRY.register("condensed_iceburst", CondensedIceburstBlock::new);

	// END BLOCK REGISTER
}
