// Stand-in for Minecraft/NeoForge: the player's actions the host takes, each what the game does on that input.
package host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** The player's actions: one method per verb; a wrong argument throws {@link Usage} before anything changes. */
final class Actions {
	/** A wrong action line; its message is the usage line. */
	static final class Usage extends RuntimeException {
		/**
		 * Suppression and the stack trace are turned off, so a throw carries only the usage line
		 * and costs no stack walk.
		 */
		Usage(String message) {
			super(message, null, false, false);
		}
	}

	/**
	 * Maps each verb, the first word of its usage line, to that whole line; insertion order keeps
	 * the unknown-verb message in the order the lines are written below.
	 */
	private static final Map<String, String> USAGE = new LinkedHashMap<>();

	static {
		for (String line : new String[] {"tick [n]", "tp <x> <y> <z>", "look <yaw> <pitch>", "sneak on|off", "gamemode survival|creative", "effect <id> <ticks> [amplifier]",
				"give <item> [count] [key=value ...]", "offhand <item> [count] [key=value ...]", "hands", "use [offhand]", "useon <n>", "useblock <x> <y> <z>", "attack <n>",
				"bonemeal <x> <y> <z>", "key <mapping name> down|up", "chat <text>", "setblock <x> <y> <z> <block>", "fill <x1> <y1> <z1> <x2> <y2> <z2> <block>",
				"summon <entity type> <x> <y> <z> [dx dy dz]", "entities", "creative", "gamerule <name> [value]", "join <name> [x y z]", "vars [n]", "data [n]", "relog", "render", "quit"})
			USAGE.put(line.split(" ")[0], line);
	}

	private final Host host;
	/**
	 * Set by run before any verb method is called, so usage() can throw the current verb's usage
	 * line from any helper without it being passed along.
	 */
	private String verb;

	Actions(Host host) {
		this.host = host;
	}

	void run(String line, List<String> out) {
		if (line.isEmpty())
			return;
		// A line with leading spaces splits into an empty first word, which matches no verb and
		// falls to the default branch.
		String[] words = line.split("\\s+");
		// Only the verb is lower-cased; arguments keep their case, so on|off, item ids and key
		// names must be written exactly.
		verb = words[0].toLowerCase(Locale.ROOT);
		String[] a = Arrays.copyOfRange(words, 1, words.length);
		switch (verb) {
			case "tick" -> tick(a);
			case "tp" -> tp(a, out);
			case "look" -> look(a, out);
			case "sneak" -> sneak(a, out);
			case "gamemode" -> gamemode(a, out);
			case "effect" -> effect(a, out);
			case "give" -> give(a, InteractionHand.MAIN_HAND, out);
			case "offhand" -> give(a, InteractionHand.OFF_HAND, out);
			case "hands" -> hands(a, out);
			case "use" -> use(a, out);
			case "useon" -> useOn(a, out);
			case "useblock" -> useBlock(a, out);
			case "attack" -> attack(a, out);
			case "bonemeal" -> bonemeal(a, out);
			case "key" -> key(a, out);
			// Chat takes the raw text after the verb's word rather than the split words, so inner
			// spacing survives: "chat hi   there" sends "hi   there".
			case "chat" -> chat(line.substring(words[0].length()).trim(), out);
			case "setblock" -> setblock(a, out);
			case "fill" -> fill(a, out);
			case "summon" -> summon(a, out);
			case "entities" -> entities(a, out);
			case "creative" -> creative(a, out);
			case "gamerule" -> gamerule(a, out);
			case "join" -> join(a, out);
			case "vars" -> vars(a, out);
			case "data" -> data(a, out);
			case "relog" -> relog(a, out);
			case "render" -> render(a, out);
			case "quit" -> {
				// Quit takes no arguments; count throws first, so "quit now" leaves the flag
				// unset.
				count(a, 0, 0);
				host.quit = true;
			}
			// An unknown verb lists every usage line joined by " | ".
			default -> throw new Usage(String.join(" | ", USAGE.values()));
		}
	}

	// ---- argument reading

	private Usage usage() {
		return new Usage(USAGE.get(verb));
	}

	private void count(String[] a, int min, int max) {
		// Both bounds are inclusive: count(a, 2, 3) accepts two or three words.
		if (a.length < min || a.length > max)
			throw usage();
	}

	private double number(String text) {
		try {
			double value = Double.parseDouble(text);
			// parseDouble accepts "NaN" and "Infinity", so these are rejected here rather than
			// reaching positions or motions.
			if (!Double.isFinite(value))
				throw usage();
			return value;
		} catch (NumberFormatException e) {
			throw usage();
		}
	}

