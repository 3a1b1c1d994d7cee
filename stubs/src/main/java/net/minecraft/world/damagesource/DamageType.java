// Stand-in for Minecraft/NeoForge: a kind of damage (its message id and the exhaustion it causes).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
