/*
 * Defines a plain item with default properties and no behaviour of its own.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class ChamberPartItem extends Item {
    public ChamberPartItem() {
        super(new Properties());
    }
}
