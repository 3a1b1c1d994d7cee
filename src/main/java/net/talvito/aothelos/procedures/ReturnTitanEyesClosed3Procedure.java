/*
 * Returns true for a PureTitanEntity whose eyes are closed and whose face type is 5, 6, 13 or 14.
 * Direction and eye type are not consulted.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesClosed3Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        // Example: closed eyes with face 13 gives true, while closed eyes with face 7 gives false.
        // Eye type is ignored, so a closed titan with type "Bug" and face 5 also gives true.
        return ((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 5
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 6
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 13
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 14));
    }
}
