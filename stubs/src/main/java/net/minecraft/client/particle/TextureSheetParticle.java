// Stand-in for Minecraft/NeoForge: TextureSheetParticle, a quad particle showing one sprite of its sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	protected TextureAtlasSprite sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	protected void setSprite(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}

	public void pickSprite(SpriteSet sprites) {
		setSprite(sprites.get(random));
	}

	public void setSpriteFromAge(SpriteSet sprites) {
		if (!removed)
			setSprite(sprites.get(age, lifetime));
	}

	/** For the host: the sprite shown now. */
	public TextureAtlasSprite getSprite() {
		return sprite;
	}

	@Override
	protected float getU0() {
		return sprite.getU0();
	}

	@Override
	protected float getU1() {
		return sprite.getU1();
	}

	@Override
	protected float getV0() {
		return sprite.getV0();
	}

	@Override
	protected float getV1() {
		return sprite.getV1();
	}
}
