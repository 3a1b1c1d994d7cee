/*
 * Entity model with one part, hitbox. createBodyLayer builds it, the constructor fetches it by
 * that name from the baked root, and renderToBuffer draws only that part. setupAnim does nothing,
 * so the box keeps its built pose whatever the entity does.
 */
package net.talvito.aothelos.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder geometry shared by the titan hit parts (eyes, nape, shoulders): one flat cube, 0.5 by
 * 0.25 blocks at size 1.
 */
public class Modeltitan_hitbox<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("aot_helos", "modeltitan_hitbox"), "main");
	public final ModelPart hitbox;

	public Modeltitan_hitbox(ModelPart root) {
		// Only this part is kept and there is no separate root, since the layer holds no other
		// parts to draw.
		this.hitbox = root.getChild("hitbox");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The box spans y 20 to 24, the lowest four pixels of the usual 0 to 24 entity model
		// height. Its 8 pixels across make 8/16 = 0.5 blocks and its 4 pixels of height make 4/16
		// = 0.25 blocks.
		meshdefinition.getRoot().addOrReplaceChild("hitbox", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, 20.0F, -4.0F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		hitbox.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
