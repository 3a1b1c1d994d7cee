/*
 * A plain block with hardness 50 and blast resistance 1200, the same values as obsidian.
 */
package net.talvito.aothelos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class HardenedWallBlock extends Block {
	public HardenedWallBlock() {
		super(BlockBehaviour.Properties.of().strength(50f, 1200f));
	}
}
