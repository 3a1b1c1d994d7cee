/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class PistolCartridgeItem extends Item {
	public PistolCartridgeItem() {
		super(new Item.Properties());
	}
}
