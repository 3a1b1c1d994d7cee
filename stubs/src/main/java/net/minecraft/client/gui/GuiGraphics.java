// Stand-in for Minecraft/NeoForge: GuiGraphics, which records each blit and string drawn on the HUD.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

/**
 * Blits are recorded, not drawn, and nothing here adds to the strings list, so strings() stays
 * empty.
 */
public class GuiGraphics {
	private final Minecraft minecraft;
	private final List<Blit> blits = new ArrayList<>();
	private final List<Text> strings = new ArrayList<>();

	public GuiGraphics(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public int guiWidth() {
		return minecraft.getWindow().getGuiScaledWidth();
	}

	public int guiHeight() {
		return minecraft.getWindow().getGuiScaledHeight();
	}

	public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		blit(texture, x, y, width, height, uOffset, vOffset, width, height, textureWidth, textureHeight);
	}

	public void blit(ResourceLocation texture, int x, int y, int width, int height, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth,
			int textureHeight) {
		blits.add(new Blit(texture, x, y, width, height, uOffset, vOffset, uWidth, vHeight, textureWidth, textureHeight));
	}

	/** For the host: each blit made on it, in order. */
	public List<Blit> blits() {
		return Collections.unmodifiableList(blits);
	}

	/** For the host: each string drawn on it, in order. */
	public List<Text> strings() {
		return Collections.unmodifiableList(strings);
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
