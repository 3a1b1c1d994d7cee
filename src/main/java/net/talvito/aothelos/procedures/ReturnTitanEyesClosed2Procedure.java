/*
 * Returns true for a PureTitanEntity whose eyes are closed and whose face type is 3, 4, 11 or 12.
 * Direction and eye type are not consulted.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesClosed2Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        // Closed eyes alone do not suffice: FaceType must also be one of the four values, checked
        // in order with ||. Example: closed eyes with face 12 gives true. Open eyes with face 12
        // gives false.
        return ((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 3
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 4
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 11
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 12));
    }
}
