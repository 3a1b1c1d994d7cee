/*
 * Entry point that the mod loader constructs with the mod's event bus and container. The
 * constructor calls register on each of the mod's registries, from sounds through particle types,
 * and on the attachment types, passing it that bus so their entries are created during loading. It
 * then registers one common config.
 */
package net.talvito.aothelos;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.init.AotHelosModBlocks;
import net.talvito.aothelos.init.AotHelosModEntities;
import net.talvito.aothelos.init.AotHelosModItems;
import net.talvito.aothelos.init.AotHelosModMobEffects;
import net.talvito.aothelos.init.AotHelosModParticleTypes;
import net.talvito.aothelos.init.AotHelosModSounds;
import net.talvito.aothelos.init.AotHelosModTabs;
import net.talvito.aothelos.network.AotHelosModVariables;

@Mod("aot_helos")
public class AotHelosMod {
	public static final String MODID = "aot_helos";

	public AotHelosMod(IEventBus modEventBus, ModContainer modContainer) {
		AotHelosModSounds.REGISTRY.register(modEventBus);
		AotHelosModBlocks.REGISTRY.register(modEventBus);
		AotHelosModItems.REGISTRY.register(modEventBus);
		AotHelosModEntities.REGISTRY.register(modEventBus);
		AotHelosModTabs.REGISTRY.register(modEventBus);
		AotHelosModVariables.ATTACHMENT_TYPES.register(modEventBus);
		AotHelosModMobEffects.REGISTRY.register(modEventBus);
		AotHelosModParticleTypes.REGISTRY.register(modEventBus);
		// The common config is read from and saved to aot_helos-common.toml, in the layout given
		// by AotHelosConfigConfiguration.SPEC.
		modContainer.registerConfig(ModConfig.Type.COMMON, AotHelosConfigConfiguration.SPEC, "aot_helos-common.toml");
	}
}
