// Stand-in for Minecraft/NeoForge: the host, which loads the mod as FML does and plays the game and the player.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads the mod as FML does (finds its classes, fires the lifecycle, logs the player in), then takes
 * the player's actions (in {@link Actions}). It acts as client and integrated server at once: one server level
 * with its player, one client level with the local player, and the game tick joining them.
 */
public final class Host {
	/** The package that marks where the mod's classes are. */
	private static final String MOD_PACKAGE = "net/talvito/aothelos";
	private static final String PLAYER_NAME = "Dev";
	private static Host instance;

	static {
		// The event bus logs through log4j's API; without an implementation it would complain on stderr.
		if (System.getProperty("log4j2.loggerContextFactory") == null)
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).setExceptionHandler((bus, event, listeners, index, error) -> {
	}).build();
	final MinecraftServer server;
	final ServerLevel serverLevel;
	final Minecraft mc = Minecraft.getInstance();
	ServerPlayer serverPlayer;
	LocalPlayer clientPlayer;
	ClientLevel clientLevel;
	String modId;
	Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
	/** Each server entity's client copy, by entity number. */
	final Map<Integer, Entity> clientCopies = new HashMap<>();
	private final Actions actions = new Actions(this);
	private final String startup;
	private List<ModConfig> configs = List.of();
	boolean quit;

