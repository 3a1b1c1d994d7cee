/*
 * Grenade item that stacks to 16. On use, the server spawns a SmokeGrenadeProjectileEntity along
 * the player's look and copies the stack's spinal fluid data onto it. Both sides then remove one
 * grenade unless the player can build instantly, and the tooltip comes from
 * ReturnSpinalFluidGrenadeProcedure.
 */
package net.talvito.aothelos.item;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.talvito.aothelos.entity.SmokeGrenadeProjectileEntity;
import net.talvito.aothelos.init.AotHelosModEntities;
import net.talvito.aothelos.procedures.ReturnSpinalFluidGrenadeProcedure;

public class SmokeGrenadeItem extends Item {
	public SmokeGrenadeItem() {
		super(new Item.Properties().stacksTo(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// Only the server creates the entity; the client goes straight to the shrink below, so its
		// held count changes at once.
		if (!world.isClientSide()) {
			SmokeGrenadeProjectileEntity projectile = new SmokeGrenadeProjectileEntity(AotHelosModEntities.SMOKE_GRENADE_PROJECTILE.get(), world);
			projectile.setOwner(entity);
			// Starts at the player's horizontal centre, 0.1 below eye height.
			projectile.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
			// Speed 1.5 along the look vector with zero inaccuracy, so there is no random spread;
			// the player's own motion is not added.
			projectile.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 1.5f, 0);
			// SmokeGrenadeTickProcedure counts "timer" down to 1 and then discards the grenade;
			// 100 ticks, as the signal flare's timer.
			CompoundTag grenadeData = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
			projectile.getPersistentData().putDouble("timer", 100);
			// The flag and the owner come from the stack's custom data. A stack without any yields
			// an empty tag, and the missing keys then fall back to the tag's defaults.
			projectile.getPersistentData().putBoolean("spinalFluid", grenadeData.getBoolean("spinalFluid"));
			projectile.getPersistentData().putString("fluidOwner", grenadeData.getString("fluidOwner"));
			world.addFreshEntity(projectile);
		}
		// Creative players keep their grenade; everyone else loses one, on both sides.
		if (!entity.getAbilities().instabuild)
			itemstack.shrink(1);
		// SUCCESS on the client swings the arm; the server gets CONSUME.
		return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		String hoverText = ReturnSpinalFluidGrenadeProcedure.execute(itemstack);
		if (hoverText != null) {
			for (String line : hoverText.split("\n")) {
				list.add(Component.literal(line));
			}
		}
	}
}
