// Stand-in for Minecraft/NeoForge: whether a mob effect helps or harms.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL,
	HARMFUL
}
