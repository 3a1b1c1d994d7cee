/*
 * Handles one use of a flare gun whose loaded state lives in the stack's custom data as the Filled
 * flag and the FlareColor string. An empty gun loads from a recognised off-hand flare shell,
 * consuming it outside creative, and creative players with no shell and no stored color load
 * white. A loaded gun plays a shot sound, spawns a FlareEntity on the server, stamps flares in
 * range whose timer is still 0 with a timer and the stored color, then clears both keys. Reloading
 * adds a 10-tick player cooldown, and the guard at the start ignores any call while it runs.
 */
package net.talvito.aothelos.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.entity.FlareEntity;
import net.talvito.aothelos.init.AotHelosModEntities;
import net.talvito.aothelos.init.AotHelosModItems;

public class SignalFlareGunUsedProcedure {
	/**
	 * Server players report their mode from the game mode manager, and client players from the
	 * connection's player list; non-players, or client players not found in that list, give null.
	 */
	private static GameType getEntityGameType(Entity entity) {
        if (entity instanceof ServerPlayer serverPlayer) {
            return serverPlayer.gameMode.getGameModeForPlayer();
        } else if (entity instanceof Player player && player.level().isClientSide()) {
            PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
            if (playerInfo != null) {
                return playerInfo.getGameMode();
            }
        }
        return null;
	}
	/**
	 * Sets owner, base damage, silence, burning, crit particles and pickup rule on the given
	 * arrow, then returns the same instance so the caller can position and shoot it.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent)
			entityToSpawn.setSilent(true);
		if (fire)
			entityToSpawn.igniteForSeconds(100);
		if (particles)
			entityToSpawn.setCritArrow(true);
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;

		// Because the cooldown is only added after reloading, this check also blocks the first
		// shot for those 10 ticks.
		if (entity instanceof Player player && player.getCooldowns().isOnCooldown(itemstack.getItem()))
            return;
		// The empty branch only loads and never fires, so loading and shooting always take
		// separate uses.
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Filled") == false) {
			// Each branch reads the off-hand stack again; a non-living entity gets
			// ItemStack.EMPTY, which matches no shell, and its null game mode is not CREATIVE, so
			// it loads nothing.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.FLARE_SHELL_WHITE.get()) {
				// Creative players keep the shell; any other mode, including the null mode of a
				// non-player living entity, consumes one.
				if (SignalFlareGunUsedProcedure.getEntityGameType(entity) != GameType.CREATIVE) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
                // The color is written first and Filled second, as two separate updates to the
                // same custom data component.
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString("FlareColor", "White");
                });
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putBoolean("Filled", true);
                });
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.FLARE_SHELL_BLACK.get()) {
				if (SignalFlareGunUsedProcedure.getEntityGameType(entity) != GameType.CREATIVE) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString("FlareColor", "Black");
                });
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putBoolean("Filled", true);
                });
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.FLARE_SHELL_PURPLE.get()) {
				if (SignalFlareGunUsedProcedure.getEntityGameType(entity) != GameType.CREATIVE) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString("FlareColor", "Purple");
                });
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putBoolean("Filled", true);
                });
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.FLARE_SHELL_BLUE.get()) {
				if (SignalFlareGunUsedProcedure.getEntityGameType(entity) != GameType.CREATIVE) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString("FlareColor", "Blue");
                });
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putBoolean("Filled", true);
                });
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.FLARE_SHELL_GREEN.get()) {
				if (SignalFlareGunUsedProcedure.getEntityGameType(entity) != GameType.CREATIVE) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString("FlareColor", "Green");
                });
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putBoolean("Filled", true);
                });
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.FLARE_SHELL_YELLOW.get()) {
				if (SignalFlareGunUsedProcedure.getEntityGameType(entity) != GameType.CREATIVE) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString("FlareColor", "Yellow");
                });
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putBoolean("Filled", true);
                });
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.FLARE_SHELL_RED.get()) {
				if (SignalFlareGunUsedProcedure.getEntityGameType(entity) != GameType.CREATIVE) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString("FlareColor", "Red");
                });
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putBoolean("Filled", true);
                });
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.FLARE_SHELL_ACOUSTIC.get()) {
				if (SignalFlareGunUsedProcedure.getEntityGameType(entity) != GameType.CREATIVE) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString("FlareColor", "Acoustic");
                });
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putBoolean("Filled", true);
                });
			} else if (SignalFlareGunUsedProcedure.getEntityGameType(entity) == GameType.CREATIVE && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor").equals("")) {
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString("FlareColor", "White");
                });
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putBoolean("Filled", true);
                });
			}
			// Filled is read again to learn whether any branch above loaded the gun; if none did,
			// no cooldown or sound follows.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Filled") == true) {
				if (entity instanceof Player player) {
		            // Ten ticks of cooldown, enforced by the guard at the top for both reloading
		            // and firing.
		            player.getCooldowns().addCooldown(itemstack.getItem(), 10);
		        }
				// The sound plays only on the server; passing null as the player sends it to every
				// nearby client, the user included.
				if (!world.isClientSide() && (world instanceof Level _level)) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.armor.equip_chain")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.armor.equip_chain")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		} else {
			// The shot sound uses volume 3, where the reload sound uses 1.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Filled") == true) {
				if (!world.isClientSide() && (world instanceof Level _level)) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:flare_shot")), SoundSource.PLAYERS, 3, 1);
					} else {
						_level.playLocalSound(x, y, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aot_helos:flare_shot")),
								SoundSource.PLAYERS, 3, 1, false);
					}
				}
				// The flare is spawned only on a ServerLevel, with zero damage, silent, not
				// burning, without crit particles, and with pickup disallowed.
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = SignalFlareGunUsedProcedure.initArrowProjectile(new FlareEntity(AotHelosModEntities.FLARE.get(), projectileLevel), entity, (float) 0, true, false,
							false, AbstractArrow.Pickup.DISALLOWED);
					// It starts 1.5 blocks above the given position and is launched along the
					// shooter's look vector at speed 7 with zero inaccuracy.
					_entityToSpawn.setPos(x, y + 1.5, z);
					_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, (float) 7, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// A zero-size box inflated by 10 covers 10 blocks in each direction from the
					// position, so a 20-block cube; results are sorted nearest first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// getDouble returns 0 for a missing key, so any flare in range without a
						// timer gets timer 100 and the color, while flares already holding a
						// non-zero timer keep their values.
						if (entityiterator instanceof FlareEntity && entityiterator.getPersistentData().getDouble("timer") == 0) {
							{
								double _setval = 100;
								entityiterator.getPersistentData().putDouble("timer", _setval);
							}
							{
								// The color is read from the gun before the clearing below; doing
								// the clear first would stamp an empty color on the flares.
								String _setval = ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("FlareColor")));
								entityiterator.getPersistentData().putString("Color", _setval);
							}
						}
					}
				}
                // Clearing Filled and the color returns the gun to the state that the reload
                // branches and the creative fallback test for.
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putBoolean("Filled", false);
                });
                CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
                    tag.putString("FlareColor", "");
                });
			}
		}
	}
}
