/*
 * Defines a plain item with default properties and no overridden behaviour.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class TriggerPartItem extends Item {
    public TriggerPartItem() {
        super(new Properties());
    }
}
