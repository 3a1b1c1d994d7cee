/*
 * Turns a shifted entity back to its normal form: on the server it spawns a titan skeleton at the
 * given position and gives it the entity's stored titan size, then resets a set of the entity's
 * base attributes to fixed values. The spawn and the attribute resets don't depend on each other,
 * so on a client world only the attributes change.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.entity.TitanSkeletonEntity;
import net.talvito.aothelos.init.AotHelosModEntities;
import net.talvito.aothelos.network.AotHelosModVariables;

public class TitanUnshiftProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays null when the world is not a ServerLevel, so the size step below is skipped and no
		// skeleton is created.
		Entity skeleton = null;
		if (world instanceof ServerLevel _level)
			skeleton = ((EntityType<?>) AotHelosModEntities.TITAN_SKELETON.get()).spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
		// Also false when spawn returns null. TitanSize is cast to int, which drops the fraction,
		// so a stored 7.9 gives a skeleton size of 7.
		if (skeleton instanceof TitanSkeletonEntity _datEntSetI)
			_datEntSetI.getEntityData().set(TitanSkeletonEntity.DATA_Size, (int) entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanSize);
		// Each reset checks hasAttribute first because getAttribute gives null for an attribute
		// the entity lacks. The base values written here (scale 1, jump 0.42, step 0.6, no
		// knockback or knockback resistance, damage 2, entity reach 3, block reach 4) overwrite
		// whatever base values the entity had, and attribute modifiers are left alone.
		if (entity instanceof LivingEntity _livingEntity31 && _livingEntity31.getAttributes().hasAttribute(Attributes.SCALE))
			_livingEntity31.getAttribute(Attributes.SCALE).setBaseValue(1);
		if (entity instanceof LivingEntity _livingEntity34 && _livingEntity34.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
			_livingEntity34.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.42);
		if (entity instanceof LivingEntity _livingEntity36 && _livingEntity36.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
			_livingEntity36.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(0.6);
		if (entity instanceof LivingEntity _livingEntity38 && _livingEntity38.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
			_livingEntity38.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(0);
		if (entity instanceof LivingEntity _livingEntity40 && _livingEntity40.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
			_livingEntity40.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(0);
		if (entity instanceof LivingEntity _livingEntity42 && _livingEntity42.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
			_livingEntity42.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(2);
		if (entity instanceof LivingEntity _livingEntity44 && _livingEntity44.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
			_livingEntity44.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).setBaseValue(3);
		if (entity instanceof LivingEntity _livingEntity46 && _livingEntity46.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
			_livingEntity46.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue(4);
	}
}
