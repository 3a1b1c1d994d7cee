// Stand-in for Minecraft/NeoForge: what a payload handler knows about the payload's arrival.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	/** The receiving side's player: the server player for a payload sent to the server, the local player for one sent to a client. */
	Player player();

	/** Runs the work on the receiving side's main thread, which in the stand-in is the thread handling the payload. */
	CompletableFuture<Void> enqueueWork(Runnable work);
}
