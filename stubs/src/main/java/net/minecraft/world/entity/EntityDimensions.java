// Stand-in for Minecraft/NeoForge: an entity's width, height and eye height.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike the game's EntityDimensions, this stub has no attachments component, so scale and
 * withEyeHeight carry no attachment points.
 */
public record EntityDimensions(float width, float height, float eyeHeight, boolean fixed) {
	private static float defaultEyeHeight(float height) {
		return height * 0.85F;
	}

	public static EntityDimensions scalable(float width, float height) {
		return new EntityDimensions(width, height, defaultEyeHeight(height), false);
	}

	public EntityDimensions scale(float factor) {
		return scale(factor, factor);
	}

	public EntityDimensions scale(float widthFactor, float heightFactor) {
		if (fixed || (widthFactor == 1.0F && heightFactor == 1.0F))
			return this;
		return new EntityDimensions(width * widthFactor, height * heightFactor, eyeHeight * heightFactor, false);
	}

	public EntityDimensions withEyeHeight(float eyeHeight) {
		return new EntityDimensions(width, height, eyeHeight, fixed);
	}

	/** The box standing on the position, centred horizontally. */
	public AABB makeBoundingBox(Vec3 pos) {
		return makeBoundingBox(pos.x, pos.y, pos.z);
	}

	public AABB makeBoundingBox(double x, double y, double z) {
		float half = width / 2.0F;
		return new AABB(x - half, y, z - half, x + half, y + height, z + half);
	}
}
