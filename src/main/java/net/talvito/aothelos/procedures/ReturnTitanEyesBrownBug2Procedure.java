/*
 * Returns true for a PureTitanEntity with open eyes, an empty looking direction, eye type "Bug"
 * and face type 3, 4, 11 or 12. Otherwise it returns false, including for null.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesBrownBug2Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        // FaceType is read once per comparison and || stops at the first match, so face 11 costs
        // three reads. Example: open eyes, direction "", type "Bug" and face 4 gives true. Any
        // face outside the four, such as 2 or 13, gives false even when every other condition
        // holds.
        return (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) ? false
                : (entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals(""))
                && ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "").equals("Bug"))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 3
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 4
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 11
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 12);
    }
}
