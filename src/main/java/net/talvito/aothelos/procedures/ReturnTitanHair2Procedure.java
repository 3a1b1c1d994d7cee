/*
 * True only when the entity is a PureTitan whose synced hair type is 2; null or any other entity
 * gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanHair2Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_HairType) : 0) == 2));
    }
}
