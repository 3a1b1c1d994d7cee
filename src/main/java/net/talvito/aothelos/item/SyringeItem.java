/*
 * Single-stack item that hands a plain use to SyringeUsedProcedure and a use on a living entity to
 * ExtractSpinalFluidProcedure.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.procedures.ExtractSpinalFluidProcedure;
import net.talvito.aothelos.procedures.SyringeUsedProcedure;

public class SyringeItem extends Item {
	public SyringeItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default use passes with the held stack, so the procedure works on that stack and the
		// pass result is returned.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		SyringeUsedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}

	@Override
	public InteractionResult interactLivingEntity(ItemStack itemstack, Player sourceentity, LivingEntity entity, InteractionHand hand) {
		InteractionResult retval = super.interactLivingEntity(itemstack, sourceentity, entity, hand);
		// Uses the target's level and position and passes both the target and the clicking player.
		// There is no side check, so this runs on client and server.
		ExtractSpinalFluidProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity, sourceentity, itemstack);
		return retval;
	}
}
