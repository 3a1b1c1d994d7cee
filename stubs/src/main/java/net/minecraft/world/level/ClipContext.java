// Stand-in for Minecraft/NeoForge: the segment and shape rules of a block trace (Level.clip).
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final Block block;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
	}

	public Vec3 getFrom() {
		return from;
	}

	public Vec3 getTo() {
		return to;
	}

	public Block getBlock() {
		return block;
	}

	/** Which block shape the trace stops at. COLLIDER skips blocks without collision. */
	public enum Block {
		COLLIDER,
		OUTLINE,
		VISUAL
	}

	public enum Fluid {
		NONE
	}
}
