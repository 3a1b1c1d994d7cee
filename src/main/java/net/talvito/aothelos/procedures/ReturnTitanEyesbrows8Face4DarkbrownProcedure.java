/*
 * Checks whether an entity is a PureTitan with synced eyebrow type 8 and face type 7, 8, 15 or 16;
 * null gives false, and other entities read both values as 0 and fail.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.world.entity.Entity;
import net.talvito.aothelos.entity.PureTitanEntity;

public class ReturnTitanEyesbrows8Face4DarkbrownProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        // The inner parentheses group only the face checks, so eyebrow 8 with face 15 passes and
        // eyebrow 3 with face 7 fails.
        return (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_EyebrowType) : 0) == 8)
                && (((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 7)
                || ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 8)
                || ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 15)
                || ((entity instanceof PureTitanEntity _datEntI ? _datEntI.getEntityData().get(PureTitanEntity.DATA_FaceType) : 0) == 16)));
    }
}
