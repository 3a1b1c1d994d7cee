/*
 * Returns true for a PureTitanEntity with open eyes looking "", "Up" or "Down", eye type "Shifty"
 * and face type 5, 6, 13 or 14. A null entity or any other entity gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesBrownShifty3Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        // Direction accepts three values, while eye type and face type must each match this group
        // exactly. Example: open eyes, "", "Shifty" and face 6 gives true. "Bug" instead of
        // "Shifty" gives false. Face 14 with closed eyes gives false, because the ternary yields
        // false and && stops.
        return (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) ? false
                : (((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                        .equals(""))
                        || ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                                .equals("Up")))
                        || (entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "")
                                .equals("Down"))
                && ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "")
                        .equals("Shifty"))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 5
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 6
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 13
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 14);
    }
}
