/*
 * Defines a plain item with default properties, adding nothing to the base Item.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class UltrahardSteelCompositeItem extends Item {
    public UltrahardSteelCompositeItem() {
        super(new Properties());
    }
}
