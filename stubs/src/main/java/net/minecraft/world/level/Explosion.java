// Stand-in for Minecraft/NeoForge: an explosion (only passed to the entities' explosion hooks).
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Level level;
	@Nullable
	private final Entity source;
	private final Vec3 center;
	private final float radius;

	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius) {
		this.level = level;
		this.source = source;
		this.center = new Vec3(x, y, z);
		this.radius = radius;
	}

	@Nullable
	public Entity getDirectSourceEntity() {
		return source;
	}

	public Vec3 center() {
		return center;
	}

	public float radius() {
		return radius;
	}

	public Level level() {
		return level;
	}
}
