// Stand-in for Minecraft/NeoForge: the attribute supplier of each living entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	/**
	 * This stub lists only seven vanilla types plus those added through addSupplier, while vanilla
	 * registers a supplier for every living entity type.
	 */
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().build());
		SUPPLIERS.put(EntityType.VILLAGER, Villager.createAttributes().build());
		SUPPLIERS.put(EntityType.WANDERING_TRADER, WanderingTrader.createAttributes().build());
		SUPPLIERS.put(EntityType.PILLAGER, Pillager.createAttributes().build());
		SUPPLIERS.put(EntityType.EVOKER, Evoker.createAttributes().build());
		SUPPLIERS.put(EntityType.VINDICATOR, Vindicator.createAttributes().build());
		SUPPLIERS.put(EntityType.WITCH, Witch.createAttributes().build());
	}

	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes registered for entity type " + type);
		return supplier;
	}

	/** Host helper: takes in what the mods put in EntityAttributeCreationEvent. */
	public static void addSupplier(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
