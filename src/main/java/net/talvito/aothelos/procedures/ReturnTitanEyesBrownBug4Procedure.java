/*
 * Returns true for a PureTitanEntity with open eyes, an empty looking direction, eye type "Bug"
 * and face type 7, 8, 15 or 16. The answer is stored in a local before it is returned.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesBrownBug4Procedure {
   
   
    public static boolean execute(Entity entity) {
        
        // Holds the result. A null entity returns false before eye is assigned.
        boolean eye = false;
        if (entity == null) return false;
        // Closed eyes short-circuit to false before direction, eye type or face type are read.
        // Example: open eyes, direction "", type "Bug" and face 16 gives true, while face 9 gives
        // false. A non-titan fails the "Bug" test.
        eye = (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) ? false
                : (entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                        .equals(""))
                && ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")
                                .equals("Bug"))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0))
                        == 7
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 8
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType)
                                : 0) == 15
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 16);
        return eye;
    }
}
