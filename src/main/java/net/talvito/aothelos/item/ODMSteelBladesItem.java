/*
 * Damageable item whose use passes the world, the player and the held stack to
 * ODMSteelBladesUseProcedure.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.procedures.ODMSteelBladesUseProcedure;

public class ODMSteelBladesItem extends Item {
	public ODMSteelBladesItem() {
		// A durability of 80 also limits the stack to one, so each set of blades keeps its own
		// damage value.
		super(new Item.Properties().durability(80));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		ODMSteelBladesUseProcedure.execute(world, entity, ar.getObject());
		return ar;
	}
}
