// Stand-in for Minecraft/NeoForge: Window, the game window's size and GUI scale.
package com.mojang.blaze3d.platform;

public final class Window {
	private int width = 854;
	private int height = 480;
	private double guiScale = 2.0;

	public int getGuiScaledWidth() {
		int scaled = (int) (width / guiScale);
		return width / guiScale > scaled ? scaled + 1 : scaled;
	}

	public int getGuiScaledHeight() {
		int scaled = (int) (height / guiScale);
		return height / guiScale > scaled ? scaled + 1 : scaled;
	}
}
