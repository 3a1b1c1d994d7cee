package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class TitanReturnTargetingProcedure {
	/**
	 * Gates every target and attack goal of a pure titan: it may take and keep a target only while
	 * it is awake and its eyes are open (not blinded). Other entities read false for both and may
	 * target.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity instanceof PureTitanEntity _datEntGetB0 ? _datEntGetB0.getEntityData().get(PureTitanEntity.DATA_Sleeping) : false)
				&& !(entity instanceof PureTitanEntity _datEntGetB1 ? _datEntGetB1.getEntityData().get(PureTitanEntity.DATA_ClosedEyes) : false)) {
			return true;
		}
		return false;
	}
}
