/*
 * Handles use of a spinal-fluid item on a target, in one of two modes picked by the held stack's
 * "Filled" flag. When the stack is not filled and the user's off-hand holds an untagged pure titan
 * serum, the serum is tagged "Pure" from a titan nape. From a royal-blooded target it is tagged
 * "Royal" instead, along with that target's UUID and name. When the stack is filled, an Eldian or
 * royal villager is replaced by a spawned pure titan, or an eligible player is given a pure titan
 * and transformed. In both of those filled cases the flag is then cleared.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.entity.TitanNapeEntity;
import net.talvito.aothelos.init.AotHelosModEntities;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.init.AotHelosModParticleTypes;
import net.talvito.aothelos.network.AotHelosModVariables;

public class ExtractSpinalFluidProcedure {
	/**
	 * x, y, z is where sounds, spawns and particles appear; entity is the target and sourceentity
	 * the user whose off-hand serum receives tags, while itemstack is only read for "Filled" and,
	 * in the filled branch, cleared.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		Entity TitanEntity = null;
		// All three tests must pass: the held stack is not filled, the off-hand item is the serum,
		// and its "SpinalFluid" string is empty, so an already tagged serum is never overwritten;
		// a non-living source yields ItemStack.EMPTY and fails the item test.
		if (!(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getBoolean("Filled")) && (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.PURE_TITAN_SERUM.get()) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("SpinalFluid").isEmpty())) {
			// A titan nape is checked first, so it gives "Pure" even when the bloodline test below
			// would also match.
			if (entity instanceof TitanNapeEntity) {
				final String _tagName = "SpinalFluid";
				final String _tagValue = "Pure";
				CustomData.update(DataComponents.CUSTOM_DATA, sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY, tag -> tag.putString(_tagName, _tagValue));
				// The sound plays only on the server, with a null player so every nearby client
				// hears it, the user included.
				if (!world.isClientSide() && world instanceof Level) {
					if (!((Level) world).isClientSide()) {
						((Level) world).playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1);
					} else {
						((Level) world).playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (entity instanceof Player && ((entity instanceof Player _plrCld ? (_plrCld.getData(AotHelosModVariables.PLAYER_VARIABLES)) : new AotHelosModVariables.PlayerVariables()).Bloodline.equals("Royal"))
					|| entity.getPersistentData().getString("Bloodline").equals("Royal")) {
				// By Java precedence this branch is (player with Royal player variable) or (any
				// entity whose persistent "Bloodline" is "Royal"), so non-player entities with
				// royal persistent data also qualify.
				final String _tagName = "SpinalFluid";
				final String _tagValue = "Royal";
				CustomData.update(DataComponents.CUSTOM_DATA, sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY, tag -> tag.putString(_tagName, _tagValue));
				// The off-hand stack's custom data is updated three times in turn: the fluid kind,
				// then "fluidOwner" with the target's UUID string, then "OwnerName" with its
				// display name as it reads at this moment.
				final String _tagName2 = "fluidOwner";
				final String _tagValue2 = entity.getStringUUID();
				CustomData.update(DataComponents.CUSTOM_DATA, sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY, tag -> tag.putString(_tagName2, _tagValue2));
				final String _tagName3 = "OwnerName";
				final String _tagValue3 = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY, tag -> tag.putString(_tagName3, _tagValue3));
				if (!world.isClientSide() && world instanceof Level) {
					if (!((Level) world).isClientSide()) {
						((Level) world).playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1);
					} else {
						((Level) world).playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		} else if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("Filled")) {
			// The two MCA types are matched by their registry id string rather than by class.
			if (entity instanceof Villager || BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("mca:male_villager") || BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("mca:female_villager")) {
				// Only villagers with persistent "Bloodline" "Eldian" or "Royal" transform; any
				// other villager leaves the item still filled and nothing happens.
				if (entity.getPersistentData().getString("Bloodline").equals("Eldian") || entity.getPersistentData().getString("Bloodline").equals("Royal")) {
					// Spawning needs a ServerLevel; elsewhere TitanEntity stays null and the name
					// copy below is skipped.
					TitanEntity = world instanceof ServerLevel _level ? AotHelosModEntities.PURE_TITAN.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED) : null;
					// A name is copied only when the villager has one other than the default
					// "Villager", and only where a titan was spawned.
					if (TitanEntity != null && !entity.getDisplayName().getString().equals("Villager")) {
						TitanEntity.setCustomName(Component.literal((entity.getDisplayName().getString())));
					}
					// The villager is removed only after its display name was read above, and only
					// on the server.
					if (!entity.level().isClientSide())
						entity.discard();
					final String _tagName = "Filled";
					final boolean _tagValue = false;
					// Clearing "Filled" means the same stack cannot transform another target until
					// it is filled again.
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
					// 200 smoke particles centred 3 blocks above the position, spread up to 3
					// blocks on each axis, with speed 0.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(AotHelosModParticleTypes.SMOKE_BIG.get(), x, (y + 3), z, 200, 3, 3, 3, 0);
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
						entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x, y, z)));
						// A visual-only bolt is drawn and heard but deals no damage and starts no
						// fire.
						entityToSpawn.setVisualOnly(true);
						_level.addFreshEntity(entityToSpawn);
					}
					if (!world.isClientSide()) {
						if (world instanceof Level) {
							if (!((Level) world).isClientSide()) {
								((Level) world).playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.PLAYERS, 1, 1);
							} else {
								((Level) world).playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						// The transform sound plays 3 blocks up at volume 4, so it carries farther
						// than the volume-1 explosion.
						if (world instanceof Level) {
							if (!((Level) world).isClientSide()) {
								((Level) world).playSound(null, BlockPos.containing(x, (y + 3), z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_transform")), SoundSource.PLAYERS, 4, 1);
							} else {
								((Level) world).playLocalSound(x, (y + 3), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:titan_transform")), SoundSource.PLAYERS, 4, 1, false);
							}
						}
					}
				}
			} else if (entity instanceof Player && (((entity instanceof Player _plrCld ? (_plrCld.getData(AotHelosModVariables.PLAYER_VARIABLES)) : new AotHelosModVariables.PlayerVariables()).Bloodline.equals("Eldian")
					|| (entity instanceof Player _plrCld ? (_plrCld.getData(AotHelosModVariables.PLAYER_VARIABLES)) : new AotHelosModVariables.PlayerVariables()).Bloodline.equals("Royal"))
					&& (entity instanceof Player _plrCld ? (_plrCld.getData(AotHelosModVariables.PLAYER_VARIABLES)) : new AotHelosModVariables.PlayerVariables()).PlayerTitan.isEmpty())) {
				{
					// Players qualify with an Eldian or Royal bloodline and an empty PlayerTitan,
					// so a player who already has a titan keeps the filled item unchanged.
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					_vars.PlayerTitan = "Pure";
					_vars.markSyncDirty();
				}
				{
					AotHelosModVariables.PlayerVariables _vars = entity.getData(AotHelosModVariables.PLAYER_VARIABLES);
					// Uniform in [2, 8) from a fresh random source; a roll of 0.5 gives 2 + 0.5 *
					// 6 = 5.
					_vars.TitanSize = Mth.nextDouble(RandomSource.create(), 2, 8);
					_vars.markSyncDirty();
				}
				// Both variables are set before this call, and "Filled" is only cleared after it
				// returns, so the stack still reads as filled while the transformation runs.
				TitanTurnIntoProcedure.execute(world, x, y, z, entity);
				final String _tagName = "Filled";
				final boolean _tagValue = false;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
			}
		}
	}
}
