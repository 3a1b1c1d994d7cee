/*
 * Defines a plain item using default Item.Properties, adding no behaviour of its own.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class CoppetRifleBulletItem extends Item {
    public CoppetRifleBulletItem() {
        super(new Item.Properties());
    }
}
