/*
 * Damageable item whose use hands the world, the player's position, the player and the held stack
 * to ODMGasCanisterUseProcedure.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.procedures.ODMGasCanisterUseProcedure;

public class ODMGasCanisterItem extends Item {
	public ODMGasCanisterItem() {
		// A durability of 64 also limits the stack to one, so each canister keeps its own damage
		// value.
		super(new Item.Properties().durability(64));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		ODMGasCanisterUseProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}
}
