package net.talvito.aothelos.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.procedures.SmokeGrenadeTickProcedure;

/**
 * A thrown smoke grenade. Its tick procedure reads the persistent "timer", "spinalFluid" and
 * "fluidOwner" that the throwing item writes, sends the smoke and removes the grenade when the
 * timer runs out.
 */
public class SmokeGrenadeProjectileEntity extends AbstractArrow implements ItemSupplier {
	public SmokeGrenadeProjectileEntity(EntityType<? extends SmokeGrenadeProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(AotHelosModItems.SMOKE_GRENADE.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(AotHelosModItems.SMOKE_GRENADE.get());
	}

	@Override
	public void tick() {
		super.tick();
		SmokeGrenadeTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
