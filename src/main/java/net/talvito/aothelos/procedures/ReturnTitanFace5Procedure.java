/*
 * Checks whether a PureTitan should show face 5. This holds if it has face 5 and is not biting. It
 * also holds if it is biting, has face 5 or 13, and its biting cooldown is outside 5 to 8.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanFace5Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        // While biting, faces 5 and 13 both use this face unless the cooldown is 5 to 8. For face
        // 13 with cooldown 10 this passes, but with cooldown 6 it fails, and
        // ReturnTitanFace13Procedure also fails while biting.
        if (((((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_Biting) : false)
                ? 1
                : 0) == 1)
                && ((((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_BitingCooldown) : 0) > 8)
                || ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_BitingCooldown) : 0) <= 4))
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 5)
                || ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 13))))) {
            return true;
        } else if ((((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 5)
                && ((((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_Biting) : false)
                ? 1
                : 0) == 0)))) {
            return true;
        }
        return false;
    }
}
