/*
 * Builds a layer on a 64 by 64 texture with one part, body. The part is an 8 by 12 by 4 pixel box,
 * the vanilla humanoid torso size, spanning x -4 to 4, y 0 to 12 and z -2 to 2 around a zero
 * origin.
 */
package net.talvito.aothelos.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder layer (one cube). It is registered but nothing draws it.
 */
public class Modelscout_cloak {
	/**
	 * The layer key is aot_helos:modelscout_cloak with layer name main, and any code baking or
	 * looking up this layer must use that pair.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("aot_helos", "modelscout_cloak"), "main");

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		meshdefinition.getRoot().addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
