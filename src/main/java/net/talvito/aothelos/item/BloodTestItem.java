/*
 * Single-stack item with three hooks, each handing its work to a procedure. A plain right-click
 * goes to BloodTestUsedProcedure, a click on a living entity goes to BloodTestUsedEntityProcedure,
 * and the tooltip text comes from ReturnUsedBloodTestProcedure.
 */
package net.talvito.aothelos.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.procedures.BloodTestUsedEntityProcedure;
import net.talvito.aothelos.procedures.BloodTestUsedProcedure;
import net.talvito.aothelos.procedures.ReturnUsedBloodTestProcedure;

public class BloodTestItem extends Item {
	public BloodTestItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		BloodTestUsedProcedure.execute(world, entity, ar.getObject());
		return ar;
	}

	@Override
	public InteractionResult interactLivingEntity(ItemStack itemstack, Player sourceentity, LivingEntity entity, InteractionHand hand) {
		// The default returns PASS, and that is returned unchanged, so the interaction is not
		// marked as handled by this item.
		InteractionResult retval = super.interactLivingEntity(itemstack, sourceentity, entity, hand);
		// The procedure gets the target's own level; the player who clicked is not passed on.
		// There is no side check, so it runs on both client and server.
		BloodTestUsedEntityProcedure.execute(entity.level(), entity, itemstack);
		return retval;
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// Null adds no lines; other text is split on newlines into one component per line.
		String hoverText = ReturnUsedBloodTestProcedure.execute(itemstack);
		if (hoverText != null) {
			for (String line : hoverText.split("\n")) {
				list.add(Component.literal(line));
			}
		}
	}
}
