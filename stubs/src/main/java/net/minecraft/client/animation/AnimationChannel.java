// Stand-in for Minecraft/NeoForge: AnimationChannel, the keyframes of one property (position, rotation or scale) of a bone.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

/**
 * Only a rotation target and linear interpolation are offered here; Minecraft also has position,
 * scale and Catmull-Rom.
 */
public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public interface Interpolation {
		Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int current, int next, float scale);
	}

	public static class Targets {
		public static final Target ROTATION = ModelPart::offsetRotation;
	}

	public static class Interpolations {
		public static final Interpolation LINEAR = (dest, alpha, keyframes, current, next, scale) -> {
			Vector3f from = keyframes[current].target();
			Vector3f to = keyframes[next].target();
			return from.lerp(to, alpha, dest).mul(scale);
		};
	}
}
