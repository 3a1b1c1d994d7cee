/*
 * Returns true for a PureTitanEntity with open eyes looking "", "Up" or "Down", eye type "Shifty"
 * and face type 1, 2, 9 or 10. A null entity or any other entity gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesBrownShifty1Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        // Because ?: binds more loosely than ||, the whole ("" or "Up") or "Down" chain forms the
        // else branch. Closed eyes therefore give false without reading the direction. Any other
        // direction string, for example "Left", fails. Example: open eyes, "Down", "Shifty" and
        // face 10 gives true. A non-titan reads "" for direction and passes, then fails because
        // its eye type is "".
        return (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) ? false
                : (((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                        .equals(""))
                        || ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                                .equals("Up")))
                        || (entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                                .equals("Down"))
                && ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")
                        .equals("Shifty"))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 1
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 2
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 9
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 10);
    }
}
