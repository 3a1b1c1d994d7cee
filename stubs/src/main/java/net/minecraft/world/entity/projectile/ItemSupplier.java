// Stand-in for Minecraft/NeoForge: an entity drawn as an item (thrown items, the mod's projectiles).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack getItem();
}
