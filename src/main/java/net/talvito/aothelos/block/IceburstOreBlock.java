/*
 * A plain block with hardness 3 and blast resistance 3 and no other behaviour.
 */
package net.talvito.aothelos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IceburstOreBlock extends Block {
	public IceburstOreBlock() {
		super(BlockBehaviour.Properties.of().strength(3f, 3f));
	}
}
