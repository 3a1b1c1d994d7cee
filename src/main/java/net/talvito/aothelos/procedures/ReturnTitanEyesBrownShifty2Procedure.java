/*
 * Returns true for a PureTitanEntity with open eyes looking "", "Up" or "Down", eye type "Shifty"
 * and face type 3, 4, 11 or 12. A null entity or any other entity gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesBrownShifty2Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        // LookingDirection is read up to three times and EyeType once, and each read repeats the
        // instanceof check. Closed eyes give false before any of these reads. Example: open eyes,
        // "Up", "Shifty" and face 11 gives true. Face 1 gives false because it is not one of 3, 4,
        // 11 or 12.
        return (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) ? false
                : (((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                        .equals(""))
                        || ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                                .equals("Up")))
                        || (entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                                .equals("Down"))
                && ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")
                        .equals("Shifty"))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 3
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 4
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 11
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 12);
    }
}
