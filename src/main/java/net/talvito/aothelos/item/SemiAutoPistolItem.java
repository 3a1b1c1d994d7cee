/*
 * Single-stack item whose tooltip adds the text from ReturnRifleShotsLeftProcedure after the
 * default lines.
 */
package net.talvito.aothelos.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.talvito.aothelos.procedures.ReturnRifleShotsLeftProcedure;

public class SemiAutoPistolItem extends Item {
	public SemiAutoPistolItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		String hoverText = ReturnRifleShotsLeftProcedure.execute(itemstack);
		// A null result adds nothing; otherwise every newline in the returned text starts a new
		// tooltip line.
		if (hoverText != null) {
			for (String line : hoverText.split("\n")) {
				list.add(Component.literal(line));
			}
		}
	}
}
