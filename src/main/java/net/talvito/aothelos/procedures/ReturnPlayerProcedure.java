package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Returns the given entity unchanged. Null passes through as null.
 */
public class ReturnPlayerProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
