/*
 * Reports whether a PureTitanEntity has open eyes, an empty looking direction, eye type "Bug" and
 * face type 1, 2, 9 or 10. A null entity or any other entity yields false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesBrownBug1Procedure {
    
    
    public static boolean execute(Entity entity) {
       
        if (entity == null) return false;
        // Closed eyes make the parenthesised ternary false, so && skips the rest. A non-titan
        // reads "" for direction and passes that test, then fails because "" is not "Bug".
        // Example: open eyes, direction "", type "Bug" and face 9 gives true, while face 3 gives
        // false.
        return (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) ? false
                : (entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                        .equals(""))
                && ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")
                                .equals("Bug"))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0))
                        == 1
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 2
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType)
                                : 0) == 9
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 10);
    }
}
