// Stand-in for Minecraft/NeoForge: a piece of armour; right-clicked in the air it is worn in its slot.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
	protected final Type type;
	protected final Holder<ArmorMaterial> material;

	public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
		super(properties);
		this.material = material;
		this.type = type;
	}

	/**
	 * Puts the held piece into its armour slot and hands back what was worn there (a creative player
	 * keeps the held piece). Fails when the same piece is already worn. The server plays the
	 * material's equip sound.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack held = player.getItemInHand(hand);
		EquipmentSlot slot = getEquipmentSlot();
		ItemStack worn = player.getItemBySlot(slot);
		if (ItemStack.matches(held, worn))
			return InteractionResultHolder.fail(held);
		ItemStack toHand = player.isCreative() ? held.copy() : worn.isEmpty() ? ItemStack.EMPTY : worn.copy();
		player.setItemSlot(slot, held.copy());
		if (!level.isClientSide() && !player.isSilent())
			level.playSound(null, player.getX(), player.getY(), player.getZ(), material.value().equipSound().value(), player.getSoundSource(), 1.0F, 1.0F);
		return InteractionResultHolder.sidedSuccess(toHand, level.isClientSide());
	}

	public EquipmentSlot getEquipmentSlot() {
		return type.getSlot();
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD),
		CHESTPLATE(EquipmentSlot.CHEST),
		LEGGINGS(EquipmentSlot.LEGS),
		BOOTS(EquipmentSlot.FEET),
		BODY(EquipmentSlot.BODY);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) {
			this.slot = slot;
		}

		public EquipmentSlot getSlot() {
			return slot;
		}
	}
}
