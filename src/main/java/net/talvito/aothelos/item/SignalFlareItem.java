/*
 * Single-stack flare gun. Its use hands the world, the player's position, the player and the held
 * stack to SignalFlareGunUsedProcedure, and its tooltip shows the text from
 * ReturnFlareColorProcedure.
 */
package net.talvito.aothelos.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.procedures.ReturnFlareColorProcedure;
import net.talvito.aothelos.procedures.SignalFlareGunUsedProcedure;

public class SignalFlareItem extends Item {
	public SignalFlareItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default use passes with the held stack, so the procedure gets that stack and the
		// pass result is returned whatever the procedure does.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		SignalFlareGunUsedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		String hoverText = ReturnFlareColorProcedure.execute(itemstack);
		// Null means no extra line; other text is split on newlines.
		if (hoverText != null) {
			for (String line : hoverText.split("\n")) {
				list.add(Component.literal(line));
			}
		}
	}
}
