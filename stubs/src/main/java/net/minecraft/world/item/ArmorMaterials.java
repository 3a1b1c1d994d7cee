// Stand-in for Minecraft/NeoForge: the vanilla armour materials the mod's armour uses.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public class ArmorMaterials {
	private static final ResourceKey<Registry<ArmorMaterial>> REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("armor_material"));
	public static final Holder<ArmorMaterial> LEATHER = register("leather", 1, 2, 3, 1, 3, 15, "item.armor.equip_leather");

	private static Holder<ArmorMaterial> register(String name, int boots, int leggings, int chestplate, int helmet, int body, int enchantmentValue, String equipSound) {
		Map<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
		defense.put(ArmorItem.Type.BOOTS, boots);
		defense.put(ArmorItem.Type.LEGGINGS, leggings);
		defense.put(ArmorItem.Type.CHESTPLATE, chestplate);
		defense.put(ArmorItem.Type.HELMET, helmet);
		defense.put(ArmorItem.Type.BODY, body);
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		// The game's leather is repaired with leather and has a dyeable layer plus an overlay, but
		// here the repair ingredient is empty and there is one undyed layer.
		ArmorMaterial material = new ArmorMaterial(defense, enchantmentValue,
				BuiltInRegistries.SOUND_EVENT.getHolder(ResourceLocation.withDefaultNamespace(equipSound)).orElseThrow(), () -> Ingredient.EMPTY,
				List.of(new ArmorMaterial.Layer(id)), 0.0F, 0.0F);
		return new Holder.Reference<>(ResourceKey.create(REGISTRY, id), material);
	}
}
