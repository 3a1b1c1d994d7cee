package net.talvito.aothelos.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.procedures.FlareTickProcedure;

/**
 * The signal flare in flight, fired by the signal flare gun. Its colour and lifetime are the
 * persistent "Color" and "timer" that SignalFlareGunUsedProcedure writes, read by FlareTickProcedure.
 */
public class FlareEntity extends AbstractArrow implements ItemSupplier {
	public FlareEntity(EntityType<? extends FlareEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(AotHelosModItems.FLARE_SHELL_WHITE.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(AotHelosModItems.FLARE_SHELL_WHITE.get());
	}

	@Override
	public void tick() {
		super.tick();
		FlareTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
