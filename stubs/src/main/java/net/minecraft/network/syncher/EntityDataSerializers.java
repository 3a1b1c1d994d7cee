// Stand-in for Minecraft/NeoForge: EntityDataSerializers, the kinds of synched entity values.
package net.minecraft.network.syncher;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Byte> BYTE = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<Integer> INT = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<Long> LONG = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<Float> FLOAT = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<String> STRING = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<Boolean> BOOLEAN = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<Component> COMPONENT = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<BlockPos> BLOCK_POS = EntityDataSerializer.simple(v -> v);
	public static final EntityDataSerializer<CompoundTag> COMPOUND_TAG = EntityDataSerializer.simple(CompoundTag::copy);
	public static final EntityDataSerializer<ItemStack> ITEM_STACK = EntityDataSerializer.simple(ItemStack::copy);
}
