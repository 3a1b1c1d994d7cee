// Stand-in for Minecraft/NeoForge: a player's item cooldowns, counted down by tick().
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	/** Starts (or restarts) the item's cooldown of the given number of ticks. */
	public void addCooldown(Item item, int ticks) {
		cooldowns.put(item, new int[]{tickCount, tickCount + ticks});
	}

	public boolean isOnCooldown(Item item) {
		return getCooldownPercent(item, 0.0F) > 0.0F;
	}

	/** The part of the cooldown still left, from 1 (just started) to 0 (over). */
	public float getCooldownPercent(Item item, float partialTick) {
		int[] span = cooldowns.get(item);
		if (span == null)
			return 0.0F;
		float total = span[1] - span[0];
		float left = span[1] - (tickCount + partialTick);
		return total <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, left / total));
	}

	/** One tick passes; ended cooldowns are dropped. Called from the player's tick. */
	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(span -> span[1] <= tickCount);
	}
}
