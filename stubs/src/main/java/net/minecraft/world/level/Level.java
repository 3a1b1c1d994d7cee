// Stand-in for Minecraft/NeoForge: a level, keeping its blocks by position (air elsewhere) and its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.<Level>createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")),
			ResourceLocation.withDefaultNamespace("overworld"));
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final GameRules ownGameRules = new GameRules();
	private DamageSources damageSources;
	private long gameTime;
	private long dayTime;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return OVERWORLD;
	}

	@Override
	@Nullable
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	/** The client keeps its own rules; a server level answers the server's. */
	public GameRules getGameRules() {
		return ownGameRules;
	}

	public DamageSources damageSources() {
		if (damageSources == null)
			damageSources = new DamageSources();
		return damageSources;
	}

	// ---- time

	public long getGameTime() {
		return gameTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	/** Host helper: one game tick passes (game time and time of day both advance). */
	public void tickTime() {
		gameTime++;
		dayTime++;
	}

	/** Day from time 23000 (sunrise) to 13000 (dusk) of each 24000-tick day. */
	public boolean isDay() {
		long time = Math.floorMod(dayTime, 24000L);
		return time < 13000L || time >= 23000L;
	}

	// ---- blocks

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos.immutable());
		return state != null ? state : Blocks.AIR.defaultBlockState();
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockPos key = pos.immutable();
		if (key.getY() < getMinBuildHeight() || key.getY() >= getMaxBuildHeight())
			return false;
		BlockState old = getBlockState(key);
		if (old == state)
			return false;
		if (state.isAir())
			blocks.remove(key);
		else
			blocks.put(key, state);
		return true;
	}

	/** Host helper: the blocks that are not air, by position (read-only). */
	public Map<BlockPos, BlockState> getBlocks() {
		return java.util.Collections.unmodifiableMap(blocks);
	}

	@Override
	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	/**
	 * Walks the segment block by block from its start and stops at the first block the trace sees
	 * (every block is a full cube; COLLIDER skips blocks without collision). Fluids are not kept.
	 */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom();
		Vec3 to = context.getTo();
		double dx = to.x - from.x;
		double dy = to.y - from.y;
		double dz = to.z - from.z;
		if (dx == 0 && dy == 0 && dz == 0)
			return BlockHitResult.miss(to, Direction.getNearest(dx, dy, dz), BlockPos.containing(to));
		int x = (int) Math.floor(from.x);
		int y = (int) Math.floor(from.y);
		int z = (int) Math.floor(from.z);
		BlockPos start = new BlockPos(x, y, z);
		if (stopsTrace(start, context))
			return new BlockHitResult(from, Direction.getNearest(-dx, -dy, -dz), start);
		int stepX = (int) Math.signum(dx);
		int stepY = (int) Math.signum(dy);
		int stepZ = (int) Math.signum(dz);
		// t runs from 0 (from) to 1 (to); next* is the t at which the segment crosses the next face on each axis.
		double nextX = dx == 0 ? Double.POSITIVE_INFINITY : ((dx > 0 ? x + 1 : x) - from.x) / dx;
		double nextY = dy == 0 ? Double.POSITIVE_INFINITY : ((dy > 0 ? y + 1 : y) - from.y) / dy;
		double nextZ = dz == 0 ? Double.POSITIVE_INFINITY : ((dz > 0 ? z + 1 : z) - from.z) / dz;
		double deltaX = dx == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0 / dx);
		double deltaY = dy == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0 / dy);
		double deltaZ = dz == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0 / dz);
		while (true) {
			double t;
			Direction face;
			if (nextX <= nextY && nextX <= nextZ) {
				t = nextX;
				x += stepX;
				nextX += deltaX;
				face = stepX > 0 ? Direction.WEST : Direction.EAST;
			} else if (nextY <= nextZ) {
				t = nextY;
				y += stepY;
				nextY += deltaY;
				face = stepY > 0 ? Direction.DOWN : Direction.UP;
			} else {
				t = nextZ;
				z += stepZ;
				nextZ += deltaZ;
				face = stepZ > 0 ? Direction.NORTH : Direction.SOUTH;
			}
			if (t > 1.0)
				return BlockHitResult.miss(to, Direction.getNearest(dx, dy, dz), BlockPos.containing(to));
			BlockPos pos = new BlockPos(x, y, z);
			if (stopsTrace(pos, context))
				return new BlockHitResult(new Vec3(from.x + dx * t, from.y + dy * t, from.z + dz * t), face, pos);
		}
	}

	private boolean stopsTrace(BlockPos pos, ClipContext context) {
		BlockState state = getBlockState(pos);
		if (state.isAir() || state.liquid())
			return false;
		return context.getBlock() != ClipContext.Block.COLLIDER || state.blocksMotion();
	}

	// ---- entities

	/** Adds the entity to this level (fires EntityJoinLevelEvent; a cancelled event keeps it out). */
	@Override
	public boolean addFreshEntity(Entity entity) {
		if (entities.contains(entity))
			return false;
		entity.setLevel(this);
		if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)).isCanceled())
			return false;
		entities.add(entity);
		return true;
	}

	@Nullable
	public Entity getEntity(int id) {
		for (Entity entity : getAllEntities()) {
			if (entity.getId() == id)
				return entity;
		}
		return null;
	}

	/** Host helper (the game's ServerLevel.getAllEntities): the entities not removed, in the order they joined. */
	public List<Entity> getAllEntities() {
		entities.removeIf(Entity::isRemoved);
		return new ArrayList<>(entities);
	}

	@Override
	public List<? extends Player> players() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : getAllEntities()) {
			if (entity instanceof Player player)
				players.add(player);
		}
		return players;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : getAllEntities()) {
			if (entityClass.isInstance(entity) && entity.getBoundingBox().intersects(area)) {
				T cast = entityClass.cast(entity);
				if (filter.test(cast))
					found.add(cast);
			}
		}
		return found;
	}

	@Override
	public List<Entity> getEntities(@Nullable Entity except, AABB area, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : getAllEntities()) {
			if (entity != except && entity.getBoundingBox().intersects(area) && filter.test(entity))
				found.add(entity);
		}
		return found;
	}

	// ---- sounds, particles, level events (recorded in host.Log)

	@Override
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	/**
	 * On the server the sound goes to every player in hearing range except the one given. On the
	 * client only a sound the local player makes is played (a null player plays nothing there).
	 */
	public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (isClientSide) {
			if (player != null)
				logSound(sound, x, y, z, volume, pitch);
			return;
		}
		double range = sound.getRange(volume);
		for (Player listener : players()) {
			if (listener != player && listener.distanceToSqr(x, y, z) < range * range) {
				logSound(sound, x, y, z, volume, pitch);
				return;
			}
		}
	}

	/** Plays the sound on this side only: heard on the client, nothing on the server. */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (isClientSide)
			logSound(sound, x, y, z, volume, pitch);
	}

	public static void logSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {
		logSound(sound.getLocation().toString(), x, y, z, volume, pitch);
	}

	/** Writes the log line of a played sound: {@code sound <id> at x y z volume v pitch p}. */
	public static void logSound(String id, double x, double y, double z, float volume, float pitch) {
		host.Log.add("sound " + id + " at " + formatPos(x, y, z) + " volume " + format(volume) + " pitch " + format(pitch));
	}

	/** Only the client shows particles added this way (the server has no one to show them to). */
	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		if (isClientSide)
			host.Log.add("particle " + particleId(particle) + " at " + formatPos(x, y, z) + " speed " + formatPos(xSpeed, ySpeed, zSpeed));
	}

	public static String particleId(ParticleOptions particle) {
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType());
		return id == null ? String.valueOf(particle.getType()) : id.toString();
	}

	@Override
	public void levelEvent(@Nullable Player player, int type, BlockPos pos, int data) {
		host.Log.add("levelevent " + type + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " data " + data);
	}

	public static String format(double value) {
		return String.format(Locale.ROOT, "%.2f", value);
	}

	public static String formatPos(double x, double y, double z) {
		return format(x) + " " + format(y) + " " + format(z);
	}

	// ---- registries

	/** The registered holder for the key, from the built-in registry its key names. */
	@Override
	public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		Registry<T> registry = BuiltInRegistries.byKey(ResourceKey.<T>createRegistryKey(key.registry()));
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.registry());
		return registry.getHolderOrThrow(key);
	}
}
