// Stand-in for Minecraft/NeoForge: LivingEntityRenderer, which poses a living entity's model, draws it and its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getModel() {
		return model;
	}

	/**
	 * Turns the pose to the body's yaw, applies scale(), poses the model with setupAnim, draws it with the
	 * entity's texture, then runs every layer in the order added.
	 */
	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Unlike the game, this posts no RenderLivingEvent and leaves the model's attack, riding
		// and young fields unset.
		poseStack.pushPose();
		float bodyRot = Mth.rotLerp(partialTick, entity.yBodyRotO, entity.yBodyRot);
		float headRot = Mth.rotLerp(partialTick, entity.yHeadRotO, entity.yHeadRot);
		float netHeadYaw = headRot - bodyRot;
		float headPitch = Mth.lerp(partialTick, entity.xRotO, entity.getXRot());
		float scale = entity.getScale();
		poseStack.scale(scale, scale, scale);
		float bob = getBob(entity, partialTick);
		setupRotations(entity, poseStack, bob, bodyRot, partialTick, scale);
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		scale(entity, poseStack, partialTick);
		poseStack.translate(0.0F, -1.501F, 0.0F);
		float limbSwingAmount = 0.0F;
		float limbSwing = 0.0F;
		if (entity.isAlive()) {
			limbSwingAmount = Math.min(entity.walkAnimation.speed(partialTick), 1.0F);
			limbSwing = entity.walkAnimation.position(partialTick);
			if (entity.isBaby())
				limbSwing *= 3.0F;
		}
		model.prepareMobModel(entity, limbSwing, limbSwingAmount, partialTick);
		model.setupAnim(entity, limbSwing, limbSwingAmount, bob, netHeadYaw, headPitch);
		// Translucent and glowing are fixed false here, so invisible bodies are never drawn
		// see-through or outlined as in the game.
		RenderType renderType = getRenderType(entity, isBodyVisible(entity), false, false);
		if (renderType != null) {
			int overlay = getOverlayCoords(entity, getWhiteOverlayProgress(entity, partialTick));
			model.renderToBuffer(poseStack, bufferSource.getBuffer(renderType), packedLight, overlay, -1);
		}
		if (!entity.isSpectator())
			for (RenderLayer<T, M> layer : layers)
				layer.render(poseStack, bufferSource, packedLight, entity, limbSwing, limbSwingAmount, partialTick, bob, netHeadYaw, headPitch);
		poseStack.popPose();
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	@Nullable
	protected RenderType getRenderType(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
		ResourceLocation texture = getTextureLocation(entity);
		if (translucent)
			return RenderType.itemEntityTranslucentCull(texture);
		if (bodyVisible)
			return model.renderType(texture);
		return glowing ? RenderType.outline(texture) : null;
	}

	/** The red hurt tint while hurt or dying, and the white flash at the given progress. */
	public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) {
		return OverlayTexture.pack(OverlayTexture.u(whiteOverlayProgress), OverlayTexture.v(entity.hurtTime > 0 || entity.deathTime > 0));
	}

	protected boolean isBodyVisible(T entity) {
		return !entity.isInvisible();
	}

	/** Whether the body wobbles (in the game: frozen in powder snow, which the stand-in has none of). */
	protected boolean isShaking(T entity) {
		return false;
	}

	/** Host helper: whether the body wobbles in this frame. */
	public boolean shakes(T entity) {
		return isShaking(entity);
	}

	/** Faces the body's yaw (wobbling while shaking) and tips over while dying. */
	protected void setupRotations(T entity, PoseStack poseStack, float bob, float yBodyRot, float partialTick, float scale) {
		if (isShaking(entity))
			yBodyRot += (float) (Math.cos(entity.tickCount * 3.25) * Math.PI * 0.4F);
		// The game also poses sleeping, spin-attacking and upside-down-named entities; this stub
		// only turns them and tips over dying ones.
		poseStack.mulPose(new Quaternionf().rotationY((180.0F - yBodyRot) * Mth.DEG_TO_RAD));
		if (entity.deathTime > 0) {
			float progress = Math.min(1.0F, Mth.sqrt((entity.deathTime + partialTick - 1.0F) / 20.0F * 1.6F));
			poseStack.mulPose(new Quaternionf().rotationZ(progress * getFlipDegrees(entity) * Mth.DEG_TO_RAD));
		}
	}

	protected float getFlipDegrees(T entity) {
		return 90.0F;
	}

	protected float getWhiteOverlayProgress(T entity, float partialTick) {
		return 0.0F;
	}

	protected float getBob(T entity, float partialTick) {
		return entity.tickCount + partialTick;
	}

	protected void scale(T entity, PoseStack poseStack, float partialTick) {
	}

	@Override
	protected boolean shouldShowName(T entity) {
		Minecraft mc = Minecraft.getInstance();
		// The game also checks distance, teams and vehicles, and tests invisibility to the local
		// player rather than plain invisibility.
		return Minecraft.renderNames() && entity != mc.getCameraEntity() && !entity.isInvisible();
	}
}
