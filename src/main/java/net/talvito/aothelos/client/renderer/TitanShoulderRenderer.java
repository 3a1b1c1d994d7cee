package net.talvito.aothelos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.client.model.Modeltitan_hitbox;
import net.talvito.aothelos.entity.TitanShoulderEntity;
import net.talvito.aothelos.procedures.ReturnSizeTitanShoulderProcedure;

/**
 * Draws the hit part on a shoulder of a titan as a flat box with a blank texture (the hit part is
 * meant to be unseen), scaled by its size. No shadow.
 */
public class TitanShoulderRenderer extends MobRenderer<TitanShoulderEntity, Modeltitan_hitbox<TitanShoulderEntity>> {
	public TitanShoulderRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeltitan_hitbox<TitanShoulderEntity>(context.bakeLayer(Modeltitan_hitbox.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void scale(TitanShoulderEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) ReturnSizeTitanShoulderProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
	}

	@Override
	public ResourceLocation getTextureLocation(TitanShoulderEntity entity) {
		return ResourceLocation.parse("aot_helos:textures/entities/blank.png");
	}
}
