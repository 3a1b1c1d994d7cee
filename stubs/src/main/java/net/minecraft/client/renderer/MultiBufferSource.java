// Stand-in for Minecraft/NeoForge: MultiBufferSource, which hands out a vertex buffer per render type.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	/**
	 * Records instead of drawing: each render type asked for, in order, with the vertices put into it.
	 * The records stay until the host calls clear().
	 */
	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, Batch> batches = new LinkedHashMap<>();
		private final List<String> nameTags = new ArrayList<>();

		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			return batches.computeIfAbsent(renderType, Batch::new);
		}

		/** Drawing happens here in the game; the stand-in keeps its records. */
		public void endBatch(RenderType renderType) {
		}

		/** For the host: every render type asked for since the last clear(), in order. */
		public List<Batch> batches() {
			return new ArrayList<>(batches.values());
		}

		/** For the host: the name tags drawn since the last clear(). */
		public List<String> nameTags() {
			return Collections.unmodifiableList(nameTags);
		}

		/** Notes a name tag drawn into this source. */
		public void addNameTag(String text) {
			nameTags.add(text);
		}

		/** For the host: forgets every record. */
		public void clear() {
			batches.clear();
			nameTags.clear();
		}
	}

	/**
	 * One render type's record: how many vertices went into it, the colours they carried (ARGB), and the box
	 * their positions span after the pose.
	 */
	final class Batch implements VertexConsumer {
		private final RenderType renderType;
		private final Set<Integer> colors = new LinkedHashSet<>();
		private int vertices;
		private float minX = Float.POSITIVE_INFINITY, minY = Float.POSITIVE_INFINITY, minZ = Float.POSITIVE_INFINITY;
		private float maxX = Float.NEGATIVE_INFINITY, maxY = Float.NEGATIVE_INFINITY, maxZ = Float.NEGATIVE_INFINITY;

		Batch(RenderType renderType) {
			this.renderType = renderType;
		}

		/** Size of the box the vertices span: {x, y, z}, zeros when there are none. */
		public float[] extent() {
			return vertices == 0 ? new float[3] : new float[] { maxX - minX, maxY - minY, maxZ - minZ };
		}

		@Override
		public VertexConsumer addVertex(float x, float y, float z) {
			vertices++;
			minX = Math.min(minX, x);
			minY = Math.min(minY, y);
			minZ = Math.min(minZ, z);
			maxX = Math.max(maxX, x);
			maxY = Math.max(maxY, y);
			maxZ = Math.max(maxZ, z);
			return this;
		}

		@Override
		public VertexConsumer setColor(int red, int green, int blue, int alpha) {
			colors.add((alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF);
			return this;
		}

		@Override
		public VertexConsumer setUv(float u, float v) {
			return this;
		}

		@Override
		public VertexConsumer setUv1(int u, int v) {
			return this;
		}

		@Override
		public VertexConsumer setUv2(int u, int v) {
			return this;
		}

		@Override
		public VertexConsumer setNormal(float x, float y, float z) {
			return this;
		}

		@Override
		public String toString() {
			StringBuilder text = new StringBuilder(renderType + " " + vertices + " vertices");
			for (int color : colors) {
				if (color != -1)
					text.append(String.format(Locale.ROOT, ", tint %d %d %d", color >> 16 & 0xFF, color >> 8 & 0xFF, color & 0xFF));
			}
			float[] extent = extent();
			if (vertices > 0)
				text.append(String.format(Locale.ROOT, ", spans %.2f x %.2f x %.2f", extent[0], extent[1], extent[2]));
			return text.toString();
		}
	}
}
