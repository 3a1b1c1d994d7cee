/*
 * True only for a PureTitan whose synced face type is 15 and whose biting flag is off; while it
 * bites, ReturnTitanFace7Procedure decides its face instead.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanFace15Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 15) && !((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_Biting) : false)));
    }
}
