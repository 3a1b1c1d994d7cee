// Stand-in for Minecraft/NeoForge: ThrownItemRenderer, which draws a projectile as the item it carries.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private final float scale;
	private final boolean fullBright;

	public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
		this.scale = scale;
		this.fullBright = fullBright;
	}

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0F, false);
	}

	/** Draws the item as one flat quad facing the camera, with the item's texture; not in its first two ticks close to the camera. */
	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		if (entity.tickCount >= 2 || entity.distanceToSqr(Minecraft.getInstance().gameRenderer.getMainCamera().getPosition()) >= 12.25) {
			ItemStack stack = entity.getItem();
			poseStack.pushPose();
			poseStack.scale(scale, scale, scale);
			poseStack.mulPose(Minecraft.getInstance().gameRenderer.getMainCamera().rotation());
			int light = fullBright ? LightTexture.FULL_BRIGHT : packedLight;
			if (!stack.isEmpty()) {
				// Unlike the game, which draws the item's model through its item renderer, this
				// stub draws one camera-facing square textured from textures/item/<path>.png, so
				// an item whose model uses another texture, or is not flat, looks different here.
				VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutout(getItemTexture(stack)));
				PoseStack.Pose pose = poseStack.last();
				float[][] corners = { { -0.25F, -0.25F, 0, 1 }, { 0.25F, -0.25F, 1, 1 }, { 0.25F, 0.25F, 1, 0 }, { -0.25F, 0.25F, 0, 0 } };
				for (float[] c : corners)
					buffer.addVertex(pose, c[0], c[1], 0.0F).setColor(-1).setUv(c[2], c[3]).setOverlay(OverlayTexture.NO_OVERLAY).setLight(light)
							.setNormal(pose, 0.0F, 0.0F, 1.0F);
			}
			poseStack.popPose();
		}
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	private static ResourceLocation getItemTexture(ItemStack stack) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
		return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/item/" + id.getPath() + ".png");
	}

	@Override
	public ResourceLocation getTextureLocation(T entity) {
		return ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
	}
}
