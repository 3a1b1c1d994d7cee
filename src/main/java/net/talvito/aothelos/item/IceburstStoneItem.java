/*
 * Defines a plain item with default properties, inheriting all behaviour from Item.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class IceburstStoneItem extends Item {
    public IceburstStoneItem() {
        super(new Properties());
    }
}
