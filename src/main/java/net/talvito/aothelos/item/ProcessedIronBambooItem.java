/*
 * Defines a plain item with default properties and no behaviour of its own.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class ProcessedIronBambooItem extends Item {
    public ProcessedIronBambooItem() {
        super(new Properties());
    }
}