	private Host() {
		// The built-in registries come first: loading them registers the vanilla blocks, then items.
		BuiltInRegistries.REGISTRY.size();
		Bootstrap.bootStrap();
		List<String> out = new ArrayList<>();
		loadMod(out);
		fireLifecycle(out);
		server = new MinecraftServer();
		serverLevel = server.overworld();
		logIn(null);
		out.add("player " + PLAYER_NAME + " is #" + serverPlayer.getId() + " at " + Level.formatPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ()));
		out.addAll(Log.drain());
		startup = String.join("\n", out);
	}

	/** Starts the game once per JVM and returns the host. */
	public static synchronized Host start() {
		if (instance == null)
			instance = new Host();
		return instance;
	}

	/** What the start printed: what loaded and registered, and the login. */
	public String startup() {
		return startup;
	}

	/** Runs one action line and returns what it printed (its report and what the log recorded). */
	public synchronized String run(String actionLine) {
		List<String> report = new ArrayList<>();
		try {
			actions.run(actionLine.trim(), report);
			settle();
		} catch (Actions.Usage usage) {
			report.add("usage: " + usage.getMessage());
		} catch (RuntimeException | LinkageError e) {
			report.add("error: " + e);
			for (StackTraceElement frame : e.getStackTrace()) {
				if (!frame.getClassName().startsWith("host.")) {
					report.add("  at " + frame);
					break;
				}
			}
		}
		List<String> lines = new ArrayList<>(Log.drain());
		lines.addAll(report);
		return String.join("\n", lines);
	}

	public boolean hasQuit() {
		return quit;
	}

	/** The player on the server side. */
	public ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	/** The local player on the client side. */
	public LocalPlayer clientPlayer() {
		return clientPlayer;
	}

	public ServerLevel serverLevel() {
		return serverLevel;
	}

	public static void main(String[] args) throws IOException {
		Host host = start();
		System.out.println(host.startup());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!host.hasQuit() && (line = in.readLine()) != null) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			String printed = host.run(line);
			if (!printed.isEmpty())
				System.out.println(printed);
		}
	}

	// ---- loading the mod

	private void loadMod(List<String> out) {
		List<Class<?>> classes = scanModClasses();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class under " + MOD_PACKAGE));
		modId = modClass.getAnnotation(Mod.class).value();
		ModContainer container = new ModContainer(modId);
		Language.getInstance().load(modId);
		construct(modClass, container);
		int modListeners = 0;
		int gameListeners = 0;
		for (Class<?> c : classes) {
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
				continue;
			// The bus comes from the listeners' event types (FML's newer rule); bus = is not read. As
			// client and server at once, Dist-filtered classes are registered too.
			boolean modBusEvents = false;
			boolean gameBusEvents = false;
			for (Method m : c.getDeclaredMethods()) {
				if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1) {
					if (IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]))
						modBusEvents = true;
					else
						gameBusEvents = true;
				}
			}
			if (modBusEvents && gameBusEvents)
				throw new IllegalStateException(c.getName() + " listens to events of both the mod bus and the game bus");
			if (modBusEvents) {
				modBus.register(c);
				modListeners++;
			} else if (gameBusEvents) {
				NeoForge.EVENT_BUS.register(c);
				gameListeners++;
			}
		}
		out.add("loaded mod " + modId + " (" + modClass.getName() + ", " + classes.size() + " classes): " + (modListeners + gameListeners) + " event subscribers, " + modListeners
				+ " on the mod bus, " + gameListeners + " on the game bus");
		configs = container.getConfigs();
	}

	/** Every class in the classpath folders or jars that hold the mod's package, by name. */
	private static List<Class<?>> scanModClasses() {
		ClassLoader loader = Host.class.getClassLoader();
		List<String> names = new ArrayList<>();
		try {
			List<URL> urls = java.util.Collections.list(loader.getResources(MOD_PACKAGE));
			if (urls.isEmpty())
				throw new IllegalStateException("The mod's classes (" + MOD_PACKAGE + ") are not on the classpath");
			for (URL url : urls) {
				if (url.getProtocol().equals("jar")) {
					try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
						for (Iterator<JarEntry> it = jar.entries().asIterator(); it.hasNext();) {
							String name = it.next().getName();
							if (name.endsWith(".class"))
								names.add(name);
						}
					}
				} else {
					Path root = Paths.get(url.toURI());
					for (int i = 0; i < MOD_PACKAGE.split("/").length; i++)
						root = root.getParent();
					Path base = root;
					try (Stream<Path> files = Files.walk(root)) {
						files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(base.relativize(p).toString().replace(File.separatorChar, '/')));
					}
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Cannot read the mod's classes", e);
		}
		names.removeIf(n -> n.equals("module-info.class") || n.endsWith("package-info.class"));
		names.sort(null);
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			try {
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()).replace('/', '.'), false, loader));
			} catch (ClassNotFoundException | LinkageError e) {
				throw new IllegalStateException("Cannot load " + name, e);
			}
		}
		return classes;
	}

	/** Constructs the mod class with what its constructor asks for, as FML does. */
	private void construct(Class<?> modClass, ModContainer container) {
		Constructor<?> constructor = modClass.getConstructors().length == 1 ? modClass.getConstructors()[0] : null;
		if (constructor == null)
			throw new IllegalStateException(modClass.getName() + " needs exactly one public constructor");
		Class<?>[] types = constructor.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			if (types[i] == IEventBus.class)
				args[i] = modBus;
			else if (types[i] == ModContainer.class)
				args[i] = container;
			else if (types[i] == net.neoforged.api.distmarker.Dist.class)
				args[i] = net.neoforged.api.distmarker.Dist.CLIENT;
			else
				throw new IllegalStateException(modClass.getName() + " asks for an unknown constructor argument " + types[i].getName());
		}
		try {
			constructor.newInstance(args);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
		}
	}

	// ---- the lifecycle

	private void fireLifecycle(List<String> out) {
		NeoForgeRegistries.init();
		List<String> counts = new ArrayList<>();
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
			modBus.post(new RegisterEvent(registry.key()));
			long mine = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
			if (mine > 0)
				counts.add(mine + " " + registry.key().location().getPath());
		}
		out.add("registered: " + String.join(", ", counts));
		for (ModConfig config : configs) {
			config.load(Paths.get("config"));
			out.add("config " + config.getType().extension() + " loaded from config/" + config.getFileName());
		}
		modBus.post(new FMLCommonSetupEvent());
		EntityAttributeCreationEvent attributes = modBus.post(new EntityAttributeCreationEvent());
		attributes.getAttributes().forEach(DefaultAttributes::addSupplier);
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		out.add("common setup: attributes for " + attributes.getAttributes().size() + " entity types, spawn placements for " + RegisterSpawnPlacementsEvent.count()
				+ " entity types, " + Network.registeredCount() + " payload types");
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(mc.options));
		EntityRenderersEvent.RegisterLayerDefinitions layers = modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(layers.createModelSet()));
		modBus.post(new RegisterParticleProvidersEvent(mc.particleEngine));
		long providers = BuiltInRegistries.PARTICLE_TYPE.keySet().stream()
				.filter(id -> id.getNamespace().equals(modId) && mc.particleEngine.hasProvider(BuiltInRegistries.PARTICLE_TYPE.get(id))).count();
		out.add("client setup: " + mc.options.keyMappings.length + " key mappings, " + renderers.size() + " entity renderers (" + layers.layerCount() + " model layers, baked), " + providers
				+ " particle providers");
	}

	// ---- the world and the player

	/** Makes the server and client players (a fresh one loaded from the saved one when relogging) and fires the login. */
	void logIn(ServerPlayer previous) {
		GameProfile profile = offlineProfile(PLAYER_NAME);
		ServerPlayer player = new ServerPlayer(serverLevel, profile);
		if (previous == null) {
			player.moveTo(0.5, 64.0, 0.5, 0.0F, 0.0F);
		} else {
			// The saved player file: the entity with its attachments, the inventory, the game mode.
			player.load(previous.saveWithoutId(new CompoundTag()));
			copySlots(previous, player);
			player.getInventory().selected = previous.getInventory().selected;
			copyAttributes(previous, player);
			player.setHealth(previous.getHealth());
			player.setGameMode(previous.gameMode.getGameModeForPlayer());
		}
		serverPlayer = player;
		// The client joins with a fresh level and a fresh local player, numbered as the server's.
		clientLevel = new ClientLevel();
		clientCopies.clear();
		mc.level = clientLevel;
		mc.particleEngine.setLevel(clientLevel);
		clientPlayer = new LocalPlayer(clientLevel, profile);
		clientPlayer.setId(player.getId());
		clientPlayer.moveTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
		mc.player = clientPlayer;
		PlayerInfo info = new PlayerInfo(profile, false);
		mc.getConnection().addPlayerInfo(info);
		Network.connect(player, () -> mc.player, player::registryAccess);
		serverLevel.addNewPlayer(player);
		clientLevel.addFreshEntity(clientPlayer);
		syncToClient();
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		settle();
	}

	/** Another player joins the world as the game lets one join: in the server level, on this client's player list and level, with the login event. */
	ServerPlayer join(String name, double x, double y, double z) {
		GameProfile profile = offlineProfile(name);
		ServerPlayer player = new ServerPlayer(serverLevel, profile);
		player.moveTo(x, y, z, 0.0F, 0.0F);
		mc.getConnection().addPlayerInfo(new PlayerInfo(profile, false));
		serverLevel.addNewPlayer(player);
		syncToClient();
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		settle();
		return player;
	}

	/** A player's profile as an offline server gives it: the id follows from the name. */
	private static GameProfile offlineProfile(String name) {
		return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
	}

	/** The player leaves: logout event, then the player is saved and taken out of the level. */
	void logOut() {
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(serverPlayer));
		Network.flush();
		serverPlayer.remove(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
		mc.getConnection().removePlayerInfo(serverPlayer.getUUID());
		Network.clear();
	}

	// ---- the game tick

	/** One game tick: the server side, what the game syncs by itself, then the client side. */
	void tick() {
		server.tickServer();
		for (Entity entity : serverLevel.getAllEntities())
			tickEntity(entity);
		settle();
		clientLevel.tickTime();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		for (Entity entity : clientLevel.getAllEntities())
			tickEntity(entity);
		mc.particleEngine.tick();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		playerToServer();
		Network.flush();
	}

	private static void tickEntity(Entity entity) {
		if (entity.isRemoved() || NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled())
			return;
		if (entity instanceof Player player) {
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
			player.tick();
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		} else {
			entity.tick();
		}
		NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
	}

	/** What the connection carries between ticks: the game's own syncing, then the payloads. */
	void settle() {
		syncToClient();
		Network.flush();
	}

	/** Copies to the client what the game syncs by itself. */
	void syncToClient() {
		List<Entity> serverEntities = serverLevel.getAllEntities();
		Set<Integer> present = new HashSet<>();
		for (Entity entity : serverEntities) {
			if (entity == serverPlayer)
				continue;
			present.add(entity.getId());
			Entity copy = clientCopies.get(entity.getId());
			if (copy == null) {
				copy = entity instanceof Player other ? new RemotePlayer(clientLevel, other.getGameProfile()) : entity.getType().create(clientLevel);
				if (copy == null)
					continue;
				copy.setId(entity.getId());
				copy.setUUID(entity.getUUID());
				copyEntity(entity, copy);
				clientCopies.put(entity.getId(), copy);
				clientLevel.addFreshEntity(copy);
			} else {
				copyEntity(entity, copy);
			}
			entity.hurtMarked = false;
		}
		clientCopies.entrySet().removeIf(e -> {
			if (present.contains(e.getKey()))
				return false;
			e.getValue().discard();
			return true;
		});
		syncPlayer();
		syncBlocks();
	}

	private static void copyEntity(Entity from, Entity to) {
		to.setPos(from.getX(), from.getY(), from.getZ());
		to.xo = from.xo;
		to.yo = from.yo;
		to.zo = from.zo;
		to.setYRot(from.getYRot());
		to.setXRot(from.getXRot());
		to.yRotO = from.yRotO;
		to.xRotO = from.xRotO;
		to.setDeltaMovement(from.getDeltaMovement());
		to.setOnGround(from.onGround());
		to.setCustomNameVisible(from.isCustomNameVisible());
		to.setInvisible(from.isInvisible());
		to.setShiftKeyDown(from.isShiftKeyDown());
		to.setPose(from.getPose());
		to.getEntityData().copyFrom(from.getEntityData());
		if (from instanceof LivingEntity living && to instanceof LivingEntity copy) {
			copy.yHeadRot = living.yHeadRot;
			copy.yHeadRotO = living.yHeadRotO;
			copy.yBodyRot = living.yBodyRot;
			copy.yBodyRotO = living.yBodyRotO;
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				if (!ItemStack.matches(living.getItemBySlot(slot), copy.getItemBySlot(slot)))
					copy.setItemSlot(slot, living.getItemBySlot(slot).copy());
			}
		}
	}

	/** The server's word on its player: synched data, effects, attributes, abilities, game mode, item slots, and a motion it marked. */
	private void syncPlayer() {
		ServerPlayer from = serverPlayer;
		LocalPlayer to = clientPlayer;
		to.getEntityData().copyFrom(from.getEntityData());
		to.copyEffectsFrom(from);
		copyAttributes(from, to);
		Abilities theirs = from.getAbilities();
		Abilities mine = to.getAbilities();
		mine.invulnerable = theirs.invulnerable;
		mine.flying = theirs.flying;
		mine.mayfly = theirs.mayfly;
		mine.instabuild = theirs.instabuild;
		mine.mayBuild = theirs.mayBuild;
		PlayerInfo info = mc.getConnection().getPlayerInfo(from.getUUID());
		GameType mode = from.gameMode.getGameModeForPlayer();
		if (info != null && info.getGameMode() != mode)
			info.setGameMode(mode);
		copySlots(from, to);
		if (from.hurtMarked) {
			from.hurtMarked = false;
			to.setDeltaMovement(from.getDeltaMovement());
		}
	}

	/** Each item slot that differs takes a copy of the other player's stack. */
	private static void copySlots(Player from, Player to) {
		List<List<ItemStack>> theirs = List.of(from.getInventory().items, from.getInventory().armor, from.getInventory().offhand);
		List<List<ItemStack>> mine = List.of(to.getInventory().items, to.getInventory().armor, to.getInventory().offhand);
		for (int list = 0; list < theirs.size(); list++) {
			for (int slot = 0; slot < theirs.get(list).size(); slot++) {
				ItemStack stack = theirs.get(list).get(slot);
				if (!ItemStack.matches(stack, mine.get(list).get(slot)))
					mine.get(list).set(slot, stack.copy());
			}
		}
	}

	/** The attribute base values the other entity has. */
	private static void copyAttributes(LivingEntity from, LivingEntity to) {
		BuiltInRegistries.ATTRIBUTE.holders().forEach(attribute -> {
			if (from.getAttributes().hasAttribute(attribute) && to.getAttributes().hasAttribute(attribute)
					&& to.getAttributes().getBaseValue(attribute) != from.getAttributes().getBaseValue(attribute))
				to.getAttribute(attribute).setBaseValue(from.getAttributes().getBaseValue(attribute));
		});
	}

	/** Block changes on the server reach the client level. */
	private void syncBlocks() {
		Map<BlockPos, BlockState> theirs = serverLevel.getBlocks();
		Map<BlockPos, BlockState> mine = clientLevel.getBlocks();
		for (BlockPos pos : new ArrayList<>(mine.keySet())) {
			if (!theirs.containsKey(pos))
				clientLevel.removeBlock(pos, false);
		}
		theirs.forEach((pos, state) -> {
			if (mine.get(pos) != state)
				clientLevel.setBlock(pos, state, 3);
		});
	}

	/** As in the game, the local player moves on the client and the server takes its position. */
	void playerToServer() {
		LocalPlayer from = clientPlayer;
		serverPlayer.setPos(from.getX(), from.getY(), from.getZ());
		serverPlayer.setYRot(from.getYRot());
		serverPlayer.setXRot(from.getXRot());
		serverPlayer.setYHeadRot(from.getYHeadRot());
		serverPlayer.setOnGround(from.onGround());
		serverPlayer.setShiftKeyDown(from.isShiftKeyDown());
		serverPlayer.getInventory().selected = from.getInventory().selected;
	}

	/** The client copy of a server entity (the local player for the server player), or null. */
	Entity clientCopy(Entity serverEntity) {
		return serverEntity == serverPlayer ? clientPlayer : clientCopies.get(serverEntity.getId());
	}

	static ResourceLocation id(String text) {
		return ResourceLocation.tryParse(text);
	}

	static <E extends Event> E post(E event) {
		return NeoForge.EVENT_BUS.post(event);
	}
}
