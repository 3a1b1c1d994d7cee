// Stand-in for Minecraft/NeoForge: Font, the width of text in GUI pixels.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
	public final int lineHeight = 9;

	/** Six pixels a character (five of glyph and one of spacing), four for a space. */
	public int width(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++)
			width += text.charAt(i) == ' ' ? 4 : 6;
		return width;
	}

	public int width(Component text) {
		return width(text.getString());
	}
}
