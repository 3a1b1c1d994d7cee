// Stand-in for Minecraft/NeoForge: EntityRenderer, which draws one kind of entity and its name tag.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import net.neoforged.neoforge.common.NeoForge;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	/**
	 * Draws the entity (subclasses) and then its name tag: the name-tag event may force it on or off,
	 * otherwise shouldShowName decides.
	 */
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		RenderNameTagEvent event = new RenderNameTagEvent(entity, entity.getDisplayName());
		NeoForge.EVENT_BUS.post(event);
		if (event.canRender().isTrue() || event.canRender().isDefault() && shouldShowName(entity))
			renderNameTag(entity, event.getContent(), poseStack, bufferSource, packedLight, partialTick);
	}

	protected boolean shouldShowName(T entity) {
		return entity.isCustomNameVisible();
	}

	public abstract ResourceLocation getTextureLocation(T entity);

	/** Within 64 blocks of the camera, the tag's text is noted in the buffer source. */
	protected void renderNameTag(T entity, Component displayName, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTick) {
		double distanceSqr = entity.distanceToSqr(Minecraft.getInstance().gameRenderer.getMainCamera().getPosition());
		if (distanceSqr > 4096.0)
			return;
		if (bufferSource instanceof MultiBufferSource.BufferSource recording)
			recording.addNameTag(displayName.getString());
	}
}
