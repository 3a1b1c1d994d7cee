// Stand-in for Minecraft/NeoForge: GuiGraphics, which records each blit and string drawn on the HUD.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final Minecraft minecraft;
	private final PoseStack pose = new PoseStack();
	private final MultiBufferSource.BufferSource bufferSource;
	private final List<Blit> blits = new ArrayList<>();
	private final List<Text> strings = new ArrayList<>();

	public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
		this.minecraft = minecraft;
		this.bufferSource = bufferSource;
	}

	public int guiWidth() {
		return minecraft.getWindow().getGuiScaledWidth();
	}

	public int guiHeight() {
		return minecraft.getWindow().getGuiScaledHeight();
	}

	public PoseStack pose() {
		return pose;
	}

	public MultiBufferSource.BufferSource bufferSource() {
		return bufferSource;
	}

	public void flush() {
	}

	/** A width × height part of a 256 × 256 texture at (u, v). */
	public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) {
		blit(texture, x, y, uOffset, vOffset, width, height, 256, 256);
	}

	public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		blit(texture, x, y, width, height, uOffset, vOffset, width, height, textureWidth, textureHeight);
	}

	public void blit(ResourceLocation texture, int x, int y, int width, int height, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth,
			int textureHeight) {
		blits.add(new Blit(texture, x, y, width, height, uOffset, vOffset, uWidth, vHeight, textureWidth, textureHeight));
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		return drawString(font, text, x, y, color, true);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		strings.add(new Text(text, x, y, color, dropShadow));
		return x + font.width(text) + (dropShadow ? 1 : 0);
	}

	public int drawString(Font font, Component text, int x, int y, int color) {
		return drawString(font, text.getString(), x, y, color, true);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void drawCenteredString(Font font, String text, int x, int y, int color) {
		drawString(font, text, x - font.width(text) / 2, y, color);
	}

	/** For the host: each blit since the last clear(), in order. */
	public List<Blit> blits() {
		return Collections.unmodifiableList(blits);
	}

	/** For the host: each string drawn since the last clear(), in order. */
	public List<Text> strings() {
		return Collections.unmodifiableList(strings);
	}

	/** For the host: forgets the records. */
	public void clear() {
		blits.clear();
		strings.clear();
	}

	public record Blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth,
			int textureHeight) {
		@Override
		public String toString() {
			return "blit " + texture + " at " + x + " " + y + " size " + width + "x" + height + " uv " + u + " " + v;
		}
	}

	public record Text(String text, int x, int y, int color, boolean dropShadow) {
		@Override
		public String toString() {
			return "string \"" + text + "\" at " + x + " " + y + String.format(" color %08X", color);
		}
	}
}