	private int integer(String text, int min) {
		try {
			int value = Integer.parseInt(text);
			// The minimum is inclusive; text beyond int range also becomes a usage error through
			// NumberFormatException.
			if (value < min)
				throw usage();
			return value;
		} catch (NumberFormatException e) {
			throw usage();
		}
	}

	/**
	 * Reads three words from the given index, so callers check the count first; each is floored,
	 * e.g. 2.9 gives 2 and -0.5 gives -1.
	 */
	private BlockPos blockPos(String[] a, int from) {
		return new BlockPos(Mth.floor(number(a[from])), Mth.floor(number(a[from + 1])), Mth.floor(number(a[from + 2])));
	}

	private boolean onOff(String text) {
		return switch (text) {
			case "on" -> true;
			case "off" -> false;
			default -> throw usage();
		};
	}

	private <T> T registered(net.minecraft.core.Registry<T> registry, String text) {
		ResourceLocation id = Host.id(text);
		// Host.id may give null for text it cannot read; the key is checked before get so a
		// missing id is a usage error rather than whatever get returns for it.
		if (id == null || !registry.containsKey(id))
			throw usage();
		return registry.get(id);
	}

	/** Entity number n on the server. */
	private Entity entity(String text) {
		// Looks the number up among server entities; ids below 0 are rejected before the lookup.
		Entity entity = host.serverLevel.getEntity(integer(text, 0));
		if (entity == null)
			throw usage();
		return entity;
	}

	// ---- the verbs

	private void tick(String[] a) {
		count(a, 0, 1);
		// No argument means one tick; an explicit count must be at least 1.
		int n = a.length == 0 ? 1 : integer(a[0], 1);
		for (int i = 0; i < n; i++)
			host.tick();
	}

	private void tp(String[] a, List<String> out) {
		count(a, 3, 3);
		double x = number(a[0]);
		double y = number(a[1]);
		double z = number(a[2]);
		// As the game's teleport to absolute coordinates, the player's motion is stopped too.
		for (Player player : List.of(host.serverPlayer, host.clientPlayer)) {
			// Both the server and client players are moved so the two sides agree; the rotation is
			// kept as it was.
			player.moveTo(x, y, z, player.getYRot(), player.getXRot());
			player.setDeltaMovement(Vec3.ZERO);
		}
		out.add("teleported to " + Level.formatPos(x, y, z));
	}

	private void look(String[] a, List<String> out) {
		count(a, 2, 2);
		// Yaw is wrapped and pitch clamped: yaw 270 becomes -90, pitch 100 becomes 90.
		float yaw = Mth.wrapDegrees((float) number(a[0]));
		float pitch = Mth.clamp((float) number(a[1]), -90.0F, 90.0F);
		for (Player player : List.of(host.serverPlayer, host.clientPlayer)) {
			player.setYRot(yaw);
			player.setXRot(pitch);
			player.setYHeadRot(yaw);
		}
		out.add("looking at yaw " + Level.format(yaw) + " pitch " + Level.format(pitch));
	}

	private void sneak(String[] a, List<String> out) {
		count(a, 1, 1);
		boolean on = onOff(a[0]);
		host.clientPlayer.setShiftKeyDown(on);
		host.serverPlayer.setShiftKeyDown(on);
		out.add("sneaking " + a[0]);
	}

	private void gamemode(String[] a, List<String> out) {
		count(a, 1, 1);
		GameType mode = switch (a[0]) {
			case "survival" -> GameType.SURVIVAL;
			case "creative" -> GameType.CREATIVE;
			default -> throw usage();
		};
		host.serverPlayer.setGameMode(mode);
		out.add("game mode " + a[0]);
	}

	private void effect(String[] a, List<String> out) {
		count(a, 2, 3);
		ResourceLocation id = Host.id(a[0]);
		// A null id and an id not in the effect registry both give an empty Optional and so a
		// usage error.
		Optional<? extends Holder<MobEffect>> effect = id == null ? Optional.empty() : BuiltInRegistries.MOB_EFFECT.getHolder(id);
		if (effect.isEmpty())
			throw usage();
		int ticks = integer(a[1], 1);
		int amplifier = a.length > 2 ? integer(a[2], 0) : 0;
		// addEffect returns false when the player does not take the effect, which is reported
		// instead of failing.
		boolean added = host.serverPlayer.addEffect(new MobEffectInstance(effect.get(), ticks, amplifier));
		out.add("effect " + id + " for " + ticks + " ticks, amplifier " + amplifier + (added ? "" : ": not applied"));
	}

