// Stand-in for Minecraft/NeoForge: SpriteSet, the sprites of one particle type.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {

	TextureAtlasSprite get(RandomSource random);
}
