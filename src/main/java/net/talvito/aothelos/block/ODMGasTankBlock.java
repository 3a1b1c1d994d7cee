/*
 * A plain block with hardness 3 and blast resistance 6 and no other behaviour.
 */
package net.talvito.aothelos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ODMGasTankBlock extends Block {
	public ODMGasTankBlock() {
		super(BlockBehaviour.Properties.of().strength(3f, 6f));
	}
}
