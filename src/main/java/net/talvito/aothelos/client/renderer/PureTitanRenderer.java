/*
 * Draws the pure titan as one animated model painted over and over by stacked render layers. The
 * base pass uses a single fixed texture, and the constructor registers 168 layers. Each layer
 * redraws the same posed model with its own texture, but only when a per-layer procedure returns
 * true for the entity that frame. Forty-three layers draw untinted body, arm, leg, face, eye and
 * bite textures. Thirty-two eyebrow and nine hair layers are tinted from DATA_HairColor, and
 * eighty-four eye layers from DATA_EyeColor; each colour string is parsed as three space-separated
 * integers and falls back to white. Each frame the parent renderer poses the model through
 * AnimatedModel.setupAnim, applies the size from scale(), draws the base pass and then runs the
 * layers in the order they were added, so every layer shares that pose and scale.
 */
package net.talvito.aothelos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.client.model.Modelpure_titan;
import net.talvito.aothelos.client.model.animations.pure_titanAnimation;
import net.talvito.aothelos.entity.PureTitanEntity;
import net.talvito.aothelos.procedures.ReturnSizePureTitanProcedure;
import net.talvito.aothelos.procedures.ReturnTitanArms1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanArms2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBiting1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBiting2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBiting3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBiting4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBiting5Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBiting6Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBiting7Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBiting8Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBody1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBody2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanBody3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrown1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrown2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrown3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrown4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrownBug1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrownBug2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrownBug3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrownBug4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrownShifty1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrownShifty2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrownShifty3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesBrownShifty4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesClosed1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesClosed2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesClosed3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesClosed4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDown1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDown2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDown3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDown4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownBug1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownBug2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownBug3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownBug4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownLeft1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownLeft2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownLeft3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownLeft4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownLeftBug1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownLeftBug2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownLeftBug3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownLeftBug4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownRight1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownRight2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownRight3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownRight4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownRightBug1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownRightBug2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownRightBug3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesDownRightBug4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeft1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeft2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeft3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeft4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeftBug1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeftBug2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeftBug3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeftBug4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeftShifty1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeftShifty2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeftShifty3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesLeftShifty4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesOpened1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesOpened2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesOpened3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesOpened4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesOpenedShifty1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesOpenedShifty2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesOpenedShifty3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesOpenedShifty4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRight1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRight2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRight3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRight4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRightBug1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRightBug2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRightBug3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRightBug4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRightShifty1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRightShifty2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRightShifty3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesRightShifty4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUp1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUp2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUp3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUp4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpBug1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpBug2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpBug3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpBug4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpLeft1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpLeft2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpLeft3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpLeft4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpLeftBug1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpLeftBug2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpLeftBug3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpLeftBug4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpRight1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpRight2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpRight3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpRight4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpRightBug1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpRightBug2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpRightBug3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesUpRightBug4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows1Face1DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows1Face2DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows1Face3DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows1Face4DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows2Face1DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows2Face2DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows2Face3DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows2Face4DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows3Face1DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows3Face2DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows3Face3DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows3Face4DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows4Face1DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows4Face2DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows4Face3DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows4Face4DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows5Face1DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows5Face2DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows5Face3DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows5Face4DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows6Face1DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows6Face2DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows6Face3DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows6Face4DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows7Face1DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows7Face2DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows7Face3DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows7Face4DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows8Face1DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows8Face2DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows8Face3DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanEyesbrows8Face4DarkbrownProcedure;
import net.talvito.aothelos.procedures.ReturnTitanFace10Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace11Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace12Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace13Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace14Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace15Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace16Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace5Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace6Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace7Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace8Procedure;
import net.talvito.aothelos.procedures.ReturnTitanFace9Procedure;
import net.talvito.aothelos.procedures.ReturnTitanHair1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanHair2Procedure;
import net.talvito.aothelos.procedures.ReturnTitanHair3Procedure;
import net.talvito.aothelos.procedures.ReturnTitanHair4Procedure;
import net.talvito.aothelos.procedures.ReturnTitanHair5Procedure;
import net.talvito.aothelos.procedures.ReturnTitanHair6Procedure;
import net.talvito.aothelos.procedures.ReturnTitanHair7Procedure;
import net.talvito.aothelos.procedures.ReturnTitanHair8Procedure;
import net.talvito.aothelos.procedures.ReturnTitanHair9Procedure;
import net.talvito.aothelos.procedures.ReturnTitanLegs1Procedure;
import net.talvito.aothelos.procedures.ReturnTitanLegs2Procedure;

/**
 * Extends MobRenderer, so the inherited living-entity render loop calls scale(),
 * getTextureLocation() and the model's setupAnim, and then walks the layer list built in the
 * constructor.
 */
