// Stand-in for Minecraft/NeoForge: the physical side a piece of code is meant for.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
