/*
 * Puts the entity into titan form. It sets TitanShifted, then rewrites base attribute values from
 * the player's TitanSize, then plays the transformation effects at that height plus a harmless
 * lightning strike. TitanShiftKeyPressedProcedure calls it after it has set the cooldown. Each
 * attribute is changed only if the living entity has it, so entities without one of them skip that
 * step. Because base values are overwritten rather than modified, whatever base value stood before
 * is not kept here.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.init.AotHelosModParticleTypes;
import net.talvito.aothelos.network.AotHelosModVariables;

public class TitanTurnIntoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity titan = null;
		{
			AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
			_vars.TitanShifted = true;
			_vars.markSyncDirty();
		}
		// Every size-based value comes from TitanSize. For TitanSize 10, scale is 10, step height
		// 9.5, knockback 10, damage 20, entity reach 24 and block reach 23.
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE)) {
			_livEnt.getAttribute(Attributes.SCALE).setBaseValue((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize);
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
			// Jump strength is a fixed 0.67 whatever the size.
			_livEnt.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.67);
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)) {
			// Step height sits half a block below the size, so the titan steps up almost its own
			// scale factor in blocks.
			_livEnt.getAttribute(Attributes.STEP_HEIGHT).setBaseValue((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize - 0.5);
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK)) {
			_livEnt.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize);
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)) {
			// A knockback resistance of 1 is the attribute's full value, so the titan takes no
			// knockback.
			_livEnt.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(1);
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) {
			_livEnt.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize * 2);
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)) {
			// Entity reach is twice the size plus 4, and block reach below is twice the size plus
			// 3, so attacks reach one block farther than block use.
			_livEnt.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).setBaseValue((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize * 2 + 4);
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE)) {
			_livEnt.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize * 2 + 3);
		}
		if (world instanceof ServerLevel _level)
			_level.sendParticles((SimpleParticleType) (AotHelosModParticleTypes.SMOKE_BIG.get()), x, y + (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize, z, 200, 3, 3, 3, 0);
		// Both sounds play only on the server, at the raised point; the transform sound at volume
		// 4 carries much farther than the explosion at 1.
		if (!world.isClientSide()) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y + (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_transform")), SoundSource.PLAYERS, (float) 4, 1);
				} else {
					_level.playLocalSound(x, y + (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_transform")),
							SoundSource.PLAYERS, (float) 4, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y + (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, 1);
				} else {
					_level.playLocalSound(x, y + (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanSize, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")),
							SoundSource.PLAYERS, (float) 1, 1, false);
				}
			}
		}
		// A visual-only bolt starts no fire and deals no damage. It is placed at the bottom center
		// of the block containing the position.
		if (world instanceof ServerLevel lvltospawnin) {
			LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(lvltospawnin);
			entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x, y, z)));
			entityToSpawn.setVisualOnly(true);
			lvltospawnin.addFreshEntity(entityToSpawn);
		}
	}
}
