// Stand-in for Minecraft/NeoForge: LightTexture, the packed light value of full brightness.
package net.minecraft.client.renderer;

public class LightTexture {
	public static final int FULL_BRIGHT = 0xF000F0;
}
