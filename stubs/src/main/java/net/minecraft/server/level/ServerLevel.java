// Stand-in for Minecraft/NeoForge: the server's level (the overworld); sends particles and sounds to its players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public GameRules getGameRules() {
		return server.getGameRules();
	}

	@Override
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		// A default instance whatever the position; the game derives it from difficulty, time of
		// day, moon phase and the chunk's inhabited time.
		return new DifficultyInstance();
	}

	@Override
	public List<ServerPlayer> players() {
		// A new list built from the level's entities each call; the game returns its stored player
		// list.
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : getAllEntities()) {
			if (entity instanceof ServerPlayer player)
				players.add(player);
		}
		return players;
	}

	/** Adds a joining player to the level (as any new entity). */
	public void addNewPlayer(ServerPlayer player) {
		addFreshEntity(player);
	}

	@Nullable
	public Entity getEntity(UUID uuid) {
		for (Entity entity : getAllEntities()) {
			if (entity.getUUID().equals(uuid))
				return entity;
		}
		return null;
	}

	/** Sends the particles to every player within 32 blocks (their clients make them); returns how many players got them. */
	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		int sent = 0;
		for (ServerPlayer player : players()) {
			if (player.distanceToSqr(x, y, z) < 32.0 * 32.0) {
				host.Network.sendParticles(player, particle, x, y, z, count, xDist, yDist, zDist, speed);
				sent++;
			}
		}
		// Logging through host.Log is extra to the game's method.
		if (sent > 0)
			logParticles(particle, x, y, z, count, xDist, yDist, zDist, speed);
		return sent;
	}

	/** Sends the particles to one player, if within 32 blocks (512 when forced). */
	public <T extends ParticleOptions> boolean sendParticles(ServerPlayer player, T particle, boolean longDistance, double x, double y, double z, int count, double xDist, double yDist,
			double zDist, double speed) {
		if (player.level() != this)
			return false;
		double range = longDistance ? 512.0 : 32.0;
		if (player.distanceToSqr(x, y, z) >= range * range)
			return false;
		logParticles(particle, x, y, z, count, xDist, yDist, zDist, speed);
		host.Network.sendParticles(player, particle, x, y, z, count, xDist, yDist, zDist, speed);
		return true;
	}

	private static void logParticles(ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		host.Log.add("particle " + particleId(particle) + " at " + formatPos(x, y, z) + " count " + count + " spread " + formatPos(xDist, yDist, zDist) + " speed " + format(speed));
	}
}