public class PureTitanRenderer extends MobRenderer<PureTitanEntity, Modelpure_titan<PureTitanEntity>> {
    /**
     * Builds the model from the baked Modelpure_titan layer and registers every overlay. Layers
     * are added only here, so the list is fixed for the renderer's life and is shared by every
     * pure titan this renderer draws.
     */
    public PureTitanRenderer(EntityRendererProvider.Context context) {
        // Wraps the baked part tree in AnimatedModel so keyframe animation runs before each draw.
        // The 0.5f is the shadow radius handed to MobRenderer; scale() below changes only the pose
        // stack, not this radius.
        super(context, new AnimatedModel(context.bakeLayer(Modelpure_titan.LAYER_LOCATION)), 0.5f);
        // Body variant 1. The anonymous RenderLayer gets its model from getParentModel(), which is
        // the AnimatedModel built above and is already posed for this frame when the layer runs.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            // The texture location is parsed once, when the layer object is created, rather than
            // on every frame. The aot_helos namespace and path must match a file under the mod's
            // assets, or the game draws its missing-texture pattern in its place.
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_body1_32x.png");

            // Called by the parent renderer for each visible titan after the base pass, with the
            // pose stack already placed, rotated and scaled for this entity. The limb and head
            // arguments need not be forwarded, because the model already holds this frame's pose.
            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Visibility is decided anew each frame by the procedure, so an entity can switch
                // body textures at any moment without any layer being rebuilt.
                if (ReturnTitanBody1Procedure.execute(entity)) {
                    // entityCutoutNoCull discards transparent texels and also draws back faces. A
                    // texture that paints only part of the skin therefore leaves the rest of the
                    // model showing whatever earlier passes drew.
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // getOverlayCoords with 0 as the white-flash progress still carries the hurt
                    // and death red tint, so every layer flashes red along with the base. This
                    // overload takes no colour argument, so the texture keeps its own colours.
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Body variant 2 follows the same test-then-draw path as variant 1. It is registered
        // second, so when both tests pass it is drawn after body 1 in the same frame.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            // Only the texture path differs from the first layer; the draw call below is
            // identical.
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_body2_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanBody2Procedure's answer alone decides whether this pass happens; the
                // texture it would use is fixed when the layer is built.
                if (ReturnTitanBody2Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Body variant 3, the last of the three body passes.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_body3_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // The three body checks are separate ifs in separate layers, not an else-if chain.
                // Whether a titan shows exactly one body therefore rests on the three procedures;
                // if none returns true, the body shows only the base texture and whatever later
                // layers paint there.
                if (ReturnTitanBody3Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // First arm pass. It is registered after all three body passes, so it is drawn after
        // whichever body variant was drawn.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_arms1_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Like the body layers, this redraws the whole model, not just the arms. Cutout
                // discards the texels the arm texture leaves transparent, so only the parts it
                // paints change.
                if (ReturnTitanArms1Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Second arm variant, with its own texture and its own procedure.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_arms2_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Checked independently of ReturnTitanArms1Procedure. Both arm textures are drawn,
                // in registration order, if both procedures return true for the same entity.
                if (ReturnTitanArms2Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // First leg pass, added after both arm passes.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_legs1_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanLegs1Procedure gates this draw. The leg texture goes onto the full
                // model, so its transparent areas must cover every part that is not a leg.
                if (ReturnTitanLegs1Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Second leg variant, the last of the seven untinted body-part passes.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_legs2_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Checked separately from the first leg procedure, so leg variant choice has the
                // same one-at-a-time dependency on the procedures as the body and arm variants.
                if (ReturnTitanLegs2Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // First of sixteen face layers, all registered after the body, arm and leg passes and
        // before any eye layer.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face1_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // The face number in ReturnTitanFace1Procedure matches the number in this texture
                // name; the same pairing holds for all sixteen face layers.
                if (ReturnTitanFace1Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 2. Like the other fifteen faces, it has no tint, so the texture's own colours
        // appear as painted.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face2_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Asked every frame for every titan, even when another face is already showing.
                // The sixteen face procedures together cost sixteen calls per entity per frame.
                if (ReturnTitanFace2Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 3 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face3_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanFace3Procedure gates face 3. A bite variant of this face is drawn by
                // a later layer whose procedure is numbered 2, not 3.
                if (ReturnTitanFace3Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 4 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face4_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Face 4's bite texture is gated further down by ReturnTitanBiting6Procedure.
                if (ReturnTitanFace4Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 5 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face5_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // The bite texture for face 5 is tied to ReturnTitanBiting3Procedure in a later
                // layer.
                if (ReturnTitanFace5Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 6 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face6_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Face 6's bite texture is drawn later under ReturnTitanBiting7Procedure.
                if (ReturnTitanFace6Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 7 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face7_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // The matching bite texture for face 7 is gated by ReturnTitanBiting4Procedure
                // below.
                if (ReturnTitanFace7Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 8 texture pass, the last face with a bite texture in this renderer.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face8_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Face 8's bite overlay belongs to ReturnTitanBiting8Procedure, one of only two
                // bite layers whose number matches its face number.
                if (ReturnTitanFace8Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 9 texture pass. The bite textures registered below cover face numbers 1 to 8 only.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face9_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // When this procedure is true alongside a biting procedure, both passes draw, with
                // the bite pass coming later in the frame.
                if (ReturnTitanFace9Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 10 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face10_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Each face layer tests only its own procedure; nothing here compares the sixteen
                // answers with each other.
                if (ReturnTitanFace10Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 11 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face11_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // The same draw path as every other face layer, changed only by the texture and
                // the procedure.
                if (ReturnTitanFace11Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 12 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face12_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanFace12Procedure receives the entity alone; no frame time or pose
                // value reaches it from this layer.
                if (ReturnTitanFace12Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 13 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face13_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Gated by its own procedure exactly like faces 1 to 12.
                if (ReturnTitanFace13Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 14 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face14_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // An entity for which no face procedure returns true shows no face texture from
                // these sixteen layers.
                if (ReturnTitanFace14Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 15 texture pass.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face15_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanFace15Procedure decides this layer for the current frame only; the
                // result is not kept.
                if (ReturnTitanFace15Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Face 16, the last face layer, registered right before the closed-eye layers.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face16_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // After this layer every face texture that applies has been drawn, so the eye and
                // bite layers that follow are drawn after the face.
                if (ReturnTitanFace16Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // First of four closed-eye layers. They sit between the face layers and the bite layers in
        // draw order.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            // The number in each closed-eye texture name matches the number of its
            // ReturnTitanEyesClosed procedure, 1 to 4.
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes1_closed_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Closed eyes are untinted, unlike the coloured eye layers registered near the end
                // of the constructor.
                if (ReturnTitanEyesClosed1Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Closed-eye variant 2.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes2_closed_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Tested separately from the other closed-eye procedures and from every open-eye
                // procedure, so closed and open eyes can both draw if their procedures agree.
                if (ReturnTitanEyesClosed2Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Closed-eye variant 3.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes3_closed_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Gated by ReturnTitanEyesClosed3Procedure alone.
                if (ReturnTitanEyesClosed3Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Closed-eye variant 4, the last before the bite layers.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes4_closed_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // With this the untinted closed-eye set is complete; open-eye textures come after
                // the eight bite layers.
                if (ReturnTitanEyesClosed4Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // First bite layer. Bite layers are numbered by procedure, and each one draws the bite
        // texture of a particular face number.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face1_bite_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanBiting1Procedure draws face1_bite; this is one of two bite layers
                // whose numbers line up.
                if (ReturnTitanBiting1Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Second bite layer, drawing the bite texture for face 3.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face3_bite_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanBiting2Procedure gates face3_bite. Procedures 1 to 4 map to the odd
                // faces 1, 3, 5 and 7 in that order.
                if (ReturnTitanBiting2Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Third bite layer, drawing the bite texture for face 5.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face5_bite_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanBiting3Procedure gates face5_bite.
                if (ReturnTitanBiting3Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Fourth bite layer, drawing the bite texture for face 7.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face7_bite_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanBiting4Procedure gates face7_bite, closing the odd-numbered run.
                if (ReturnTitanBiting4Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Fifth bite layer, drawing the bite texture for face 2.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face2_bite_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanBiting5Procedure gates face2_bite. Procedures 5 to 8 map to the even
                // faces 2, 4, 6 and 8 in that order.
                if (ReturnTitanBiting5Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Sixth bite layer, drawing the bite texture for face 4.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face4_bite_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanBiting6Procedure gates face4_bite.
                if (ReturnTitanBiting6Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Seventh bite layer, drawing the bite texture for face 6.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face6_bite_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanBiting7Procedure gates face6_bite.
                if (ReturnTitanBiting7Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Eighth and last bite layer, drawing the bite texture for face 8.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_face8_bite_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanBiting8Procedure gates face8_bite. A maintainer adding a face bite
                // should keep this procedure-to-face table in mind instead of assuming equal
                // numbers.
                if (ReturnTitanBiting8Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // First untinted open-eye layer, drawn after all face and bite passes.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes1_opened_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanEyesOpened1Procedure pairs with eyes1_opened; the numbers match
                // across all four open-eye layers.
                if (ReturnTitanEyesOpened1Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Open-eye variant 2.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes2_opened_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Tested separately from the closed-eye procedure with the same number.
                if (ReturnTitanEyesOpened2Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Open-eye variant 3.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes3_opened_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // ReturnTitanEyesOpened3Procedure gates this texture for the current frame.
                if (ReturnTitanEyesOpened3Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });
        // Open-eye variant 4.
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes4_opened_32x.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX();
                double y = entity.getY();
                double z = entity.getZ();
                // Last of the untinted plain open-eye layers; the untinted shifty variants follow.
                if (ReturnTitanEyesOpened4Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0f));
                }
            }
        });

        // SHIFTY EYES
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            // Untinted shifty open-eye variant 1. It is written more compactly than the layers
            // above but draws by the same steps, and 0f here is the same zero flash progress as
            // 0.0f.
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes1_opened_shifty_32x.png");
            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX(), y = entity.getY(), z = entity.getZ();
                // ReturnTitanEyesOpenedShifty1Procedure gates this texture. It is distinct from
                // the tinted shifty layers further down, which use different procedures and
                // textures.
                if (ReturnTitanEyesOpenedShifty1Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Drawn without a colour argument, so these shifty eyes keep their painted
                    // colours whatever DATA_EyeColor holds.
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0f));
                }
            }
        });
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            // Untinted shifty open-eye variant 2.
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes2_opened_shifty_32x.png");
            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX(), y = entity.getY(), z = entity.getZ();
                // Each shifty variant is numbered to match its procedure, 1 to 4.
                if (ReturnTitanEyesOpenedShifty2Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0f));
                }
            }
        });
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            // Untinted shifty open-eye variant 3.
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes3_opened_shifty_32x.png");
            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX(), y = entity.getY(), z = entity.getZ();
                // Gated by ReturnTitanEyesOpenedShifty3Procedure alone.
                if (ReturnTitanEyesOpenedShifty3Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0f));
                }
            }
        });
        this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
            // Untinted shifty open-eye variant 4, the last of the forty-three fixed untinted
            // layers.
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("aot_helos:textures/entities/puretitan_eyes4_opened_shifty_32x.png");
            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                Level world = entity.level();
                double x = entity.getX(), y = entity.getY(), z = entity.getZ();
                // After this layer every remaining pass is built in a loop and tinted from a
                // colour string on the entity.
                if (ReturnTitanEyesOpenedShifty4Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0f));
                }
            }
        });

        // EYEBROWS
        for (int brow = 1; brow <= 8; brow++) {
            // The nested loops create 8 × 4 = 32 eyebrow layers, brow outer and face inner.
            // Registration order is therefore brow 1 faces 1 to 4, then brow 2, and so on.
            for (int face = 1; face <= 4; face++) {
                // The loop counters change after each pass, and an anonymous class may capture
                // only effectively final locals. Each layer therefore keeps its own copy of the
                // brow and face numbers.
                final int finalBrow = brow;
                // Captured together with finalBrow, so the layer for brow 3 and face 2 keeps 3 and
                // 2 for its whole life.
                final int finalFace = face;
                // One layer object per brow and face pair; each owns its texture and its copies of
                // the two numbers.
                this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                    // String.format fills in the two numbers when the layer is created. Brow 3
                    // with face 2 gives
                    // aot_helos:textures/entities/puretitan_eyebrow3_face2_32x.png.
                    final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                            String.format("aot_helos:textures/entities/puretitan_eyebrow%d_face%d_32x.png", finalBrow, finalFace));

                    // Picks the procedure, tests it, reads and parses the hair colour, then draws
                    // the model tinted by that colour.
                    @Override
                    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                        // The switch on the captured numbers runs on every frame, but for a given
                        // layer it always lands on the same procedure, since the numbers never
                        // change after construction.
                        boolean shouldRender = switch (finalBrow) {
                            // Brow 1 selects among the four face procedures of the first eyebrow
                            // family.
                            case 1 -> switch (finalFace) {
                                case 1 -> ReturnTitanEyesbrows1Face1DarkbrownProcedure.execute(entity);
                                case 2 -> ReturnTitanEyesbrows1Face2DarkbrownProcedure.execute(entity);
                                case 3 -> ReturnTitanEyesbrows1Face3DarkbrownProcedure.execute(entity);
                                case 4 -> ReturnTitanEyesbrows1Face4DarkbrownProcedure.execute(entity);
                                // The loop bounds 1 to 4 match these cases, so this default is not
                                // reached by any layer the loop creates.
                                default -> false;
                            };
                            // Brow 2's four procedures, chosen by face number.
                            case 2 -> switch (finalFace) {
                                case 1 -> ReturnTitanEyesbrows2Face1DarkbrownProcedure.execute(entity);
                                case 2 -> ReturnTitanEyesbrows2Face2DarkbrownProcedure.execute(entity);
                                case 3 -> ReturnTitanEyesbrows2Face3DarkbrownProcedure.execute(entity);
                                case 4 -> ReturnTitanEyesbrows2Face4DarkbrownProcedure.execute(entity);
                                default -> false;
                            };
                            // Brow 3's four procedures, chosen by face number.
                            case 3 -> switch (finalFace) {
                                case 1 -> ReturnTitanEyesbrows3Face1DarkbrownProcedure.execute(entity);
                                case 2 -> ReturnTitanEyesbrows3Face2DarkbrownProcedure.execute(entity);
                                case 3 -> ReturnTitanEyesbrows3Face3DarkbrownProcedure.execute(entity);
                                case 4 -> ReturnTitanEyesbrows3Face4DarkbrownProcedure.execute(entity);
                                default -> false;
                            };
                            // Brow 4's four procedures, chosen by face number.
                            case 4 -> switch (finalFace) {
                                case 1 -> ReturnTitanEyesbrows4Face1DarkbrownProcedure.execute(entity);
                                case 2 -> ReturnTitanEyesbrows4Face2DarkbrownProcedure.execute(entity);
                                case 3 -> ReturnTitanEyesbrows4Face3DarkbrownProcedure.execute(entity);
                                case 4 -> ReturnTitanEyesbrows4Face4DarkbrownProcedure.execute(entity);
                                default -> false;
                            };
                            // Brow 5's four procedures, chosen by face number.
                            case 5 -> switch (finalFace) {
                                case 1 -> ReturnTitanEyesbrows5Face1DarkbrownProcedure.execute(entity);
                                case 2 -> ReturnTitanEyesbrows5Face2DarkbrownProcedure.execute(entity);
                                case 3 -> ReturnTitanEyesbrows5Face3DarkbrownProcedure.execute(entity);
                                case 4 -> ReturnTitanEyesbrows5Face4DarkbrownProcedure.execute(entity);
                                default -> false;
                            };
                            // Brow 6's four procedures, chosen by face number.
                            case 6 -> switch (finalFace) {
                                case 1 -> ReturnTitanEyesbrows6Face1DarkbrownProcedure.execute(entity);
                                case 2 -> ReturnTitanEyesbrows6Face2DarkbrownProcedure.execute(entity);
                                case 3 -> ReturnTitanEyesbrows6Face3DarkbrownProcedure.execute(entity);
                                case 4 -> ReturnTitanEyesbrows6Face4DarkbrownProcedure.execute(entity);
                                default -> false;
                            };
                            // Brow 7's four procedures, chosen by face number.
                            case 7 -> switch (finalFace) {
                                case 1 -> ReturnTitanEyesbrows7Face1DarkbrownProcedure.execute(entity);
                                case 2 -> ReturnTitanEyesbrows7Face2DarkbrownProcedure.execute(entity);
                                case 3 -> ReturnTitanEyesbrows7Face3DarkbrownProcedure.execute(entity);
                                case 4 -> ReturnTitanEyesbrows7Face4DarkbrownProcedure.execute(entity);
                                default -> false;
                            };
                            // Brow 8's four procedures, the last pair of the outer loop's range.
                            case 8 -> switch (finalFace) {
                                case 1 -> ReturnTitanEyesbrows8Face1DarkbrownProcedure.execute(entity);
                                case 2 -> ReturnTitanEyesbrows8Face2DarkbrownProcedure.execute(entity);
                                case 3 -> ReturnTitanEyesbrows8Face3DarkbrownProcedure.execute(entity);
                                case 4 -> ReturnTitanEyesbrows8Face4DarkbrownProcedure.execute(entity);
                                default -> false;
                            };
                            // The outer loop runs brow 1 to 8, matching these cases, so this outer
                            // default is not reached either.
                            default -> false;
                        };
                        // The early return skips the colour parsing and the buffer request
                        // whenever the layer is not needed for this titan this frame.
                        if (!shouldRender) return;
                        // Eyebrows take their colour from DATA_HairColor, the same synced entity
                        // data the hair layers read, so eyebrows and hair share one tint.
                        String colorString = entity.getEntityData().get(PureTitanEntity.DATA_HairColor);
                        // White is the fallback colour. Multiplying a texture by white leaves it
                        // unchanged, so a missing or unreadable string shows the eyebrow as
                        // painted.
                        int r = 255, g = 255, b = 255;
                        // A null or empty string keeps the white fallback without attempting to
                        // split it.
                        if (colorString != null && !colorString.isEmpty()) {
                            // Trimming first stops leading spaces from producing an empty first
                            // token, and the \s+ pattern treats any run of spaces or tabs as one
                            // gap. "  90  60 30 " splits into 90, 60 and 30.
                            String[] parts = colorString.trim().split("\\s+");
                            // Fewer than three tokens, as in "90 60", keeps all three channels
                            // white. Any tokens after the third are ignored, so "90 60 30 5" uses
                            // 90, 60 and 30.
                            if (parts.length >= 3) {
                                // A token that is not a whole number makes Integer.parseInt throw,
                                // and the catch swallows it. Channels parsed before the failing
                                // one keep their new values; the rest stay at 255.
                                try {
                                    // Integer.parseInt accepts a leading plus or minus, so "+90"
                                    // reads as 90. A decimal such as "1.5" throws at this first
                                    // channel and leaves the colour white.
                                    r = Integer.parseInt(parts[0]);
                                    // If this token fails, as in "40 x 20", red is already 40
                                    // while green and blue stay 255, giving a pale cyan tint
                                    // rather than white.
                                    g = Integer.parseInt(parts[1]);
                                    // Blue is parsed last, so a bad third token such as "40 20 y"
                                    // keeps red 40 and green 20 with blue still 255.
                                    b = Integer.parseInt(parts[2]);
                                } catch (Exception ignored) {}
                            }
                        }
                        // Packs alpha 255 and the three channels into one ARGB int. "120 80 40"
                        // becomes 0xFF785028. Nothing clamps the parsed values first, so each must
                        // already lie within 0 to 255, or its bits spill into the neighbouring
                        // bytes.
                        int packedColor = FastColor.ARGB32.color(255, r, g, b);
                        // Uses the same cutout, no-cull render type as the untinted layers, so
                        // transparent texels in the eyebrow texture leave earlier passes visible.
                        VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                        // This overload passes the packed colour, which multiplies the texture. A
                        // "255 0 0" tint turns a grey texel of 200, 200, 200 into 200, 0, 0.
                        getParentModel().renderToBuffer(poseStack, vc, light, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                    }
                });
            }
        }

        // HAIR
        for (int hair = 1; hair <= 9; hair++) {
            // Nine hair layers, one per variant, registered after all 32 eyebrow layers. The
            // per-layer copy is needed for the same capture reason as in the eyebrow loop.
            final int finalHair = hair;
            // Each iteration adds one layer that owns its hair number and its texture.
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // The texture name is built once from the hair number: hair 5 gives
                // aot_helos:textures/entities/puretitan_hair5_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_hair%d_32x.png", finalHair));

                // Same steps as the eyebrow layers: choose the procedure, test it, parse the hair
                // colour, draw tinted.
                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // The loop runs 1 to 9, so each layer maps to exactly one of these nine
                    // procedures.
                    boolean shouldRender = switch (finalHair) {
                        // Hair 1's procedure. Hair number n is always paired with ReturnTitanHair
                        // n Procedure.
                        case 1 -> ReturnTitanHair1Procedure.execute(entity);
                        case 2 -> ReturnTitanHair2Procedure.execute(entity);
                        case 3 -> ReturnTitanHair3Procedure.execute(entity);
                        case 4 -> ReturnTitanHair4Procedure.execute(entity);
                        case 5 -> ReturnTitanHair5Procedure.execute(entity);
                        case 6 -> ReturnTitanHair6Procedure.execute(entity);
                        case 7 -> ReturnTitanHair7Procedure.execute(entity);
                        case 8 -> ReturnTitanHair8Procedure.execute(entity);
                        case 9 -> ReturnTitanHair9Procedure.execute(entity);
                        // Not reached by any layer the loop creates, since hair numbers stay
                        // within 1 to 9.
                        default -> false;
                    };
                    // Hair that is switched off returns before any string parsing, so the parsing
                    // cost applies only to hair actually drawn.
                    if (!shouldRender) return;
                    // Reads the same DATA_HairColor value as the eyebrows, so changing that one
                    // entity value retints both together on the next frame.
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_HairColor);
                    // Starts from white so that a hair texture with no usable colour string draws
                    // in its painted colours.
                    int r = 255, g = 255, b = 255;
                    // Null or empty leaves white in place.
                    if (colorString != null && !colorString.isEmpty()) {
                        // A tab-separated value such as "30\t30\t30" splits the same way as a
                        // space-separated one, because the pattern matches any whitespace run.
                        String[] parts = colorString.trim().split("\\s+");
                        // Hair colour needs at least three tokens; "30 30" is ignored as a whole
                        // and stays white.
                        if (parts.length >= 3) {
                            // The try block covers all three parses, so one bad token halts
                            // parsing at that channel without throwing out of the render call.
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // With a hair colour of "128 128 128" the packed tint is 0xFF808080, which
                    // roughly halves the brightness of every hair texel.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b);
                    // Hair uses cutout rendering like every other layer, so hair textures must
                    // mark non-hair areas fully transparent.
                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Draws the whole posed model once more with the hair texture, multiplied by
                    // the hair tint.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // NORMAL EYES
        for (int eyenormal = 1; eyenormal <= 4; eyenormal++) {
            final int finalEyeNormal = eyenormal;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_32x.png", finalEyeNormal));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    boolean shouldRender = switch (finalEyeNormal) {
                        case 1 -> ReturnTitanEyesBrown1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesBrown2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesBrown3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesBrown4Procedure.execute(entity);
                        default -> false;
                    };
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        String[] parts = colorString.trim().split("\\s+");
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // BUG EYES
        for (int eyebug = 1; eyebug <= 4; eyebug++) {
            // Four "normal" eye layers, the first of the 21 tinted eye groups of four. All of them
            // read DATA_EyeColor rather than the hair colour.
            final int finalEyeBug = eyebug;
            // Each iteration adds one layer holding its own variant number.
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // The eye-set number fills the texture name: variant 2 gives
                // aot_helos:textures/entities/puretitan_eyes2_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_bug_32x.png", finalEyeBug));

                // Follows the shared tinted-layer steps: choose the procedure, return early if
                // false, parse DATA_EyeColor, then draw with the tint.
                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // Despite the group label, this group's procedures are the
                    // ReturnTitanEyesBrown family, numbered the same as the texture.
                    boolean shouldRender = switch (finalEyeBug) {
                        case 1 -> ReturnTitanEyesBrownBug1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesBrownBug2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesBrownBug3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesBrownBug4Procedure.execute(entity);
                        // The loop's 1 to 4 range matches these cases, so the default does not
                        // arise.
                        default -> false;
                    };
                    // A false test leaves the eye colour unread and nothing drawn.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White default: eyes draw in their texture's own colours when the eye colour
                    // is unset or unreadable.
                    int r = 255, g = 255, b = 255;
                    // Skips parsing for a null or empty eye colour.
                    if (colorString != null && !colorString.isEmpty()) {
                        // Whitespace runs act as one separator after the trim, so "  10 200 90"
                        // yields 10, 200 and 90.
                        String[] parts = colorString.trim().split("\\s+");
                        // Needs three tokens; "10 200" leaves the eyes white-tinted.
                        if (parts.length >= 3) {
                            try {
                                // A non-numeric red token such as "blue 1 2" keeps all three
                                // channels at 255.
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // "10 200 90" packs to 0xFF0AC85A. As with hair, values outside 0 to 255 are
                    // not clamped before packing.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    // The draw uses the same cutout, no-cull buffer as every other layer for this
                    // texture.
                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // The tint multiplies this eye texture, so only the eyes' painted areas take
                    // the eye colour.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // SHIFTY EYES
        for (int eyeshifty = 1; eyeshifty <= 4; eyeshifty++) {
            // Four "bug" eye layers, registered right after the normal eye group.
            final int finalEyeShifty = eyeshifty;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Bug variant 3 gives aot_helos:textures/entities/puretitan_eyes3_bug_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_shifty_32x.png", finalEyeShifty));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // Uses the ReturnTitanEyesBrownBug procedures, paired by number with the bug
                    // textures.
                    boolean shouldRender = switch (finalEyeShifty) {
                        case 1 -> ReturnTitanEyesBrownShifty1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesBrownShifty2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesBrownShifty3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesBrownShifty4Procedure.execute(entity);
                        default -> false;
                    };
                    // When all four bug procedures are false, this group adds nothing to the
                    // frame.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White fallback for the bug eyes as well.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // The parsing steps here match every other eye group, so a colour string
                        // that works for one eye group works for all of them.
                        String[] parts = colorString.trim().split("\\s+");
                        // Four or more tokens are accepted; only the first three are read.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // An eye colour of "255 255 0" removes the blue component of every bug-eye
                    // texel.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Drawn after the normal eye group, so if both groups pass for one titan this
                    // texture is drawn later.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // NORMAL UP EYES
        for (int eyenormalup = 1; eyenormalup <= 4; eyenormalup++) {
            // Four "shifty" eye layers. These are tinted and use different textures and procedures
            // from the untinted opened-shifty layers above.
            final int finalEyeNormalUp = eyenormalup;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Shifty variant 1 gives
                // aot_helos:textures/entities/puretitan_eyes1_shifty_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_up_32x.png", finalEyeNormalUp));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // Uses the ReturnTitanEyesBrownShifty procedures, numbered like the textures.
                    boolean shouldRender = switch (finalEyeNormalUp) {
                        case 1 -> ReturnTitanEyesUp1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesUp2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesUp3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesUp4Procedure.execute(entity);
                        default -> false;
                    };
                    // Exits before reading the entity data when this shifty variant is off.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // Default white tint for shifty eyes.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // A value such as "\t7 8 9" is trimmed of the tab and then split into 7, 8
                        // and 9.
                        String[] parts = colorString.trim().split("\\s+");
                        // Two tokens or one keeps the white default.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Alpha is fixed at 255, so no eye colour string can make these eyes
                    // translucent.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Tinted shifty eyes drawn with the entity's eye colour.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // BUG UP EYES
        for (int eyebugup = 1; eyebugup <= 4; eyebugup++) {
            // Four normal "up" eye layers, beginning the directional groups.
            final int finalEyeBugUp = eyebugup;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 4 gives aot_helos:textures/entities/puretitan_eyes4_up_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_bug_up_32x.png", finalEyeBugUp));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesUp procedures gate the up textures one to one.
                    boolean shouldRender = switch (finalEyeBugUp) {
                        case 1 -> ReturnTitanEyesUpBug1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesUpBug2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesUpBug3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesUpBug4Procedure.execute(entity);
                        default -> false;
                    };
                    // The up textures draw only when their procedure is true this frame.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White unless DATA_EyeColor supplies three integers.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Tokens are split on whitespace only, so a comma-separated value such as
                        // "10,20,30" becomes one token and stays white.
                        String[] parts = colorString.trim().split("\\s+");
                        // That single-token case fails this length check before any parsing
                        // starts.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // An eye colour of "0 0 0" packs to 0xFF000000 and multiplies every eye texel
                    // to black.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Same pose and overlay as every layer, with the up texture tinted by the eye
                    // colour.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // NORMAL DOWN EYES
        for (int eyenormaldown = 1; eyenormaldown <= 4; eyenormaldown++) {
            // Four bug "up" eye layers.
            final int finalEyeNormalDown = eyenormaldown;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 2 gives aot_helos:textures/entities/puretitan_eyes2_bug_up_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_down_32x.png", finalEyeNormalDown));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // Uses the ReturnTitanEyesUpBug procedures, matched by number.
                    boolean shouldRender = switch (finalEyeNormalDown) {
                        case 1 -> ReturnTitanEyesDown1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesDown2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesDown3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesDown4Procedure.execute(entity);
                        default -> false;
                    };
                    // Nothing is read or drawn when the procedure is false.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // Starts white, like every tinted layer.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Trim then split; "5   6   7" becomes three tokens despite the extra
                        // spaces.
                        String[] parts = colorString.trim().split("\\s+");
                        // At least three tokens are needed before any of them is parsed.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // The packed int carries the eye colour in its low three bytes and 255 in its
                    // top byte.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Bug-up texture, tinted, drawn on the shared pose.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // BUG DOWN EYES
        for (int eyebugdown = 1; eyebugdown <= 4; eyebugdown++) {
            // Four normal "down" eye layers.
            final int finalEyeBugDown = eyebugdown;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 1 gives aot_helos:textures/entities/puretitan_eyes1_down_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_bug_down_32x.png", finalEyeBugDown));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesDown procedures gate the down textures.
                    boolean shouldRender = switch (finalEyeBugDown) {
                        case 1 -> ReturnTitanEyesDownBug1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesDownBug2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesDownBug3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesDownBug4Procedure.execute(entity);
                        default -> false;
                    };
                    // Early exit when this down variant is off for the titan.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // Default white tint.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Because trim runs before split, a trailing space in "1 2 3 " adds no
                        // empty token.
                        String[] parts = colorString.trim().split("\\s+");
                        // Three tokens pass, so parsing goes ahead.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // "1 2 3" packs to 0xFF010203, a near-black tint.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Down-looking eyes drawn with the eye tint.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // NORMAL LEFT EYES
        for (int eyenormalleft = 1; eyenormalleft <= 4; eyenormalleft++) {
            // Four bug "down" eye layers.
            final int finalEyeNormalLeft = eyenormalleft;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 3 gives aot_helos:textures/entities/puretitan_eyes3_bug_down_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_left_32x.png", finalEyeNormalLeft));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesDownBug procedures, one per variant.
                    boolean shouldRender = switch (finalEyeNormalLeft) {
                        case 1 -> ReturnTitanEyesLeft1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesLeft2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesLeft3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesLeft4Procedure.execute(entity);
                        default -> false;
                    };
                    // False means this bug-down variant adds nothing this frame.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White unless parsed otherwise.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // The pattern splits on spaces, tabs and line breaks alike.
                        String[] parts = colorString.trim().split("\\s+");
                        // Fewer than three pieces leaves the tint white.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // A tint of "200 100 50" packs to 0xFFC86432.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Bug-down texture tinted by the eye colour.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // BUG LEFT EYES
        for (int eyebugleft = 1; eyebugleft <= 4; eyebugleft++) {
            // Four normal "left" eye layers.
            final int finalEyeBugLeft = eyebugleft;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 4 gives aot_helos:textures/entities/puretitan_eyes4_left_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_bug_left_32x.png", finalEyeBugLeft));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesLeft procedures gate the left textures.
                    boolean shouldRender = switch (finalEyeBugLeft) {
                        case 1 -> ReturnTitanEyesLeftBug1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesLeftBug2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesLeftBug3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesLeftBug4Procedure.execute(entity);
                        default -> false;
                    };
                    // Returns at once when the left variant is off.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White default colour.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Leading whitespace is removed before splitting.
                        String[] parts = colorString.trim().split("\\s+");
                        // Three or more tokens go on to parsing.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Opaque colour; only red, green and blue vary with the string.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Left-looking eyes drawn tinted.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // SHIFTY LEFT EYES
        for (int eyeshiftyleft = 1; eyeshiftyleft <= 4; eyeshiftyleft++) {
            // Four bug "left" eye layers.
            final int finalEyeShiftyLeft = eyeshiftyleft;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 1 gives aot_helos:textures/entities/puretitan_eyes1_bug_left_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_shifty_left_32x.png", finalEyeShiftyLeft));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesLeftBug procedures, matched by number.
                    boolean shouldRender = switch (finalEyeShiftyLeft) {
                        case 1 -> ReturnTitanEyesLeftShifty1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesLeftShifty2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesLeftShifty3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesLeftShifty4Procedure.execute(entity);
                        default -> false;
                    };
                    // A false test leaves this layer out of the frame.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // Channels default to 255.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Runs of whitespace count as one separator.
                        String[] parts = colorString.trim().split("\\s+");
                        // Too few tokens keeps white.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // "0 255 0" keeps only the green component of the texture.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Bug-left texture with the eye tint.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // NORMAL RIGHT EYES
        for (int eyenormalright = 1; eyenormalright <= 4; eyenormalright++) {
            // Four shifty "left" eye layers.
            final int finalEyeNormalRight = eyenormalright;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 2 gives aot_helos:textures/entities/puretitan_eyes2_shifty_left_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_right_32x.png", finalEyeNormalRight));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesLeftShifty procedures gate these textures.
                    boolean shouldRender = switch (finalEyeNormalRight) {
                        case 1 -> ReturnTitanEyesRight1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesRight2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesRight3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesRight4Procedure.execute(entity);
                        default -> false;
                    };
                    // Nothing is drawn for a variant whose procedure is false.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White fallback.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // The same trim-and-split as the other groups.
                        String[] parts = colorString.trim().split("\\s+");
                        // Three tokens are the minimum.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Full-alpha packing of the parsed eye colour.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Shifty-left eyes drawn with the tint.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // BUG RIGHT EYES
        for (int eyebugright = 1; eyebugright <= 4; eyebugright++) {
            // Four normal "right" eye layers.
            final int finalEyeBugRight = eyebugright;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 3 gives aot_helos:textures/entities/puretitan_eyes3_right_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_bug_right_32x.png", finalEyeBugRight));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesRight procedures gate the right textures.
                    boolean shouldRender = switch (finalEyeBugRight) {
                        case 1 -> ReturnTitanEyesRightBug1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesRightBug2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesRightBug3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesRightBug4Procedure.execute(entity);
                        default -> false;
                    };
                    // Early return when the right variant is off.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // Starts at white.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Splits the trimmed colour on whitespace.
                        String[] parts = colorString.trim().split("\\s+");
                        // Requires three tokens.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // "255 128 0" packs to 0xFFFF8000.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Right-looking eyes drawn tinted.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // SHIFTY RIGHT EYES
        for (int eyeshiftyright = 1; eyeshiftyright <= 4; eyeshiftyright++) {
            // Four bug "right" eye layers.
            final int finalEyeShiftyRight = eyeshiftyright;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 4 gives aot_helos:textures/entities/puretitan_eyes4_bug_right_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_shifty_right_32x.png", finalEyeShiftyRight));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesRightBug procedures, paired by number.
                    boolean shouldRender = switch (finalEyeShiftyRight) {
                        case 1 -> ReturnTitanEyesRightShifty1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesRightShifty2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesRightShifty3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesRightShifty4Procedure.execute(entity);
                        default -> false;
                    };
                    // Skipped entirely when the procedure is false.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White unless three integers are parsed.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Trim then whitespace split.
                        String[] parts = colorString.trim().split("\\s+");
                        // Short strings keep white.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Opaque tint from the parsed channels.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Bug-right texture drawn with the eye tint.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // NORMAL UP LEFT EYES
        for (int eyenormalupleft = 1; eyenormalupleft <= 4; eyenormalupleft++) {
            // Four shifty "right" eye layers.
            final int finalEyeNormalUpLeft = eyenormalupleft;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 1 gives
                // aot_helos:textures/entities/puretitan_eyes1_shifty_right_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_upleft_32x.png", finalEyeNormalUpLeft));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesRightShifty procedures gate these textures.
                    boolean shouldRender = switch (finalEyeNormalUpLeft) {
                        case 1 -> ReturnTitanEyesUpLeft1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesUpLeft2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesUpLeft3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesUpLeft4Procedure.execute(entity);
                        default -> false;
                    };
                    // Returns early for an inactive variant.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White fallback.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Whitespace split of the trimmed string.
                        String[] parts = colorString.trim().split("\\s+");
                        // At least three tokens are needed.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Full alpha, eye colour in the low bytes.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Shifty-right eyes drawn tinted.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // BUG UP LEFT EYES
        for (int eyebugupleft = 1; eyebugupleft <= 4; eyebugupleft++) {
            // Four normal "upleft" eye layers.
            final int finalEyeBugUpLeft = eyebugupleft;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 2 gives aot_helos:textures/entities/puretitan_eyes2_upleft_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_bug_upleft_32x.png", finalEyeBugUpLeft));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesUpLeft procedures gate the upleft textures.
                    boolean shouldRender = switch (finalEyeBugUpLeft) {
                        case 1 -> ReturnTitanEyesUpLeftBug1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesUpLeftBug2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesUpLeftBug3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesUpLeftBug4Procedure.execute(entity);
                        default -> false;
                    };
                    // Early exit when off.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // Default channels are 255.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Splits on whitespace after trimming.
                        String[] parts = colorString.trim().split("\\s+");
                        // Needs three tokens.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // "64 64 255" tints the eyes toward blue.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Up-left eyes drawn with the tint.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // NORMAL DOWN LEFT EYES
        for (int eyenormaldownleft = 1; eyenormaldownleft <= 4; eyenormaldownleft++) {
            // Four bug "upleft" eye layers.
            final int finalEyeNormalDownLeft = eyenormaldownleft;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 3 gives aot_helos:textures/entities/puretitan_eyes3_bug_upleft_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_downleft_32x.png", finalEyeNormalDownLeft));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesUpLeftBug procedures, one per variant.
                    boolean shouldRender = switch (finalEyeNormalDownLeft) {
                        case 1 -> ReturnTitanEyesDownLeft1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesDownLeft2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesDownLeft3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesDownLeft4Procedure.execute(entity);
                        default -> false;
                    };
                    // Nothing drawn for a false test.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White fallback.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Trim and whitespace split as elsewhere.
                        String[] parts = colorString.trim().split("\\s+");
                        // Three-token minimum.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Opaque packed tint.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Bug up-left texture drawn tinted.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // BUG DOWN LEFT EYES
        for (int eyebugdownleft = 1; eyebugdownleft <= 4; eyebugdownleft++) {
            // Four normal "downleft" eye layers.
            final int finalEyeBugDownLeft = eyebugdownleft;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 4 gives aot_helos:textures/entities/puretitan_eyes4_downleft_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_bug_downleft_32x.png", finalEyeBugDownLeft));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesDownLeft procedures gate these textures.
                    boolean shouldRender = switch (finalEyeBugDownLeft) {
                        case 1 -> ReturnTitanEyesDownLeftBug1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesDownLeftBug2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesDownLeftBug3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesDownLeftBug4Procedure.execute(entity);
                        default -> false;
                    };
                    // Returns early when off.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // Channels start at 255.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Whitespace split after trim.
                        String[] parts = colorString.trim().split("\\s+");
                        // Three tokens required.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Alpha 255 with the parsed colour.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Down-left eyes drawn tinted.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // NORMAL UP RIGHT EYES
        for (int eyenormalupright = 1; eyenormalupright <= 4; eyenormalupright++) {
            // Four bug "downleft" eye layers.
            final int finalEyeNormalUpRight = eyenormalupright;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 1 gives
                // aot_helos:textures/entities/puretitan_eyes1_bug_downleft_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_upright_32x.png", finalEyeNormalUpRight));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesDownLeftBug procedures, matched by number.
                    boolean shouldRender = switch (finalEyeNormalUpRight) {
                        case 1 -> ReturnTitanEyesUpRight1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesUpRight2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesUpRight3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesUpRight4Procedure.execute(entity);
                        default -> false;
                    };
                    // Skipped when false.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White default.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Same tokenising as every eye group.
                        String[] parts = colorString.trim().split("\\s+");
                        // Short input stays white.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Opaque tint value.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Bug down-left texture with the eye tint.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // BUG UP RIGHT EYES
        for (int eyebugupright = 1; eyebugupright <= 4; eyebugupright++) {
            // Four normal "upright" eye layers.
            final int finalEyeBugUpRight = eyebugupright;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 2 gives aot_helos:textures/entities/puretitan_eyes2_upright_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_bug_upright_32x.png", finalEyeBugUpRight));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesUpRight procedures gate these textures.
                    boolean shouldRender = switch (finalEyeBugUpRight) {
                        case 1 -> ReturnTitanEyesUpRightBug1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesUpRightBug2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesUpRightBug3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesUpRightBug4Procedure.execute(entity);
                        default -> false;
                    };
                    // Early exit when the variant is off.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White fallback.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Trimmed, then split on whitespace.
                        String[] parts = colorString.trim().split("\\s+");
                        // Three tokens needed.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Packed with full alpha.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Up-right eyes drawn tinted.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // NORMAL DOWN RIGHT EYES
        for (int eyenormaldownright = 1; eyenormaldownright <= 4; eyenormaldownright++) {
            // Four bug "upright" eye layers.
            final int finalEyeNormalDownRight = eyenormaldownright;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 3 gives aot_helos:textures/entities/puretitan_eyes3_bug_upright_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_downright_32x.png", finalEyeNormalDownRight));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesUpRightBug procedures, one per variant.
                    boolean shouldRender = switch (finalEyeNormalDownRight) {
                        case 1 -> ReturnTitanEyesDownRight1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesDownRight2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesDownRight3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesDownRight4Procedure.execute(entity);
                        default -> false;
                    };
                    // Nothing drawn when false.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // Default white.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Whitespace split of the trimmed value.
                        String[] parts = colorString.trim().split("\\s+");
                        // Needs at least three tokens.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Opaque tint.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Bug up-right texture drawn tinted.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }

        // BUG DOWN RIGHT EYES
        for (int eyebugdownright = 1; eyebugdownright <= 4; eyebugdownright++) {
            // Four normal "downright" eye layers.
            final int finalEyeBugDownRight = eyebugdownright;
            this.addLayer(new RenderLayer<PureTitanEntity, Modelpure_titan<PureTitanEntity>>(this) {
                // Variant 4 gives aot_helos:textures/entities/puretitan_eyes4_downright_32x.png.
                final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse(
                        String.format("aot_helos:textures/entities/puretitan_eyes%d_bug_downright_32x.png", finalEyeBugDownRight));

                @Override
                public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PureTitanEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                    // ReturnTitanEyesDownRight procedures gate these textures.
                    boolean shouldRender = switch (finalEyeBugDownRight) {
                        case 1 -> ReturnTitanEyesDownRightBug1Procedure.execute(entity);
                        case 2 -> ReturnTitanEyesDownRightBug2Procedure.execute(entity);
                        case 3 -> ReturnTitanEyesDownRightBug3Procedure.execute(entity);
                        case 4 -> ReturnTitanEyesDownRightBug4Procedure.execute(entity);
                        default -> false;
                    };
                    // Early return when off.
                    if (!shouldRender) return;

                    // Parse EyeColor from entity data
                    String colorString = entity.getEntityData().get(PureTitanEntity.DATA_EyeColor);
                    // White fallback.
                    int r = 255, g = 255, b = 255;
                    if (colorString != null && !colorString.isEmpty()) {
                        // Trim and split on whitespace.
                        String[] parts = colorString.trim().split("\\s+");
                        // Three-token minimum.
                        if (parts.length >= 3) {
                            try {
                                r = Integer.parseInt(parts[0]);
                                g = Integer.parseInt(parts[1]);
                                b = Integer.parseInt(parts[2]);
                            } catch (Exception ignored) {}
                        }
                    }
                    // Full alpha packing.
                    int packedColor = FastColor.ARGB32.color(255, r, g, b); // Full alpha

                    VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Down-right eyes drawn tinted.
                    getParentModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0f), packedColor);
                }
            });
        }
    }

    /**
     * Called by the parent renderer once per frame before the model and layers are drawn. Because
     * the scale goes onto the shared pose stack, the base pass and all 168 layers grow together.
     */
    @Override
    protected void scale(PureTitanEntity entity, PoseStack poseStack, float partialTick) {
        Level world = entity.level();
        // Variant 1 gives aot_helos:textures/entities/puretitan_eyes1_bug_downright_32x.png.
        double x = entity.getX();
        double y = entity.getY();
        double z = entity.getZ();
        // The size comes from ReturnSizePureTitanProcedure as a double, narrowed to float. A
        // result of 3.0 draws the titan three times as large on every axis, and 0 collapses the
        // model to nothing.
        float scale = (float) ReturnSizePureTitanProcedure.execute(entity);
        // Uniform scaling on all three axes keeps the model's proportions. Only the drawn size
        // changes; the entity's collision box is not touched here.
        poseStack.scale(scale, scale, scale);
    }

    /**
     * Supplies the texture for the base model pass, which runs before the layers.
     */
    @Override
    public ResourceLocation getTextureLocation(PureTitanEntity entity) {
        // The same fixed texture is returned for every titan, so everything that varies per entity
        // comes from the layers. The location is parsed anew on each call.
        return ResourceLocation.parse("aot_helos:textures/entities/blank.png");
    }

    // Animation model
    private static final class AnimatedModel extends Modelpure_titan<PureTitanEntity> {
        /**
         * The same part tree that Modelpure_titan was built from. Keeping it here lets the inner
         * animator pose exactly the parts that get drawn.
         */
        private final ModelPart root;
        /**
         * A HierarchicalModel used only for its animate and animateWalk helpers. It is never drawn
         * itself; it writes poses into the shared parts.
         */
        private final HierarchicalModel animator = new HierarchicalModel<PureTitanEntity>() {
            // Reads the outer root field each time it is called, not a copy taken at creation.
            @Override
            public ModelPart root() {
                // This initializer runs before the constructor assigns root, so root is still null
                // while the animator is built. That matters only because root() is first called
                // later, from setupAnim.
                return root;
            }

            // Runs before Modelpure_titan's own setupAnim for every frame.
            @Override
            public void setupAnim(PureTitanEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Resets every part to its default pose first. Keyframe offsets from the previous
                // frame would otherwise add up, and a finished animation would leave its last pose
                // behind.
                this.root().getAllParts().forEach(ModelPart::resetPose);
                // The sleep animation plays while the entity's animationState0 is running, at
                // normal speed, timed by ageInTicks.
                this.animate(entity.animationState0, pure_titanAnimation.sleep, ageInTicks, 1f);
                // The blind animation follows from animationState1. Both states can run at once,
                // and then both animations add to the reset pose.
                this.animate(entity.animationState1, pure_titanAnimation.blind, ageInTicks, 1f);
                // The walk cycle is driven by limbSwing, and its strength is limbSwingAmount ×
                // 1.5, capped at 1. A limbSwingAmount of 0.4 gives 0.6 strength, and any amount of
                // 0.67 or more gives full strength.
                this.animateWalk(pure_titanAnimation.walk, limbSwing, limbSwingAmount, 1f, 1.5f);
            }
        };

        /**
         * Takes the baked root of the pure titan layer from the renderer's constructor.
         */
        public AnimatedModel(ModelPart root) {
            // The final layer pass, drawn after every other layer for this titan.
            super(root);
            // Stores the root for the animator's root() method, so both models refer to one part
            // tree.
            this.root = root;
        }

        /**
         * Called by the parent renderer each frame before any drawing, so the base pass and every
         * layer use this pose.
         */
        @Override
        public void setupAnim(PureTitanEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Keyframe animation is applied first, starting from the reset pose.
            animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Modelpure_titan's own setupAnim runs second, so any part values it writes apply on
            // top of the keyframe pose instead of being cleared by resetPose.
            super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
