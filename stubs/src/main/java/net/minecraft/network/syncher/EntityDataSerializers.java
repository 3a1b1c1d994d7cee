// Stand-in for Minecraft/NeoForge: EntityDataSerializers, the kinds of synched entity values.
package net.minecraft.network.syncher;

import net.minecraft.world.item.ItemStack;

/**
 * Only five kinds here; the game defines many more.
 */
public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> INT = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<Float> FLOAT = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<String> STRING = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<Boolean> BOOLEAN = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<ItemStack> ITEM_STACK = EntityDataSerializer.simple(ItemStack::copy);
}
