// Stand-in for Minecraft/NeoForge: ModelPart, a posed node of cubes and named children in an entity model.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * This stub has no skipDraw flag, unlike Minecraft's ModelPart, so a visible, non-empty part
 * always draws its own cubes as well as its children.
 */
public final class ModelPart {
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	public float xScale = 1.0F;
	public float yScale = 1.0F;
	public float zScale = 1.0F;
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void setInitialPose(PartPose pose) {
		this.initialPose = pose;
	}

	public void resetPose() {
		loadPose(initialPose);
	}

	public void loadPose(PartPose pose) {
		x = pose.x;
		y = pose.y;
		z = pose.z;
		xRot = pose.xRot;
		yRot = pose.yRot;
		zRot = pose.zRot;
		xScale = 1.0F;
		yScale = 1.0F;
		zScale = 1.0F;
	}

	public boolean hasChild(String name) {
		return children.containsKey(name);
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		if (!visible || (cubes.isEmpty() && children.isEmpty()))
			return;
		poseStack.pushPose();
		translateAndRotate(poseStack);
		for (Cube cube : cubes)
			cube.compile(poseStack.last(), buffer, packedLight, packedOverlay, color);
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay, color);
		poseStack.popPose();
	}

	public void translateAndRotate(PoseStack poseStack) {
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		if (xRot != 0.0F || yRot != 0.0F || zRot != 0.0F)
			poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		if (xScale != 1.0F || yScale != 1.0F || zScale != 1.0F)
			poseStack.scale(xScale, yScale, zScale);
	}

	/** This part and every part below it. */
	public Stream<ModelPart> getAllParts() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
	}

	public void offsetRotation(Vector3f offset) {
		xRot += offset.x();
		yRot += offset.y();
		zRot += offset.z();
	}

	/** A box of the model, drawn as six faces of four vertices each. */
	public static class Cube {
		// Corner indices of each face (x bit 1, y bit 2, z bit 4), with the face's normal.
		private static final int[][] FACES = { { 5, 4, 0, 1 }, { 2, 3, 7, 6 }, { 0, 2, 6, 4 }, { 4, 6, 7, 5 }, { 5, 7, 3, 1 }, { 1, 3, 2, 0 } };
		private static final float[][] NORMALS = { { 0, -1, 0 }, { 0, 1, 0 }, { -1, 0, 0 }, { 0, 0, 1 }, { 1, 0, 0 }, { 0, 0, -1 } };
		public final float minX;
		public final float minY;
		public final float minZ;
		public final float maxX;
		public final float maxY;
		public final float maxZ;
		private final float[][] uvs;

		/**
		 * Mirroring here only swaps each face's u bounds; Minecraft's cube also swaps its x
		 * extents.
		 */
		public Cube(int texU, int texV, float originX, float originY, float originZ, float dimX, float dimY, float dimZ, float growX, float growY,
				float growZ, boolean mirror, float texWidth, float texHeight) {
			this.minX = originX - growX;
			this.minY = originY - growY;
			this.minZ = originZ - growZ;
			this.maxX = originX + dimX + growX;
			this.maxY = originY + dimY + growY;
			this.maxZ = originZ + dimZ + growZ;
			// The box's usual texture layout: top and bottom above, the four sides in a row below.
			float u0 = texU, u1 = texU + dimZ, u2 = u1 + dimX, u3 = u2 + dimX, u4 = u2 + dimZ, u5 = u4 + dimX;
			float v0 = texV, v1 = texV + dimZ, v2 = v1 + dimY;
			float[][] rects = { { u1, v0, u2, v1 }, { u2, v1, u3, v0 }, { u0, v1, u1, v2 }, { u1, v1, u2, v2 }, { u2, v1, u4, v2 }, { u4, v1, u5, v2 } };
			this.uvs = new float[6][];
			for (int i = 0; i < 6; i++) {
				float[] r = rects[i];
				uvs[i] = mirror ? new float[] { r[2] / texWidth, r[1] / texHeight, r[0] / texWidth, r[3] / texHeight }
						: new float[] { r[0] / texWidth, r[1] / texHeight, r[2] / texWidth, r[3] / texHeight };
			}
		}

		/**
		 * Vertices and normals are worked out from the bounds on every call, and all six faces are
		 * drawn; Minecraft's cube builds its faces once and can leave out faces that are not
		 * visible.
		 */
		public void compile(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
			Matrix4f matrix = pose.pose();
			Matrix3f normalMatrix = pose.normal();
			Vector3f pos = new Vector3f();
			Vector3f normal = new Vector3f();
			for (int face = 0; face < 6; face++) {
				float[] n = NORMALS[face];
				normalMatrix.transform(n[0], n[1], n[2], normal).normalize();
				float[] uv = uvs[face];
				for (int i = 0; i < 4; i++) {
					int corner = FACES[face][i];
					float px = ((corner & 1) != 0 ? maxX : minX) / 16.0F;
					float py = ((corner & 2) != 0 ? maxY : minY) / 16.0F;
					float pz = ((corner & 4) != 0 ? maxZ : minZ) / 16.0F;
					matrix.transformPosition(px, py, pz, pos);
					float u = i == 0 || i == 1 ? uv[2] : uv[0];
					float v = i == 0 || i == 3 ? uv[1] : uv[3];
					buffer.addVertex(pos.x(), pos.y(), pos.z(), color, u, v, packedOverlay, packedLight, normal.x(), normal.y(), normal.z());
				}
			}
		}
	}
}
