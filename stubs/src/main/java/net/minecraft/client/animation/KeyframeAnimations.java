// Stand-in for Minecraft/NeoForge: KeyframeAnimations, sampling a keyframe animation onto a model's parts.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;

public class KeyframeAnimations {
	/**
	 * Adds the animation's values at the given time (milliseconds) to the named parts, each times scale. The
	 * value between two keyframes is interpolated as the later keyframe says.
	 */
	public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long accumulatedTime, float scale, Vector3f cache) {
		float seconds = accumulatedTime / 1000.0F;
		if (definition.looping() && definition.lengthInSeconds() > 0.0F)
			seconds %= definition.lengthInSeconds();
		final float time = seconds;
		for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
			model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> {
				for (AnimationChannel channel : entry.getValue()) {
					Keyframe[] keyframes = channel.keyframes();
					if (keyframes.length == 0)
						continue;
					int current = 0;
					while (current + 1 < keyframes.length && keyframes[current + 1].timestamp() < time)
						current++;
					int next = Math.min(keyframes.length - 1, current + 1);
					Keyframe from = keyframes[current];
					Keyframe to = keyframes[next];
					float span = to.timestamp() - from.timestamp();
					float alpha = next != current && span > 0.0F ? Math.max(0.0F, Math.min(1.0F, (time - from.timestamp()) / span)) : 0.0F;
					to.interpolation().apply(cache, alpha, keyframes, current, next, scale);
					channel.target().apply(part, cache);
				}
			});
		}
	}

	public static Vector3f degreeVec(float x, float y, float z) {
		return new Vector3f(x * (float) (Math.PI / 180.0), y * (float) (Math.PI / 180.0), z * (float) (Math.PI / 180.0));
	}
}
