/*
 * Builds a possessive file heading from the entity's display name, or returns empty text for null.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnTextUsernameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return entity.getDisplayName().getString() + "'s File";
	}
}
