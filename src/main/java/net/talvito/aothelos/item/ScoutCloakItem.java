/*
 * Leather-material armor base with a single chestplate variant.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class ScoutCloakItem extends ArmorItem {
	public ScoutCloakItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	/**
	 * Stacks to one; defense and durability come from the leather material for the chest slot.
	 */
	public static class Chestplate extends ScoutCloakItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1));
		}
	}
}
