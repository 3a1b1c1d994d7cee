/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class FlareShellPurpleItem extends Item {
	public FlareShellPurpleItem() {
		super(new Item.Properties());
	}
}
