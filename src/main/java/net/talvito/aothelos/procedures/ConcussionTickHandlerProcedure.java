/*
 * Only on the client side, passes the local player to ScreenShakeHandler.shake with 20, the given
 * entity's remaining concussion duration and 50. On the server it does nothing.
 */
package net.talvito.aothelos.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.ScreenShakeHandler;
import net.talvito.aothelos.init.AotHelosModMobEffects;

public class ConcussionTickHandlerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			double _setval2 = 0;
			double _setval3 = 0;
			if (world.isClientSide()) {
				_setval = 20;
				// The duration falls back to 0 when the entity isn't living or lacks the
				// concussion effect. It is read from the passed entity, while the shake goes to
				// the local player.
				_setval2 = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(AotHelosModMobEffects.CONCUSSION) ? _livEnt.getEffect(AotHelosModMobEffects.CONCUSSION).getDuration() : 0;
				_setval3 = 50;
				ScreenShakeHandler.shake(Minecraft.getInstance().player, (float) _setval, (int) _setval2, (int) _setval3);
			}
		}
	}
}
