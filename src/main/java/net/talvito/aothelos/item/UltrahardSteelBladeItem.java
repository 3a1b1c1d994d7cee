/*
 * Single-stack blade that the player can keep in use for as long as the button is held; its
 * tooltip text comes from ReturnBladesLeftProcedure.
 */
package net.talvito.aothelos.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.procedures.ReturnBladesLeftProcedure;

public class UltrahardSteelBladeItem extends Item {
	public UltrahardSteelBladeItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		// 72000 ticks is one hour at 20 ticks per second, so use in practice lasts until the
		// button is released.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Starting use and returning CONSUME keeps the item in use while the button is held; no
		// procedure runs on use.
		entity.startUsingItem(hand);
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		String hoverText = ReturnBladesLeftProcedure.execute(itemstack);
		// Null adds nothing; otherwise there is one tooltip line for each newline-separated part.
		if (hoverText != null) {
			for (String line : hoverText.split("\n")) {
				list.add(Component.literal(line));
			}
		}
	}
}
