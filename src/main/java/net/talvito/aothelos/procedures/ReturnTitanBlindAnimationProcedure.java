/*
 * True when a PureTitanEntity has its ClosedEyes flag set and its Sleeping flag clear; null or
 * non-titan entities give false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanBlindAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A titan that is both sleeping and closed-eyed returns false here.
		if (((entity instanceof PureTitanEntity _datEntGetB0 ? _datEntGetB0.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false)) && (!((entity instanceof PureTitanEntity _datEntGetB1 ? _datEntGetB1.getEntityData().get(PureTitanEntity.DATA_Sleeping) : false)))) {
			return true;
		}
		return false;
	}
}
