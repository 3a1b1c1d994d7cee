/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class IronBambooBladeItem extends Item {
	public IronBambooBladeItem() {
		super(new Item.Properties());
	}
}