	private void give(String[] a, InteractionHand hand, List<String> out) {
		if (a.length < 1)
			throw usage();
		Item item = registered(BuiltInRegistries.ITEM, a[0]);
		int next = 1;
		int count = 1;
		// The second word is the count unless it holds '=': "give stick 3 a=1" gives three sticks
		// with data from the third word, "give stick a=1" one stick with data from the second.
		if (a.length > 1 && !a[1].contains("=")) {
			count = integer(a[1], 1);
			next = 2;
		}
		CompoundTag data = new CompoundTag();
		for (int i = next; i < a.length; i++) {
			int eq = a[i].indexOf('=');
			// Rejects a word without '=' and one with an empty key such as "=5".
			if (eq <= 0)
				throw usage();
			String key = a[i].substring(0, eq);
			String value = a[i].substring(eq + 1);
			// Values are typed by shape: true/false as boolean, "-12" as int, "1.5" or ".5" as
			// double, anything else (including "5.") as string.
			if (value.equals("true") || value.equals("false"))
				data.putBoolean(key, Boolean.parseBoolean(value));
			else if (value.matches("-?\\d+"))
				data.putInt(key, Integer.parseInt(value));
			else if (value.matches("-?\\d*\\.\\d+"))
				data.putDouble(key, Double.parseDouble(value));
			else
				data.putString(key, value);
		}
		ItemStack stack = new ItemStack(item, count);
		// The custom data component is added only when some key=value was given, so a plain stack
		// carries none.
		if (!data.isEmpty())
			CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.merge(data));
		// Replaces whatever the server player held in that hand.
		host.serverPlayer.setItemInHand(hand, stack);
		out.add(handName(hand) + ": " + describe(stack));
	}

	private void hands(String[] a, List<String> out) {
		count(a, 0, 0);
		for (InteractionHand hand : InteractionHand.values()) {
			// Reads the client player's hands, so this shows what the client side holds.
			ItemStack stack = host.clientPlayer.getItemInHand(hand);
			out.add(handName(hand) + ": " + describe(stack));
			if (stack.isEmpty())
				continue;
			List<Component> lines = stack.getTooltipLines(Item.TooltipContext.of(host.clientLevel), host.clientPlayer, TooltipFlag.NORMAL);
			// The first tooltip line, the item's name in the game, is skipped; the rest follow
			// indented.
			for (Component line : lines.subList(1, lines.size()))
				out.add("  tooltip: " + line.getString());
		}
	}

	private void use(String[] a, List<String> out) {
		count(a, 0, 1);
		InteractionHand hand = InteractionHand.MAIN_HAND;
		if (a.length == 1) {
			if (!a[0].equals("offhand"))
				throw usage();
			hand = InteractionHand.OFF_HAND;
		}
		// The client side uses the item first, host.settle() runs between, then the server side
		// does the same.
		InteractionResult client = useItem(host.clientPlayer, host.clientLevel, hand);
		host.settle();
		InteractionResult server = useItem(host.serverPlayer, host.serverLevel, hand);
		// The swing follows the client's result alone and is applied to both players.
		if (client.shouldSwing()) {
			host.clientPlayer.swing(hand);
			host.serverPlayer.swing(hand);
		}
		out.add("use " + handName(hand) + ": client " + client + ", server " + server);
	}

	/** Right-click in the air with the hand's stack on one side (nothing while the item cools down). */
	private static InteractionResult useItem(Player player, Level level, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// On cooldown the item's use is never called.
		if (player.getCooldowns().isOnCooldown(stack.getItem()))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.use(level, player, hand);
		ItemStack after = result.getObject();
		// The hand is replaced when use returns a different stack or used up the stack; an empty
		// result is stored as ItemStack.EMPTY.
		if (after != stack || after.isEmpty())
			player.setItemInHand(hand, after.isEmpty() ? ItemStack.EMPTY : after);
		return result.getResult();
	}

	private void useOn(String[] a, List<String> out) {
		count(a, 1, 1);
		Entity target = entity(a[0]);
		// The acting player cannot target itself; the target is the server entity, and clientCopy
		// gives its client counterpart.
		if (target == host.serverPlayer)
			throw usage();
		// As the game: each hand in turn asks the item's interactLivingEntity, then, when that does not
		// consume the click, the item's use; the first that consumes ends the click. The client goes
		// first and the server takes the same steps after it.
		List<InteractionResult> client = new ArrayList<>();
		// A null copy makes each client interact give PASS, since null is no LivingEntity, so the
		// click falls through to the item's use.
		Entity copy = host.clientCopy(target);
		// Client results are recorded in the fixed order main interact, main use, off interact,
		// off use, stopping at the first that consumes; the list holds one to four entries.
		clicks: for (InteractionHand hand : InteractionHand.values()) {
			for (boolean use : new boolean[] {false, true}) {
				client.add(use ? useItem(host.clientPlayer, host.clientLevel, hand) : interact(host.clientPlayer, copy, hand));
				if (client.get(client.size() - 1).consumesAction())
					break clicks;
			}
		}
		host.settle();
		StringBuilder text = new StringBuilder("useon #" + target.getId() + " " + typeId(target) + ":");
		// The server replays exactly the client's steps: entry i is hand i/2, with odd i the use
		// step, so a client list of three replays main interact, main use, off interact, whatever
		// the server returns.
		for (int i = 0; i < client.size(); i++) {
			InteractionHand hand = InteractionHand.values()[i / 2];
			boolean use = i % 2 == 1;
			InteractionResult server = use ? useItem(host.serverPlayer, host.serverLevel, hand) : interact(host.serverPlayer, target, hand);
			text.append(i == 0 ? " " : "; ").append(handName(hand)).append(use ? " use" : " interact").append(" client ").append(client.get(i)).append(", server ").append(server);
			if (client.get(i).shouldSwing()) {
				host.clientPlayer.swing(hand);
				host.serverPlayer.swing(hand);
			}
		}
		out.add(text.toString());
	}

	/** Right-click on a living entity with the hand's stack. */
	private static InteractionResult interact(Player player, Entity target, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// A non-living target or an empty hand gives PASS without asking the item.
		if (!(target instanceof LivingEntity living) || stack.isEmpty())
			return InteractionResult.PASS;
		InteractionResult result = stack.interactLivingEntity(player, living, hand);
		// A stack used up by the interaction is replaced by ItemStack.EMPTY in the hand.
		if (stack.isEmpty())
			player.setItemInHand(hand, ItemStack.EMPTY);
		return result;
	}

	private void useBlock(String[] a, List<String> out) {
		count(a, 3, 3);
		BlockPos pos = blockPos(a, 0);
		// The hit is the centre of the block's top face: block 1 64 2 is hit at 1.5, 65.0, 2.5 on
		// the UP side.
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5), Direction.UP, pos);
		InteractionResult client = useOnBlock(host.clientPlayer, hit);
		host.settle();
		InteractionResult server = useOnBlock(host.serverPlayer, hit);
		if (client.shouldSwing()) {
			host.clientPlayer.swing(InteractionHand.MAIN_HAND);
			host.serverPlayer.swing(InteractionHand.MAIN_HAND);
		}
		out.add("useblock " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + ": client " + client + ", server " + server);
	}

	private static InteractionResult useOnBlock(Player player, BlockHitResult hit) {
		// Only the main hand is tried; an empty hand or an item on cooldown gives PASS.
		ItemStack stack = player.getMainHandItem();
		if (stack.isEmpty() || player.getCooldowns().isOnCooldown(stack.getItem()))
			return InteractionResult.PASS;
		InteractionResult result = stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
		if (stack.isEmpty())
			player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		return result;
	}

	private void attack(String[] a, List<String> out) {
		count(a, 1, 1);
		Entity target = entity(a[0]);
		if (target == host.serverPlayer)
			throw usage();
		Entity copy = host.clientCopy(target);
		// The client attacks only when a client copy exists; the server always attacks, and the
		// reported health is the server entity's after the attack.
		if (copy != null)
			host.clientPlayer.attack(copy);
		host.settle();
		host.serverPlayer.attack(target);
		out.add("attack #" + target.getId() + " " + typeId(target) + (target instanceof LivingEntity living ? ": health " + Level.format(living.getHealth()) : ""));
	}

	private void bonemeal(String[] a, List<String> out) {
		count(a, 3, 3);
		BlockPos pos = blockPos(a, 0);
		BlockState state = host.serverLevel.getBlockState(pos);
		String result = "nothing to grow";
		// Three steps as bone meal does: whether the block can grow, a random success roll, then
		// the growth; each outcome gives its own message and no item is spent.
		if (state.getBlock() instanceof BonemealableBlock block && block.isValidBonemealTarget(host.serverLevel, pos, state)) {
			result = "no growth this time";
			if (block.isBonemealSuccess(host.serverLevel, host.serverLevel.getRandom(), pos, state)) {
				block.performBonemeal(host.serverLevel, host.serverLevel.getRandom(), pos, state);
				result = "grew";
			}
		}
		out.add("bonemeal " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " (" + blockId(state) + "): " + result);
	}

	private void key(String[] a, List<String> out) {
		count(a, 2, 2);
		KeyMapping mapping = null;
		for (KeyMapping m : host.mc.options.keyMappings) {
			// Matches the full mapping name or its last part, so "jump" finds "key.jump"; the loop
			// does not stop, so the last match in the list wins.
			if (m.getName().equals(a[0]) || m.getName().endsWith("." + a[0]))
				mapping = m;
		}
		if (mapping == null)
			throw usage();
		boolean down = switch (a[1]) {
			case "down" -> true;
			case "up" -> false;
			default -> throw usage();
		};
		// Pressing counts a click first and then marks the key held; releasing only clears the
		// held state.
		if (down)
			KeyMapping.click(mapping.getKey());
		KeyMapping.set(mapping.getKey(), down);
		out.add("key " + mapping.getName() + " " + a[1]);
	}

	private void chat(String text, List<String> out) {
		if (text.isEmpty())
			throw usage();
		// Listeners may cancel the event or change its message; the logged line reads the message
		// back from the event, so a change shows there.
		ServerChatEvent event = Host.post(new ServerChatEvent(host.serverPlayer, text, Component.literal(text)));
		if (event.isCanceled())
			out.add("chat message cancelled");
		else
			Log.add("chat <" + host.serverPlayer.getGameProfile().getName() + "> " + event.getMessage().getString());
	}

	private void setblock(String[] a, List<String> out) {
		count(a, 4, 4);
		BlockPos pos = blockPos(a, 0);
		Block block = registered(BuiltInRegistries.BLOCK, a[3]);
		host.serverLevel.setBlock(pos, block.defaultBlockState(), 3);
		out.add("set " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " to " + BuiltInRegistries.BLOCK.getKey(block));
	}

	private void fill(String[] a, List<String> out) {
		count(a, 7, 7);
		BlockPos from = blockPos(a, 0);
		BlockPos to = blockPos(a, 3);
		Block block = registered(BuiltInRegistries.BLOCK, a[6]);
		// Corners are inclusive on each axis, and the first factor is made long before
		// multiplying: 0 0 0 to 1 1 1 gives 2*2*2 = 8, and 32*32*32 = 32768 is the largest volume
		// allowed.
		long volume = (long) (Math.abs(from.getX() - to.getX()) + 1) * (Math.abs(from.getY() - to.getY()) + 1) * (Math.abs(from.getZ() - to.getZ()) + 1);
		if (volume > 32768)
			throw usage();
		// Each axis runs from the smaller to the larger corner, so the order of the two corners
		// does not matter.
		for (int x = Math.min(from.getX(), to.getX()); x <= Math.max(from.getX(), to.getX()); x++)
			for (int y = Math.min(from.getY(), to.getY()); y <= Math.max(from.getY(), to.getY()); y++)
				for (int z = Math.min(from.getZ(), to.getZ()); z <= Math.max(from.getZ(), to.getZ()); z++)
					host.serverLevel.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
		out.add("filled " + volume + " blocks with " + BuiltInRegistries.BLOCK.getKey(block));
	}

	private void summon(String[] a, List<String> out) {
		// Either a position alone or a position followed by a motion vector.
		if (a.length != 4 && a.length != 7)
			throw usage();
		EntityType<?> type = registered(BuiltInRegistries.ENTITY_TYPE, a[0]);
		double x = number(a[1]);
		double y = number(a[2]);
		double z = number(a[3]);
		Vec3 motion = a.length == 7 ? new Vec3(number(a[4]), number(a[5]), number(a[6])) : Vec3.ZERO;
		// create may give null for a type that cannot be made this way, which is a usage error.
		Entity entity = type.create(host.serverLevel);
		if (entity == null)
			throw usage();
		entity.moveTo(x, y, z, 0.0F, 0.0F);
		entity.setDeltaMovement(motion);
		// Mobs are finalized as command spawns at the local difficulty before being added to the
		// level.
		if (entity instanceof Mob mob)
			mob.finalizeSpawn(host.serverLevel, host.serverLevel.getCurrentDifficultyAt(entity.blockPosition()), MobSpawnType.COMMAND, null);
		// addFreshEntity may refuse the entity, which is reported instead of an id.
		if (host.serverLevel.addFreshEntity(entity))
			out.add("summoned " + typeId(entity) + " #" + entity.getId());
		else
			out.add("summon of " + typeId(entity) + " was refused");
	}

	private void entities(String[] a, List<String> out) {
		count(a, 0, 0);
		for (Entity entity : host.serverLevel.getAllEntities())
			out.add(describe(entity));
	}

	private void creative(String[] a, List<String> out) {
		count(a, 0, 0);
		// Ids are sorted so the output order is stable, and only tabs in the mod's namespace are
		// listed.
		for (ResourceLocation id : new TreeSet<>(BuiltInRegistries.CREATIVE_MODE_TAB.keySet())) {
			if (!id.getNamespace().equals(host.modId))
				continue;
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			Component title = tab.getDisplayName();
			// The translation key is added only when the title is a MutableComponent with a key.
			out.add("tab " + id + ": title \"" + title.getString() + "\"" + (title instanceof MutableComponent m && m.getKey() != null ? " (" + m.getKey() + ")" : "") + ", icon "
					+ itemId(tab.getIconItem()));
			List<String> items = new ArrayList<>();
			for (ItemStack stack : tab.getDisplayItems())
				items.add(itemId(stack) + (stack.getCount() > 1 ? " x" + stack.getCount() : ""));
			out.add("  items (" + items.size() + "): " + String.join(", ", items));
		}
	}

	private void gamerule(String[] a, List<String> out) {
		count(a, 1, 2);
		GameRules.Value<?> rule = host.serverLevel.getGameRules().getRuleByName(a[0]);
		// An unknown rule name, or a value the rule cannot parse, is a usage error; with no value
		// the rule is only printed.
		if (rule == null || (a.length == 2 && !rule.setFromString(a[1])))
			throw usage();
		out.add("gamerule " + a[0] + " = " + rule.serialize());
	}

	private void join(String[] a, List<String> out) {
		// One word or a name followed by x y z; the name must be 3 to 16 word characters and not
		// match, ignoring case, a player already in the server level.
		if ((a.length != 1 && a.length != 4) || !a[0].matches("\\w{3,16}") || host.serverLevel.players().stream().anyMatch(p -> p.getGameProfile().getName().equalsIgnoreCase(a[0])))
			throw usage();
		// Without coordinates the player joins at 0.5, 64.0, 0.5.
		Player player = a.length == 1 ? host.join(a[0], 0.5, 64.0, 0.5) : host.join(a[0], number(a[1]), number(a[2]), number(a[3]));
		out.add("player " + a[0] + " joined as #" + player.getId() + " at " + Level.formatPos(player.getX(), player.getY(), player.getZ()));
	}

	private void vars(String[] a, List<String> out) {
		count(a, 0, 1);
		// With no argument the acting server player is shown; a null client copy prints null for
		// the client values.
		Entity holder = a.length == 0 ? host.serverPlayer : entity(a[0]);
		Entity copy = host.clientCopy(holder);
		for (ResourceLocation id : new TreeSet<>(NeoForgeRegistries.ATTACHMENT_TYPES.keySet())) {
			if (!id.getNamespace().equals(host.modId))
				continue;
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(id);
			// Attachments the entity does not hold are listed as none, so every attachment type of
			// the mod shows up.
			if (!holder.hasData(type)) {
				out.add(id + ": none");
				continue;
			}
			Tag server = saved(type, holder);
			Tag client = copy == null ? null : saved(type, copy);
			out.add(id + ":");
			// Compound tags are compared key by key using the server's keys; a key the client
			// lacks prints null. Any other pair is printed whole.
			if (server instanceof CompoundTag s && client instanceof CompoundTag c) {
				for (String key : s.getAllKeys())
					out.add("  " + key + ": server " + s.get(key) + ", client " + c.get(key));
			} else {
				out.add("  server " + server + ", client " + client);
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Tag saved(AttachmentType type, Entity holder) {
		return type.write(holder.getData(type), holder.registryAccess());
	}

	private void data(String[] a, List<String> out) {
		count(a, 0, 1);
		Entity entity = a.length == 0 ? host.serverPlayer : entity(a[0]);
		Entity copy = host.clientCopy(entity);
		out.add("#" + entity.getId() + " " + typeId(entity) + ", yaw " + Level.format(entity.getYRot()) + ":");
		out.add("  server persistent " + entity.getPersistentData());
		out.add("  server synched " + synched(entity));
		if (copy != null) {
			out.add("  client persistent " + copy.getPersistentData());
			out.add("  client synched " + synched(copy));
		}
	}

	/** The entity's synched values, named after the static accessor fields that define them, as {name=value, ...}. */
	private static Map<String, Object> synched(Entity entity) {
		Map<String, Object> named = new LinkedHashMap<>();
		entity.getEntityData().getValues().forEach((id, value) -> {
			String name = String.valueOf(id);
			// Searches from the entity's own class up its superclasses; the equals check keeps the
			// first match, so a subclass field wins, and "DATA_" is dropped, e.g. DATA_HEALTH_ID
			// becomes HEALTH_ID.
			for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass())
				for (java.lang.reflect.Field f : c.getDeclaredFields())
					if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && net.minecraft.network.syncher.EntityDataAccessor.class.isAssignableFrom(f.getType()))
						try {
							f.setAccessible(true);
							if (((net.minecraft.network.syncher.EntityDataAccessor<?>) f.get(null)).getId() == id && name.equals(String.valueOf(id)))
								name = f.getName().replaceFirst("^DATA_", "");
						} catch (ReflectiveOperationException e) {
							// an unreadable field keeps the number
						}
			// Ids no static field matches keep their number as the name; the LinkedHashMap keeps
			// the order of getValues.
			named.put(name, value);
		});
		return named;
	}

	private void relog(String[] a, List<String> out) {
		count(a, 0, 0);
		// The previous server player is kept so logIn gets it back after logOut; the output reads
		// host.serverPlayer again, which may hold a different id afterwards.
		var previous = host.serverPlayer;
		host.logOut();
		host.logIn(previous);
		out.add("relogged: player " + host.serverPlayer.getGameProfile().getName() + " is #" + host.serverPlayer.getId());
	}

	// ---- render: one frame

	private void render(String[] a, List<String> out) {
		count(a, 0, 0);
		// A partial tick of 1 makes each lerp land on the current value: lerp(1, old, new) = new.
		float partialTick = 1.0F;
		DeltaTracker delta = new DeltaTracker.DefaultValue(partialTick);
		CameraType view = host.mc.options.getCameraType();
		Camera camera = host.mc.gameRenderer.getMainCamera();
		// The camera is set up before the angles event, so listeners start from its yaw and pitch
		// with roll 0.
		camera.setup(host.clientLevel, host.mc.getCameraEntity(), partialTick);
		ViewportEvent.ComputeCameraAngles angles = Host.post(
				new ViewportEvent.ComputeCameraAngles(camera.getYRot(), camera.getXRot(), 0.0F));
		out.add("camera " + view.name().toLowerCase(Locale.ROOT) + " at " + Level.formatPos(camera.getPosition().x, camera.getPosition().y, camera.getPosition().z) + ": yaw "
				+ Level.format(angles.getYaw()) + " pitch " + Level.format(angles.getPitch()) + " roll " + Level.format(angles.getRoll()));
		MultiBufferSource.BufferSource buffers = host.mc.renderBuffers().bufferSource();
		// Clears anything left from earlier commands so only this frame's draws are listed.
		buffers.clear();
		PoseStack poseStack = new PoseStack();
		// Stages before entities are posted first, then entities and name tags, then the later
		// stages.
		RenderLevelStageEvent.Stage[] before = {RenderLevelStageEvent.Stage.AFTER_SKY, RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS,
				RenderLevelStageEvent.Stage.AFTER_CUTOUT_BLOCKS};
		RenderLevelStageEvent.Stage[] after = {RenderLevelStageEvent.Stage.AFTER_ENTITIES, RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES,
				RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, RenderLevelStageEvent.Stage.AFTER_PARTICLES, RenderLevelStageEvent.Stage.AFTER_WEATHER,
				RenderLevelStageEvent.Stage.AFTER_LEVEL};
		for (RenderLevelStageEvent.Stage stage : before)
			levelStage(stage, poseStack, delta, camera, buffers, out);
		for (Entity entity : host.clientLevel.getAllEntities()) {
			EntityRenderer<Entity> renderer = rendererFor(entity);
			// Entities with no renderer and the camera entity itself are skipped.
			if (renderer == null || entity == host.mc.getCameraEntity())
				continue;
			Vec3 cam = camera.getPosition();
			poseStack.pushPose();
			// The entity is placed relative to the camera, as the renderer expects camera-relative
			// coordinates.
			poseStack.translate(Mth.lerp(partialTick, entity.xo, entity.getX()) - cam.x, Mth.lerp(partialTick, entity.yo, entity.getY()) - cam.y,
					Mth.lerp(partialTick, entity.zo, entity.getZ()) - cam.z);
			renderer.render(entity, Mth.lerp(partialTick, entity.yRotO, entity.getYRot()), partialTick, poseStack, buffers, LightTexture.FULL_BRIGHT);
			poseStack.popPose();
			out.add("entity #" + entity.getId() + " " + typeId(entity) + (shakes(renderer, entity) ? " (shaking)" : "") + ":");
			// Each entity's draws are printed and cleared right after it, so they are listed under
			// that entity alone.
			records(buffers, out);
		}
		// The game draws players with its own renderer (not rebuilt here); their name tags are
		// decided as for a viewer other than that player: the name-tag event, else shown unless invisible.
		for (Player player : host.clientLevel.players()) {
			RenderNameTagEvent tag = Host.post(new RenderNameTagEvent(player, player.getDisplayName()));
			// Shown when the event forces it, or when it leaves the default and the player is
			// visible; an explicit deny hides it.
			boolean shown = tag.canRender().isTrue() || tag.canRender().isDefault() && !player.isInvisible();
			out.add("player #" + player.getId() + " " + player.getGameProfile().getName() + ": name tag " + (shown ? "\"" + tag.getContent().getString() + "\"" : "hidden"));
		}
		for (RenderLevelStageEvent.Stage stage : after)
			levelStage(stage, poseStack, delta, camera, buffers, out);
		GuiGraphics gui = new GuiGraphics(host.mc);
		// Post is posted only when the GUI is not hidden and Pre was not cancelled.
		if (!host.mc.options.hideGui && !Host.post(new RenderGuiEvent.Pre(gui)).isCanceled())
			Host.post(new RenderGuiEvent.Post(gui));
		out.add("hud: " + gui.blits().size() + " blits, " + gui.strings().size() + " strings" + (host.mc.options.hideGui ? " (gui hidden)" : ""));
		gui.blits().forEach(blit -> out.add("  " + blit));
		gui.strings().forEach(text -> out.add("  " + text));
		// Drops anything drawn into the buffers during the HUD events, which is not listed.
		buffers.clear();
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = host.clientPlayer.getItemInHand(hand);
			for (Map.Entry<ResourceLocation, ItemPropertyFunction> property : ItemProperties.getProperties(stack.getItem()).entrySet()) {
				// Each item property is called with the client level and player and seed 0.
				float value = property.getValue().call(stack, host.clientLevel, host.clientPlayer, 0);
				out.add(handName(hand) + " " + itemId(stack) + " property " + property.getKey() + " = " + Level.format(value));
			}
		}
	}

	private void levelStage(RenderLevelStageEvent.Stage stage, PoseStack poseStack, DeltaTracker delta, Camera camera, MultiBufferSource.BufferSource buffers, List<String> out) {
		Host.post(new RenderLevelStageEvent(stage, poseStack, delta, camera));
		// A stage prints a heading only when something was drawn during it.
		if (!buffers.batches().isEmpty() || !buffers.nameTags().isEmpty()) {
			out.add("level stage " + stage + ":");
			records(buffers, out);
		}
	}

	/** Prints and forgets what was drawn into the buffers. */
	private static void records(MultiBufferSource.BufferSource buffers, List<String> out) {
		for (MultiBufferSource.Batch batch : buffers.batches())
			out.add("  " + batch);
		for (String tag : buffers.nameTags())
			out.add("  name tag \"" + tag + "\"");
		// Clearing here gives the next entity or stage empty buffers.
		buffers.clear();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static boolean shakes(EntityRenderer<Entity> renderer, Entity entity) {
		// Only living renderers can shake; any other renderer gives false.
		return renderer instanceof LivingEntityRenderer living && living.shakes((LivingEntity) entity);
	}

	@SuppressWarnings("unchecked")
	private EntityRenderer<Entity> rendererFor(Entity entity) {
		// Null when no renderer is registered for the entity's type, which render skips.
		return (EntityRenderer<Entity>) host.renderers.get(entity.getType());
	}

	// ---- printing

	private static String handName(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? "main hand" : "off hand";
	}

	private static String itemId(ItemStack stack) {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()));
	}

	private static String blockId(BlockState state) {
		return String.valueOf(BuiltInRegistries.BLOCK.getKey(state.getBlock()));
	}

	private static String typeId(Entity entity) {
		return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()));
	}

	static String describe(ItemStack stack) {
		if (stack.isEmpty())
			return "empty";
		// Reads e.g. "minecraft:stick x3", then damage as used/max for damageable items and custom
		// data when present.
		StringBuilder text = new StringBuilder(itemId(stack)).append(" x").append(stack.getCount());
		if (stack.isDamageableItem())
			text.append(", damage ").append(stack.getDamageValue()).append("/").append(stack.getMaxDamage());
		CustomData data = stack.get(DataComponents.CUSTOM_DATA);
		if (data != null && !data.isEmpty())
			text.append(", data ").append(data.copyTag());
		return text.toString();
	}

	private String describe(Entity entity) {
		// Reads e.g. "#5 minecraft:pig at" its position, with health and maximum for living
		// entities and the account name for players.
		String text = "#" + entity.getId() + " " + typeId(entity) + " at " + Level.formatPos(entity.getX(), entity.getY(), entity.getZ());
		if (entity instanceof LivingEntity living)
			text += ", health " + Level.format(living.getHealth()) + "/" + Level.format(living.getMaxHealth());
		if (entity instanceof Player player)
			text += " (player " + player.getGameProfile().getName() + ")";
		return text;
	}
}
