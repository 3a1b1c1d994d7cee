/*
 * Returns true for a PureTitanEntity with open eyes, an empty looking direction, eye type "Bug"
 * and face type 5, 6, 13 or 14. A null entity or any other entity gives false.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesBrownBug3Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        // The accepted face types form two pairs eight apart, 5–6 and 13–14. Example: open eyes,
        // direction "", type "Bug" and face 13 gives true. The same titan looking "Up" gives
        // false, because only the empty direction passes here.
        return (((entity instanceof PureTitanEntity _datEntBool && _datEntBool.getEntityData().get(PureTitanEntity.DATA_ClosedEyes))) ? false
                : (entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_LookingDirection) : "").equals(""))
                && ((entity instanceof PureTitanEntity _datEntS ? _datEntS.getEntityData().get(PureTitanEntity.DATA_EyeType) : "").equals("Bug"))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0)) == 5
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 6
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 13
                        || (entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 14);
    }
}
