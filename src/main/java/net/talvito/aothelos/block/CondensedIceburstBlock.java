/*
 * A plain block with hardness 5 and blast resistance 6 and nothing else.
 */
package net.talvito.aothelos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CondensedIceburstBlock extends Block {
	public CondensedIceburstBlock() {
		super(BlockBehaviour.Properties.of().strength(5f, 6f));
	}
}
