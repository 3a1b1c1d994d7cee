// Stand-in for Minecraft/NeoForge: LightTexture, packing of block and sky light into an int.
package net.minecraft.client.renderer;

public class LightTexture {
	public static final int FULL_BRIGHT = 0xF000F0;

	public static int pack(int blockLight, int skyLight) {
		return blockLight << 4 | skyLight << 20;
	}

	public static int block(int packedLight) {
		return packedLight >> 4 & 0xFFFF;
	}

	public static int sky(int packedLight) {
		return packedLight >> 20 & 0xFFFF;
	}
}
