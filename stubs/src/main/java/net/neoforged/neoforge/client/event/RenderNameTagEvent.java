// Stand-in for Minecraft/NeoForge: RenderNameTagEvent, fired when an entity's name tag may be drawn.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.EntityEvent;

/** canRender: TRUE draws the tag, FALSE hides it, DEFAULT leaves it to the renderer. */
public class RenderNameTagEvent extends EntityEvent {
	private final Component originalContent;
	private final EntityRenderer<?> entityRenderer;
	private final PoseStack poseStack;
	private final MultiBufferSource multiBufferSource;
	private final int packedLight;
	private final float partialTick;
	private Component nameplateContent;
	private TriState canRender = TriState.DEFAULT;

	public RenderNameTagEvent(Entity entity, Component content, EntityRenderer<?> entityRenderer, PoseStack poseStack, MultiBufferSource multiBufferSource,
			int packedLight, float partialTick) {
		super(entity);
		this.originalContent = content;
		this.nameplateContent = content;
		this.entityRenderer = entityRenderer;
		this.poseStack = poseStack;
		this.multiBufferSource = multiBufferSource;
		this.packedLight = packedLight;
		this.partialTick = partialTick;
	}

	public void setCanRender(TriState canRender) {
		this.canRender = canRender;
	}

	public TriState canRender() {
		return canRender;
	}

	public void setContent(Component contents) {
		this.nameplateContent = contents;
	}

	public Component getContent() {
		return nameplateContent;
	}

	public Component getOriginalContent() {
		return originalContent;
	}

	public EntityRenderer<?> getEntityRenderer() {
		return entityRenderer;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}

	public MultiBufferSource getMultiBufferSource() {
		return multiBufferSource;
	}

	public int getPackedLight() {
		return packedLight;
	}

	public float getPartialTick() {
		return partialTick;
	}
}
