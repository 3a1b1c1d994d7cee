/*
 * Returns true for a PureTitanEntity whose eyes are closed and whose face type is 7, 8, 15 or 16.
 * The result is stored in a local first.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesClosed4Procedure {
    public static boolean execute(Entity entity) {
        // Holds the result. A null entity returns false before eye is assigned.
        boolean eye = false;
        if (entity == null) return false;
        // Example: closed eyes with face 8 or 16 gives true. The fallback 0 for a non-titan is
        // never compared, because the instanceof test fails first and && stops.
        eye = ((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 7
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 8
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 15
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 16));
        return eye;
    }
}
