// Stand-in for Minecraft/NeoForge: the integrated server, with its one level, players, commands and game rules.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;

public class MinecraftServer {
	private final GameRules gameRules = new GameRules();
	private final Commands commands = new Commands();
	private final ServerLevel overworld;
	private final PlayerList playerList;
	private int tickCount;

	public MinecraftServer() {
		Bootstrap.bootStrap();
		this.overworld = new ServerLevel(this);
		this.playerList = new PlayerList(this);
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public Commands getCommands() {
		return commands;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	/** Host helper: counts one server tick (the level's time advances with it). */
	public void tickServer() {
		tickCount++;
		overworld.tickTime();
	}
}
