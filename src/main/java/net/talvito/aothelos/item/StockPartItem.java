/*
 * Defines a plain item using default Item.Properties, inheriting everything from Item.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.Item;

public class StockPartItem extends Item {
    public StockPartItem() {
        super(new Item.Properties());
    }
}
