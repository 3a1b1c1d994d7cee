/*
 * Defines a plain item with default properties and no overridden behaviour.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class HandlePartItem extends Item {
    public HandlePartItem() {
        super(new Properties());
    }
}
