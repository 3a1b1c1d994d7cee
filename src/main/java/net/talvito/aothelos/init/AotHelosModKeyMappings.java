/*
 * Defines the mod's eight client key bindings, registers them for the controls screen and checks
 * them on every client tick. When a binding's held state differs from the previous tick, the
 * change is forwarded through ODMKeyMessage. The order of KEYS is therefore the numbering that
 * client and server share, and reordering it changes what each number means.
 */
package net.talvito.aothelos.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.talvito.aothelos.network.ODMKeyMessage;

@EventBusSubscriber(Dist.CLIENT)
public class AotHelosModKeyMappings {
	public static final KeyMapping ODM_HOOK_LEFT = new KeyMapping("key.aot_helos.odm_hook_left", InputConstants.KEY_Z, "key.categories.aot_helos");
	public static final KeyMapping ODM_HOOK_RIGHT = new KeyMapping("key.aot_helos.odm_hook_right", InputConstants.KEY_X, "key.categories.aot_helos");
	public static final KeyMapping ODM_FORWARD = new KeyMapping("key.aot_helos.odm_forward", InputConstants.KEY_W, "key.categories.aot_helos");
	public static final KeyMapping ODM_BACKWARD = new KeyMapping("key.aot_helos.odm_backward", InputConstants.KEY_S, "key.categories.aot_helos");
	public static final KeyMapping ODM_LEFT = new KeyMapping("key.aot_helos.odm_left", InputConstants.KEY_A, "key.categories.aot_helos");
	public static final KeyMapping ODM_RIGHT = new KeyMapping("key.aot_helos.odm_right", InputConstants.KEY_D, "key.categories.aot_helos");
	public static final KeyMapping ODM_BOOST = new KeyMapping("key.aot_helos.odm_boost", InputConstants.KEY_LALT, "key.categories.aot_helos");
	public static final KeyMapping TITAN_SHIFT = new KeyMapping("key.aot_helos.titan_shift", InputConstants.KEY_G, "key.categories.aot_helos");
	/**
	 * A mapping's index here is the key number that ODMKeyMessage carries.
	 */
	public static final KeyMapping[] KEYS = {ODM_HOOK_LEFT, ODM_HOOK_RIGHT, ODM_FORWARD, ODM_BACKWARD, ODM_LEFT, ODM_RIGHT, ODM_BOOST, TITAN_SHIFT};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// Registering a binding puts it in the controls screen under the shared category and lets
		// the player's chosen key be saved.
		for (KeyMapping key : KEYS)
			event.register(key);
	}

	@EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		/**
		 * Last seen state of each binding, in the same order as KEYS. All start false, so a key
		 * already held on the first tick with a player counts as a press.
		 */
		private static final boolean[] WAS_DOWN = new boolean[KEYS.length];

		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			Player player = Minecraft.getInstance().player;
			// Without a player the loop is skipped and WAS_DOWN keeps its values, so a key let go
			// in the meantime is reported as released once a player exists again.
			if (player == null)
				return;
			// A change of a key's state since the last tick is a press (0) or a release (1); it
			// runs for the local player here and for the server player through the message.
			for (int i = 0; i < KEYS.length; i++) {
				boolean down = KEYS[i].isDown();
				if (down != WAS_DOWN[i]) {
					WAS_DOWN[i] = down;
					// Example: holding Z for three ticks sends key 0 with type 0 on the first tick
					// and nothing while it stays down. Key 0 with type 1 follows on the first tick
					// it is up.
					int eventType = down ? 0 : 1;
					PacketDistributor.sendToServer(new ODMKeyMessage(i, eventType));
					ODMKeyMessage.pressAction(player, i, eventType);
				}
			}
		}
	}
}
