/*
 * Defines a plain item using default Item.Properties and no overridden methods.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class MagazinePartItem extends Item {
    public MagazinePartItem() {
        super(new Item.Properties());
    }
}
