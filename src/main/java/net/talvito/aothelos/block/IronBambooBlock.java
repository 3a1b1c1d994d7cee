/*
 * A block with hardness 2 and blast resistance 6 that accepts bone meal. Both bone meal checks
 * return true for every position and state, so each use reaches performBonemeal, which hands the
 * work to IronBambooBonemealProcedure.
 */
package net.talvito.aothelos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.talvito.aothelos.procedures.IronBambooBonemealProcedure;

public class IronBambooBlock extends Block implements BonemealableBlock {
	public IronBambooBlock() {
		super(BlockBehaviour.Properties.of().strength(2f, 6f));
	}

	@Override
	public boolean isValidBonemealTarget(LevelReader worldIn, BlockPos pos, BlockState blockstate) {
		return true;
	}

	@Override
	public boolean isBonemealSuccess(Level world, RandomSource random, BlockPos pos, BlockState blockstate) {
		return true;
	}

	@Override
	public void performBonemeal(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// The procedure takes the position as three ints rather than a BlockPos. This method only
		// receives a ServerLevel, so the procedure runs server-side.
		IronBambooBonemealProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
