/*
 * Handles a press of the right hook key. It fires a hook along the look direction, up to the
 * configured range, when the player wears gear tagged odm_gear, is not titan-shifted and holds an
 * odm_hook item in the hand on the right side of the body. Hooking needs ODMRightHookCD at 0 and
 * at least 1 GasAmount in the gear slot stack's custom data; otherwise only the miss sound plays.
 * An entity on the ray is tried first, and the block the ray stops on is tried only when no entity
 * was hooked. Either hit sets ODMRightHook, marks the player variables for sync, spends gas and
 * sends smoke and the hook sound on a server level.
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

public class ODMHookRightKeyPressedProcedure {
	/**
	 * x, y and z only place the command source for the playsound commands; the hook ray starts at
	 * the entity's eye, not at them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// For a right-handed entity the main hand must hold the hook, and for a left-handed one
		// the off hand. A non-living entity fails both tests, so nothing happens and no sound
		// plays.
		if (((entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.is(ItemTags.create(ResourceLocation.parse("aot_helos:odm_gear")))) && !entity.getData(AotHelosModVariables.PLAYER_VARIABLES).TitanShifted)
				&& (entity instanceof LivingEntity _entMainHand && _entMainHand.getMainArm() == HumanoidArm.RIGHT && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("aot_helos:odm_hook")))
						|| entity instanceof LivingEntity _entOffHand && _entOffHand.getMainArm() == HumanoidArm.LEFT && (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("aot_helos:odm_hook"))))) {
			// The config value sets both the ray length and how far the entity search box reaches.
			final double range = (double) AotHelosConfigConfiguration.ODM_RANGE.get();
			// Stays false unless an entity is hooked, which sends control on to the block path
			// below.
			boolean entityHooked = false;
			if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookCD == 0
					&& entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount") >= 1) {
				// Hook entity section
				{
					Vec3 eyePos = entity.getEyePosition(1f);
					Vec3 viewVec = entity.getViewVector(1f);
					// The ray ends at the first block it meets, so an entity behind a wall is not hit.
					Vec3 targetVec = entity.level().clip(new ClipContext(eyePos, eyePos.add(viewVec.scale(range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getLocation();
					// Searches pickable entities other than the player inside the player's box,
					// stretched along the whole range and grown by 1 block. It returns the nearest
					// one whose box the segment from the eye to targetVec crosses, or null.
					EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(
							entity.level(), entity, eyePos, targetVec,
							entity.getBoundingBox().expandTowards(viewVec.scale(range)).inflate(1.0),
							e -> e.isPickable() && e != entity
					);
					if (entityHit != null) {
						Entity target = entityHit.getEntity();
						// Untargetable entities leave entityHooked false, so the press falls through to
						// the block path.
						if (!target.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("aot_helos:untargetable")))) {
							// If gas is below 1 here, the method returns with no hook and no
							// sound.
							if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount") < 1)
								return;
							entityHooked = true;
							{
								// Finds the height on the target where the hook attaches. The
								// full-range ray end is clamped into the box's X and Z extents,
								// and the ray length reaching each clamped value is found. The
								// shorter length gives a height on the ray, which is then clamped
								// into the box. Example: eye at y 65.6 with view (0,0,1), range
								// 30, box x -0.3..0.3, y 64..65.8, z 4.7..5.3: hitX 0, hitZ 5.3,
								// lenX infinite, lenZ 5.3, hitY 65.6, clampedY 65.6, so hookYAdd
								// is 1.6.
								AABB bb = target.getBoundingBox();
								double hitX = Mth.clamp(eyePos.x + viewVec.x * range, bb.minX, bb.maxX);
								double hitZ = Mth.clamp(eyePos.z + viewVec.z * range, bb.minZ, bb.maxZ);
								// A zero view component cannot fix a length, so infinity makes
								// Math.min take the other axis. If both are zero, when looking
								// straight up or down, len is infinite and hitY clamps to the box
								// top or bottom.
								double lenX = viewVec.x != 0 ? (hitX - eyePos.x) / viewVec.x : Double.POSITIVE_INFINITY;
								double lenZ = viewVec.z != 0 ? (hitZ - eyePos.z) / viewVec.z : Double.POSITIVE_INFINITY;
								double len = Math.min(Math.abs(lenX), Math.abs(lenZ));
								double hitY = eyePos.y + viewVec.y * len;
								double clampedY = Mth.clamp(hitY, bb.minY, bb.maxY);
								// Kept as an offset from the target's feet, not as a world height;
								// the smoke below adds it back to target.getY().
								double hookYAdd = clampedY - target.getY();
								target.getPersistentData().putDouble("HookYAddRight", hookYAdd);
							}
							// Only the hook flag is set on this path; ODMRightHookX, ODMRightHookY
							// and ODMRightHookZ keep whatever values they held before.
							entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHook = true;
							entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
							{
								// Spends 1 gas, floored at 0, and writes it back into the gear
								// slot stack's custom data.
								double _setval = Math.max(0, ((entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount")) - 1));
								CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot, _tag -> _tag.putDouble("GasAmount", _setval));
							}
							// The target's persistent data records the hooking player's UUID and
							// that the right hook holds it.
							target.getPersistentData().putString("HookedPlayer", entity.getStringUUID());
							target.getPersistentData().putString("HookType", "Right");
							{
								// The smoke rises where the hook meets the target.
								if (world instanceof ServerLevel _serverLevel) {
									_serverLevel.sendParticles(ParticleTypes.SMOKE, target.getX(), target.getY() + target.getPersistentData().getDouble("HookYAddRight"), target.getZ(), 10, 0.25, 0.25, 0.25, 0.01);
								}
							}
							if (world instanceof ServerLevel _level) {
								// The playsound names this player by UUID as its target. It runs at
								// permission level 4 with output suppressed.
								_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "playsound aot_helos:odm_hook player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
							}
						}
					}
				}
				// Entered when no pickable entity lay on the ray or the nearest one was
				// untargetable.
				if (!entityHooked) {
					// The ray stops on visual block shapes and ignores fluids. A ray that hits
					// nothing misses, as an unhookable block does.
					if (entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getType() != HitResult.Type.MISS && !world.getBlockState(BlockPos
							.containing(
									entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getBlockPos()
											.getX(),
									entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getBlockPos().getY(),
									entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ()))
							.is(BlockTags.create(ResourceLocation.parse("aot_helos:unhookable")))) {
						// Gas is tested again here. Below 1, the block path only plays the miss
						// sound and leaves ODMRightHook unchanged.
						if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount") >= 1) {
							entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHook = true;
							entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
							// The anchor is the hit block's integer coordinates, its minimum
							// corner, not the exact point the ray touched. Each coordinate re-runs
							// the same ray.
							entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookX = entity.level()
									.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getBlockPos().getX();
							entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
							entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookY = entity.level()
									.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getBlockPos().getY();
							entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
							entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookZ = entity.level()
									.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(range)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ();
							entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
							// Ackerman players spend 1 gas only when Math.random() is at least
							// 0.25, so about three presses in four cost gas. Everyone else always
							// spends 1. Gas was at least 1 here, so neither branch can go below 0.
							if (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).Bloodline.equals("Ackerman")) {
								if (Math.random() >= 0.25) {
									{
										double _setval = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount")) - 1;
										CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot, _tag -> _tag.putDouble("GasAmount", _setval));
									}
								}
							} else {
								{
									double _setval = (entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("GasAmount")) - 1;
									CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(AotHelosModVariables.PLAYER_VARIABLES).GearSlot, _tag -> _tag.putDouble("GasAmount", _setval));
								}
							}
							{
								if (world instanceof ServerLevel _serverLevel) {
									// Smoke spawns at the stored block corner, with speed 0.1, ten
									// times that used on the entity path.
									_serverLevel.sendParticles(ParticleTypes.SMOKE, entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookX, entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookY,
											entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookZ, 10, 0.25, 0.25, 0.25, 0.1);
								}
							}
							{
								BlockPos _pos = BlockPos.containing(entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookX, entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookY, entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHookZ);
								world.levelEvent(2001, _pos, Block.getId(world.getBlockState(_pos)));
							}
							if (world instanceof ServerLevel _level) {
								_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
										"playsound aot_helos:odm_hook player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
							}
						} else {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
										"playsound aot_helos:odm_hook_miss player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
							}
						}
					} else {
						// Unhookable block or no block in range: the hook is cleared and the miss
						// sound plays.
						entity.getData(AotHelosModVariables.PLAYER_VARIABLES).ODMRightHook = false;
						entity.getData(AotHelosModVariables.PLAYER_VARIABLES).markSyncDirty();
						if (world instanceof ServerLevel _level) {
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"playsound aot_helos:odm_hook_miss player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
						}
					}
				}
			} else {
				// Reached when the cooldown is running or gas is below 1; the only effect is the
				// miss sound.
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"playsound aot_helos:odm_hook_miss player " + entity.getStringUUID() + " ~ ~ ~ 1 1");
				}
			}
		}
	}
}
