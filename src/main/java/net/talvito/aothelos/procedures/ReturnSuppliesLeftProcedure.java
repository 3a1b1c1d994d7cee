/*
 * Returns true only when the entity's main arm is the left arm. It returns false for null or
 * non-living entities.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSuppliesLeftProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities default to RIGHT, which guarantees false for them.
		if ((entity instanceof LivingEntity _entGetArm ? _entGetArm.getMainArm() : HumanoidArm.RIGHT) == HumanoidArm.LEFT) {
			return true;
		}
		return false;
	}
}
