// Stand-in for Minecraft/NeoForge: common setup, fired on both sides after registration and config loading.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
