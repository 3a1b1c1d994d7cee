/*
 * Defines a plain item using default Item.Properties, with no behaviour of its own.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class IronBulletItem extends Item {

    public IronBulletItem() {
        super(new Item.Properties());
    }
}
