package net.talvito.aothelos.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.init.AotHelosModItems;

public class ODMSteelBladesUseProcedure {
	/**
	 * Reloads "BladesLeft" on the offhand item from this stack, up to 10 on an ultrahard steel
	 * blade and up to 80 on ODM gear.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double missing_amount = 0;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.ULTRAHARD_STEEL_BLADE.get()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BladesLeft") < 10) {
				// For example, 3 blades left gives 7 missing. A stack with at least 7 durability
				// left sets the count to 10 and takes 7 damage.
				missing_amount = 10 - (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BladesLeft");
				if (itemstack.getMaxDamage() - itemstack.getDamageValue() >= missing_amount) {
					String amountName = "BladesLeft";
					Number amountValue = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BladesLeft")
							+ missing_amount;
					// The tag is written on both sides, but damage is applied only on a
					// ServerLevel.
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putDouble(amountName, amountValue.doubleValue());
					});
					// The (int) cast truncates a fractional gap: 6.5 missing adds 6.5 but damages
					// the stack by 6.
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak((int) (missing_amount), _level, null, item -> {
						});
				} else if (itemstack.getMaxDamage() - itemstack.getDamageValue() < missing_amount) {
					// In this branch the stack's remaining durability is added, which leaves the
					// count short of the cap, and the stack takes that much damage and breaks.
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> {
						String amountName = "BladesLeft";
						Number amountValue = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BladesLeft")
								+ (itemstack.getMaxDamage() - itemstack.getDamageValue());
						tag.putDouble(amountName, amountValue.doubleValue());
					});
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak((int) (itemstack.getMaxDamage() - itemstack.getDamageValue()), _level, null, item -> {
						});
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == AotHelosModItems.ODM_GEAR.get()) {
			// ODM gear in the offhand uses the larger cap of 80. A missing tag reads as 0, so
			// fresh gear needs 80.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BladesLeft") < 80) {
				missing_amount = 80 - (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BladesLeft");
				if (itemstack.getMaxDamage() - itemstack.getDamageValue() >= missing_amount) {
					String amountName = "BladesLeft";
					Number amountValue = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BladesLeft")
							+ missing_amount;
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putDouble(amountName, amountValue.doubleValue());
					});
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak((int) (missing_amount), _level, null, item -> {
						});
				} else if (itemstack.getMaxDamage() - itemstack.getDamageValue() < missing_amount) {
					// This uses the same remaining-durability transfer as the blade branch.
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> {
						String amountName = "BladesLeft";
						Number amountValue = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("BladesLeft")
								+ (itemstack.getMaxDamage() - itemstack.getDamageValue());
						tag.putDouble(amountName, amountValue.doubleValue());
					});
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak((int) (itemstack.getMaxDamage() - itemstack.getDamageValue()), _level, null, item -> {
						});
				}
			}
		}
	}
}
