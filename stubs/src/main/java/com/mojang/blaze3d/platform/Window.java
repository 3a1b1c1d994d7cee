// Stand-in for Minecraft/NeoForge: Window, the game window's size and GUI scale.
package com.mojang.blaze3d.platform;

public final class Window {
	private int width = 854;
	private int height = 480;
	private double guiScale = 2.0;

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public double getGuiScale() {
		return guiScale;
	}

	public void setGuiScale(double guiScale) {
		this.guiScale = guiScale;
	}

	public int getGuiScaledWidth() {
		int scaled = (int) (width / guiScale);
		return width / guiScale > scaled ? scaled + 1 : scaled;
	}

	public int getGuiScaledHeight() {
		int scaled = (int) (height / guiScale);
		return height / guiScale > scaled ? scaled + 1 : scaled;
	}

	/** For the host: sets the window's size in pixels. */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
