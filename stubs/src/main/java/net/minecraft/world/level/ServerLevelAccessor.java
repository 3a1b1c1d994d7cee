// Stand-in for Minecraft/NeoForge: a level accessor that sits on the server (spawn rules, finalizeSpawn).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;

public interface ServerLevelAccessor extends LevelAccessor {

	DifficultyInstance getCurrentDifficultyAt(BlockPos pos);
}
