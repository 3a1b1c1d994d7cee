// Stand-in for Minecraft/NeoForge: a block state (one state per block in the stand-in).
package net.minecraft.world.level.block.state;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(TagKey<Block> tag) {
		return BuiltInRegistries.BLOCK.wrapAsHolder(block).is(tag);
	}

	public boolean isAir() {
		return block.properties().isAir;
	}

	public boolean liquid() {
		return block.properties().liquid;
	}

	/** Every block in the stand-in is a full cube, so a block that is not air and has collision is solid. */
	public boolean isSolid() {
		return !isAir() && block.properties().hasCollision;
	}

	public boolean blocksMotion() {
		return isSolid();
	}

	public boolean canOcclude() {
		return block.properties().canOcclude;
	}

	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(block) + "}";
	}
}
