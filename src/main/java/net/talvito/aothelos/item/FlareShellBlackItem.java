/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class FlareShellBlackItem extends Item {
	public FlareShellBlackItem() {
		super(new Item.Properties());
	}
}
