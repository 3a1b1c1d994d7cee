/*
 * Grows iron bamboo by placing one block of it in the first air space of the column above the
 * given position.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.talvito.aothelos.init.AotHelosModBlocks;

public class IronBambooBonemealProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double _deltay = 0;
		// Places bamboo in the first air block from y up to y + 10
		for (int index0 = 0; index0 < 11; index0++) {
			if (world.getBlockState(BlockPos.containing(x, (y + _deltay), z)).getBlock() == Blocks.AIR) {
				// Flag 3 updates neighbours and sends the change to clients; if none of the 11
				// positions is plain air, nothing is placed.
				world.setBlock(BlockPos.containing(x, (y + _deltay), z), AotHelosModBlocks.IRON_BAMBOO.get().defaultBlockState(), 3);
				break;
			}
			_deltay = _deltay + 1;
		}
	}
}
