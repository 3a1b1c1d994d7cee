/*
 * A plain block with hardness 2.5 and blast resistance 3 and nothing more.
 */
package net.talvito.aothelos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ODMBladeCrateBlock extends Block {
	public ODMBladeCrateBlock() {
		super(BlockBehaviour.Properties.of().strength(2.5f, 3f));
	}
}
