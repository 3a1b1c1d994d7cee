package net.talvito.aothelos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.client.model.Modeltitan_hitbox;
import net.talvito.aothelos.entity.TitanNapeEntity;
import net.talvito.aothelos.procedures.ReturnSizeTitanNapeProcedure;

/**
 * Draws the hit part on the nape of a titan as a flat box with a blank texture (the hit part is
 * meant to be unseen), scaled by its size. No shadow.
 */
public class TitanNapeRenderer extends MobRenderer<TitanNapeEntity, Modeltitan_hitbox<TitanNapeEntity>> {
	public TitanNapeRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeltitan_hitbox<TitanNapeEntity>(context.bakeLayer(Modeltitan_hitbox.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void scale(TitanNapeEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) ReturnSizeTitanNapeProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
	}

	@Override
	public ResourceLocation getTextureLocation(TitanNapeEntity entity) {
		return ResourceLocation.parse("aot_helos:textures/entities/blank.png");
	}
}
