/*
 * Leather-material armor base with chestplate, leggings and boots variants, each limited to one
 * per stack.
 */
package net.talvito.aothelos.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class ScoutUniformItem extends ArmorItem {
	public ScoutUniformItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Chestplate extends ScoutUniformItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1));
		}
	}

	public static class Leggings extends ScoutUniformItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().stacksTo(1));
		}
	}

	/**
	 * The variants differ only in the armor slot type they pass up; the defense for each slot
	 * comes from the leather material.
	 */
	public static class Boots extends ScoutUniformItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().stacksTo(1));
		}
	}
}
