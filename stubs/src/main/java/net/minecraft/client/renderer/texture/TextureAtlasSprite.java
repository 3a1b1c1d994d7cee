// Stand-in for Minecraft/NeoForge: TextureAtlasSprite, one named image in a texture atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	private final ResourceLocation name;

	public TextureAtlasSprite(ResourceLocation name) {
		this.name = name;
	}

	/** The sprite's name (the stand-in's atlas holds no pixels, so its uv box is the whole atlas). */
	public ResourceLocation name() {
		return name;
	}

	public float getU0() {
		return 0.0F;
	}

	public float getU1() {
		return 1.0F;
	}

	public float getV0() {
		return 0.0F;
	}

	public float getV1() {
		return 1.0F;
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
