package net.talvito.aothelos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.client.model.Modeltitan_hitbox;
import net.talvito.aothelos.entity.TitanEyesEntity;
import net.talvito.aothelos.procedures.ReturnSizeTitanEyesProcedure;

/**
 * Draws the hit part on the face of a titan as a flat box with a blank texture (the hit part is
 * meant to be unseen), scaled by its size. No shadow.
 */
public class TitanEyesRenderer extends MobRenderer<TitanEyesEntity, Modeltitan_hitbox<TitanEyesEntity>> {
	public TitanEyesRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeltitan_hitbox<TitanEyesEntity>(context.bakeLayer(Modeltitan_hitbox.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void scale(TitanEyesEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) ReturnSizeTitanEyesProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
	}

	@Override
	public ResourceLocation getTextureLocation(TitanEyesEntity entity) {
		return ResourceLocation.parse("aot_helos:textures/entities/blank.png");
	}
}
