/*
 * Fires the left grappling hook when its key is pressed, first trying to latch onto an entity
 * along the player's line of sight and otherwise onto the first block that line meets. It runs
 * only when GearSlot holds odm_gear-tagged gear, the player is not TitanShifted, and the left hand
 * holds an odm_hook-tagged item. A hook sets ODMLeftHook, spends gas from the gear's GasAmount,
 * shows smoke and plays the hook sound. An entity hook records the player and side on the target,
 * while a block hook stores the block's coordinates in the player variables. A running
 * ODMLeftHookCD, too little gas or nothing hookable plays the miss sound instead, and
 * ODMHookLeftKeyReleasedProcedure later clears the flag and starts the cooldown.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.network.AotHelosModVariables;

/**
 * Holds no state of its own; everything it reads or changes lives in the player variables, the
 * gear stack's custom data or the target's persistent data.
 */
public class ODMHookLeftKeyPressedProcedure {
	/**
	 * x, y and z only place the sound commands; both rays start at the entity's eye. A null
	 * entity, or a failed gear, titan or hand check, returns with no effect and no sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays false unless an entity is hooked, which is what lets the block fallback below run.
		boolean entityHooked = false;
		double Range = 0;
		// Both hand branches require the hook in the physical left hand: the offhand when the main
		// arm is right, the main hand when it is left.
		if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.is(ItemTags.create(ResourceLocation.parse("aot_helos:odm_gear"))))
				&& ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).TitanShifted == false)
				&& ((entity instanceof LivingEntity _livEnt1 && _livEnt1.getMainArm() == HumanoidArm.RIGHT
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("aot_helos:odm_hook")))))
						|| (entity instanceof LivingEntity _livEnt5 && _livEnt5.getMainArm() == HumanoidArm.LEFT
								&& ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("aot_helos:odm_hook"))))))) {
			entityHooked = false;
			// Range bounds both rays and also sets the far point used in the height calculation
			// below.
			Range = AotHelosConfigConfiguration.ODM_RANGE.get();
			// A gear stack with no custom data reads as CustomData.EMPTY, and a missing GasAmount
			// key reads as 0, so either fails the gas check.
			if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookCD == 0
					&& (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount") >= 1) {
				Vec3 eyePosition = entity.getEyePosition(1.0F);
				Vec3 viewVector = entity.getViewVector(1.0F);
				// The ray ends at the first block it meets, so an entity behind a wall is not hit.
				Vec3 lookVector = entity.level().clip(new ClipContext(eyePosition, eyePosition.add(viewVector.scale(Range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getLocation();
				// Candidates are entities inside the player's box swept along the view by Range
				// and grown by 1, pickable and not the player; the result is null when none lies
				// on the segment from the eye to lookVector.
				EntityHitResult entityHitResult = ProjectileUtil.getEntityHitResult(entity.level(), entity, eyePosition, lookVector,
						entity.getBoundingBox().expandTowards(viewVector.scale(Range)).inflate(1), p -> p.isPickable() && p != entity);
				if (entityHitResult != null) {
					Entity hitEntity = entityHitResult.getEntity();
					// An untargetable type leaves entityHooked false, so the block fallback runs
					// and may hook the block behind it.
					if (!hitEntity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("aot_helos:untargetable")))) {
						if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount") >= 1) {
							entityHooked = true;
							// Height on the target's box where the look ray meets it, relative to the target's feet
							AABB box = hitEntity.getBoundingBox();
							double dx = eyePosition.x;
							double dy = eyePosition.y;
							double dz = eyePosition.z;
							double vx = viewVector.x;
							double vy = viewVector.y;
							double vz = viewVector.z;
							// The far end of the full-Range ray is clamped into the box
							// horizontally, and tX and tZ are the ray distances at which those
							// clamped x and z are reached.
							double targetX = Mth.clamp(dx + vx * Range, box.minX, box.maxX);
							double targetZ = Mth.clamp(dz + vz * Range, box.minZ, box.maxZ);
							// A zero view component makes that axis infinite, so it can never win
							// the minimum below.
							double tX = vx != 0 ? (targetX - dx) / vx : Double.POSITIVE_INFINITY;
							double tZ = vz != 0 ? (targetZ - dz) / vz : Double.POSITIVE_INFINITY;
							// If the view is straight up or down both are infinite, intersectY
							// becomes infinite and the clamp puts the hook at the box's top or
							// bottom.
							double tIntersect = Math.min(Math.abs(tX), Math.abs(tZ));
							double intersectY = dy + vy * tIntersect;
							double intersectYClamped = Mth.clamp(intersectY, box.minY, box.maxY);
							// Example: eye (0, 65, 0), view (1, 0, 0), Range 30, box x 10 to 11, y
							// 64 to 66, z -0.3 to 0.3, feet at 64: targetX 11, tX 11, tZ infinite,
							// intersectY 65, so the offset is 65 minus 64, which is 1.
							double heightAdjustment = intersectYClamped - hitEntity.getY();
							// The offset, HookedPlayer and HookType all go into the target's
							// persistent data; the player's ODMLeftHookX/Y/Z are not touched for
							// an entity hook.
							hitEntity.getPersistentData().putDouble("HookYAddLeft", heightAdjustment);
							{
								AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
								_vars.ODMLeftHook = true;
								_vars.markSyncDirty();
							}
							String tagName = "GasAmount";
							// copyTag returns a copy, so the reduced amount must be written back
							// to GearSlot through CustomData.update; GasAmount 5 becomes 4. Entity
							// hooks always cost one unit.
							double currentValue = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tagName)
									- 1.0;
							CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, tag -> tag.putDouble(tagName, currentValue));
							hitEntity.getPersistentData().putString("HookedPlayer", entity.getStringUUID());
							hitEntity.getPersistentData().putString("HookType", "Left");
							// The smoke rises where the hook meets the target.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.SMOKE, hitEntity.getX(), hitEntity.getY() + heightAdjustment, hitEntity.getZ(), 10, 0.25, 0.25, 0.25, 0.01);
							// The command source sits at x,y,z, so ~ ~ ~ plays the sound there.
							// The player is selected by UUID.
							if (world instanceof ServerLevel _level)
								_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(), "playsound aot_helos:odm_hook player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
						}
					}
				}
				// Reached when no entity was found, the entity was untargetable, or gas ran out;
				// the block ray is cast again with the same eye, view and Range.
				if (entityHooked == false) {
					// The ray uses visual block shapes and ignores fluids. A ray that meets no block
					// misses.
					if (entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(Range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getType() != HitResult.Type.MISS && !(world.getBlockState(new BlockPos(
							entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(Range)), ClipContext.Block.VISUAL,
									ClipContext.Fluid.NONE, entity)).getBlockPos().getX(),
							entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(Range)), ClipContext.Block.VISUAL,
									ClipContext.Fluid.NONE, entity)).getBlockPos().getY(),
							entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(Range)), ClipContext.Block.VISUAL,
									ClipContext.Fluid.NONE, entity)).getBlockPos().getZ())).is(BlockTags.create(ResourceLocation.parse("aot_helos:unhookable"))))) {
						// With too little gas only the miss sound plays and ODMLeftHook keeps
						// whatever value it had.
						if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount") >= 1) {
							{
								// Sets the flag, then records the hit block's integer position,
								// its lowest corner rather than the exact point the ray touched.
								AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
								_vars.ODMLeftHook = true;
								_vars.markSyncDirty();
							}
							(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookX = entity.level()
									.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(Range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
									.getBlockPos().getX();
							(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookY = entity.level()
									.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(Range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
									.getBlockPos().getY();
							(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookZ = entity.level()
									.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(Range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
									.getBlockPos().getZ();
							{
								AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
								_vars.markSyncDirty();
							}
							// An Ackerman pays one unit only when Math.random() is at least 0.25,
							// about three hooks in four; any other Bloodline always pays one.
							if ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).Bloodline.equals("Ackerman")) {
								if (Math.random() >= 0.25) {
									String tagName = "GasAmount";
									double currentValue = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tagName)
											- 1.0;
									CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, tag -> tag.putDouble(tagName, currentValue));
								}
							} else {
								String tagName = "GasAmount";
								double currentValue = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tagName)
										- 1.0;
								CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).GearSlot, tag -> tag.putDouble(tagName, currentValue));
							}
							// The smoke is centred on the block's lowest corner, since the stored
							// coordinates are whole block positions.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.SMOKE, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookX, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookY,
										(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookZ, 10, 0.25, 0.25, 0.25, 0.01);
							// Raises level event 2001 at the hook block, passing the id of the
							// block state found there.
							world.levelEvent(2001,
									BlockPos.containing((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookX, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookY,
											(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookZ),
									Block.getId(world.getBlockState(BlockPos.containing((entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookX, (entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookY,
											(entity.getData(AotHelosModVariables.PLAYER_VARIABLES)).ODMLeftHookZ))));
							if (world instanceof ServerLevel _level)
								_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(), "playsound aot_helos:odm_hook player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
						} else {
							if (world instanceof ServerLevel _level)
								_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(), "playsound aot_helos:odm_hook_miss player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
						}
					} else {
						{
							// An unhookable block, or no block in range, clears the hook flag instead
							// of attaching.
							AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
							_vars.ODMLeftHook = false;
							_vars.markSyncDirty();
						}
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
									_level.getServer(), null).withSuppressedOutput(), "playsound aot_helos:odm_hook_miss player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
					}
				}
			} else {
				// Reached when ODMLeftHookCD is not 0 or GasAmount is below 1; nothing changes
				// besides the miss sound.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
							_level.getServer(), null).withSuppressedOutput(), "playsound aot_helos:odm_hook_miss player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
			}
		}
	}
}
