/*
 * A projectile that flies as a vanilla arrow and shows and drops an iron bullet item. Any entity
 * it hits is handed to a hit procedure after the arrow's own hit handling.
 */
package net.talvito.aothelos.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.procedures.BulletHitProcedure;

/**
 * A fired bullet. Hitting an entity runs BulletHitProcedure, which spills blood and removes the
 * bullet.
 */
public class BulletEntity extends AbstractArrow implements ItemSupplier {
	public BulletEntity(EntityType<? extends BulletEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		// The stack drawn as the flying bullet's sprite, built fresh on each call.
		return new ItemStack(AotHelosModItems.IRON_BULLET.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// The stack a player gets on picking the projectile up.
		return new ItemStack(AotHelosModItems.IRON_BULLET.get());
	}

	@Override
	protected void onHitEntity(EntityHitResult entityHitResult) {
		// The arrow's own hit handling runs first; the procedure then gets the same target entity.
		super.onHitEntity(entityHitResult);
		BulletHitProcedure.execute(this.level(), entityHitResult.getEntity(), this);
	}
}
