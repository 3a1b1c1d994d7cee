// Stand-in for Minecraft/NeoForge: Minecraft, the client: its player, level, options and renderers.
package net.minecraft.client;

import javax.annotation.Nullable;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.world.entity.Entity;

/**
 * A single client made on first use; its camera entity is always the local player, and
 * getConnection returns a listener even with no player, where Minecraft gives null.
 */
public class Minecraft {
	private static Minecraft instance;
	@Nullable
	public LocalPlayer player;
	@Nullable
	public ClientLevel level;
	public final Options options = new Options();
	public final GameRenderer gameRenderer = new GameRenderer();
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final Window window = new Window();
	private final RenderBuffers renderBuffers = new RenderBuffers();
	private final ClientPacketListener connection = new ClientPacketListener();

	private Minecraft() {
	}

	public static synchronized Minecraft getInstance() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/** Name tags show unless the GUI is hidden (F1). */
	public static boolean renderNames() {
		Minecraft mc = getInstance();
		return !mc.options.hideGui;
	}

	@Nullable
	public ClientPacketListener getConnection() {
		return connection;
	}

	public RenderBuffers renderBuffers() {
		return renderBuffers;
	}

	public Window getWindow() {
		return window;
	}

	@Nullable
	public Entity getCameraEntity() {
		return player;
	}
}
