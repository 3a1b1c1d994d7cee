/*
 * Defines a plain item using default Item.Properties, with no overridden behaviour.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class CoppetBulletItem extends Item {

    public CoppetBulletItem() {
        super(new Item.Properties());
    }
}
