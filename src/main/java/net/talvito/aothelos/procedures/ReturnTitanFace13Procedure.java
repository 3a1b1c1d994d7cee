/*
 * True only for a PureTitan whose synced face type is 13 and whose biting flag is off; while it
 * bites, ReturnTitanFace5Procedure decides its face instead.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanFace13Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 13) && !((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_Biting) : false)));
    }
}
