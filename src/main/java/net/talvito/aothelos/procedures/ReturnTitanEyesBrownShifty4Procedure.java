/*
 * Returns true for a PureTitanEntity with open eyes looking "", "Up" or "Down", eye type "Shifty"
 * and face type 7, 8, 15 or 16. The answer is kept in a local before it is returned.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesBrownShifty4Procedure {
    
    
    public static boolean execute(Entity entity) {
       
        // Holds the result. A null entity returns false before eye is assigned.
        boolean eye = false;
        if (entity == null) return false;
        // The ternary's else branch is the whole ("" or "Up") or "Down" chain, because ?: binds
        // more loosely than ||. Example: open eyes, "Up", "Shifty" and face 15 gives true, while
        // face 14 gives false. A non-titan passes the direction test with "" but fails on eye
        // type.
        eye = (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) ? false
                : (((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                        .equals(""))
                        || ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                                .equals("Up")))
                        || (entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                                .equals("Down"))
                && ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")
                        .equals("Shifty"))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 7
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 8
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType)
                                : 0) == 15
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 16);
        return eye;
    }
}
