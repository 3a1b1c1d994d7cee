/*
 * Leather-material armor base with a single chestplate variant.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class GarrisonUniformItem extends ArmorItem {
	public GarrisonUniformItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	/**
	 * Stacks to one; its defense and durability are those of the vanilla leather chestplate.
	 */
	public static class Chestplate extends GarrisonUniformItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1));
		}
	}
}
