/*
 * Client renderer for the skeleton entity. The model is baked once from its layer; each frame,
 * scale() enlarges the pose stack by the size procedure's result before the model draws, and
 * isShaking tells the living-entity renderer whether to add its shake wobble.
 */
package net.talvito.aothelos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.client.model.Modeltitan_skeleton;
import net.talvito.aothelos.entity.TitanSkeletonEntity;
import net.talvito.aothelos.procedures.ReturnSizeTitanSkeletonProcedure;
import net.talvito.aothelos.procedures.TitanSkeletonShakeProcedure;

/**
 * Draws the titan skeleton scaled by its size, shaking while its shake procedure says so (the last
 * 15 ticks of its despawn timer).
 */
public class TitanSkeletonRenderer extends MobRenderer<TitanSkeletonEntity, Modeltitan_skeleton<TitanSkeletonEntity>> {
	public TitanSkeletonRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, 0.5 blocks.
		super(context, new Modeltitan_skeleton<TitanSkeletonEntity>(context.bakeLayer(Modeltitan_skeleton.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void scale(TitanSkeletonEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// A uniform scale: a result of 3 makes the model three times as tall and wide. It only
		// affects drawing, while the hitbox comes from the entity's own dimensions.
		float scale = (float) ReturnSizeTitanSkeletonProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
	}

	@Override
	public ResourceLocation getTextureLocation(TitanSkeletonEntity entity) {
		return ResourceLocation.parse("aot_helos:textures/entities/titan_skeleton.png");
	}

	@Override
	protected boolean isShaking(TitanSkeletonEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// When true, the living-entity renderer adds an oscillating body rotation each frame.
		return TitanSkeletonShakeProcedure.execute(entity);
	}
}
