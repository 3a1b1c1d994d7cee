/*
 * Returns true only when the entity's main arm is the right arm. It returns false for null or
 * non-living entities.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSuppliesRightProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities default to LEFT here, mirroring the left check, so they yield false.
		if ((entity instanceof LivingEntity _entGetArm ? _entGetArm.getMainArm() : HumanoidArm.LEFT) == HumanoidArm.RIGHT) {
			return true;
		}
		return false;
	}
}
