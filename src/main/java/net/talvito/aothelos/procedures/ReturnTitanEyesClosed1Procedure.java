/*
 * Returns true for a PureTitanEntity whose eyes are closed and whose face type is 1, 2, 9 or 10.
 * Direction and eye type are not consulted.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesClosed1Procedure {

    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        // The instanceof pattern is the first && operand, so a non-titan gives false before any
        // FaceType read. Example: closed eyes with face 2 gives true, while closed eyes with face
        // 3 gives false.
        return ((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 1
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 2
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 9
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 10));
    }
}
