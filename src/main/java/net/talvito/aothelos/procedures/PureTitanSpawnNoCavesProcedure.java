package net.talvito.aothelos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class PureTitanSpawnNoCavesProcedure {
	/**
	 * The spawn placement check of the pure titan: it may spawn only where the sky can be seen
	 * straight up, so never in a cave or under a roof.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return world.canSeeSky(BlockPos.containing(x, y, z));
	}
}
