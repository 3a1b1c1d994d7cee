/*
 * Defines a plain item with default properties and no behaviour beyond the base Item class.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class BarrelPartItem extends Item {
    public BarrelPartItem() {
        super(new Properties());
    }
}
