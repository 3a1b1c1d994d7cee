/*
 * Leather-material armor base with a single chestplate variant.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class CadetUniformItem extends ArmorItem {
	public CadetUniformItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	/**
	 * Stacks to one; defense and durability come from the vanilla leather material for the chest
	 * slot.
	 */
	public static class Chestplate extends CadetUniformItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1));
		}
	}
}
