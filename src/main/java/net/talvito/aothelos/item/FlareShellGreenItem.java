/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class FlareShellGreenItem extends Item {
	public FlareShellGreenItem() {
		super(new Item.Properties());
	}
}
