// Stand-in for Minecraft/NeoForge: client setup, fired on the client after common setup.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
