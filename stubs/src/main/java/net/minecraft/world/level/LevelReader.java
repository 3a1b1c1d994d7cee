// Stand-in for Minecraft/NeoForge: read access to a level's blocks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
	boolean isClientSide();

	default int getMinBuildHeight() {
		return -64;
	}

	default int getMaxBuildHeight() {
		return 320;
	}

	/** Open to the sky: no block that stops light at the position or anywhere above it. */
	default boolean canSeeSky(BlockPos pos) {
		for (int y = pos.getY(); y < getMaxBuildHeight(); y++) {
			if (getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).canOcclude())
				return false;
		}
		return true;
	}
}
