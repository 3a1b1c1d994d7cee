// Stand-in for Minecraft/NeoForge: the server's command dispatcher (commands are recorded, playsound is played).
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Commands {
	/**
	 * Runs a command line (a leading '/' is allowed). A {@code playsound} command is played as the
	 * sound it names (recorded as {@code sound <id> at x y z ...}); any other command, or a playsound
	 * that cannot run, is recorded as {@code command <cmd>}.
	 */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String[] args = line.trim().split("\\s+");
		if (args[0].equals("playsound") && playSound(source, args))
			return;
		host.Log.add("command " + line);
	}

	/** playsound <sound> <source> <targets> [<x y z>] [<volume>] [<pitch>] [<minVolume>] */
	private static boolean playSound(CommandSourceStack source, String[] args) {
		if (args.length < 4)
			return false;
		ResourceLocation sound = ResourceLocation.tryParse(args[1]);
		if (sound == null)
			return false;
		List<ServerPlayer> targets = targets(source, args[3]);
		if (targets.isEmpty())
			return false;
		Vec3 origin = source.getPosition();
		double x = origin.x, y = origin.y, z = origin.z;
		float volume = 1.0F, pitch = 1.0F, minVolume = 0.0F;
		try {
			if (args.length >= 7) {
				x = coordinate(args[4], origin.x);
				y = coordinate(args[5], origin.y);
				z = coordinate(args[6], origin.z);
			} else if (args.length > 4) {
				return false;
			}
			if (args.length >= 8)
				volume = Float.parseFloat(args[7]);
			if (args.length >= 9)
				pitch = Float.parseFloat(args[8]);
			if (args.length >= 10)
				minVolume = Float.parseFloat(args[9]);
		} catch (NumberFormatException e) {
			return false;
		}
		double range = volume > 1.0F ? 16.0 * volume : 16.0;
		boolean heard = false;
		for (ServerPlayer player : targets) {
			if (player.distanceToSqr(x, y, z) <= range * range || minVolume > 0.0F)
				heard = true;
		}
		if (!heard)
			return false;
		Level.logSound(sound.toString(), x, y, z, volume, pitch);
		return true;
	}

	private static double coordinate(String text, double origin) {
		if (text.startsWith("~"))
			return origin + (text.length() == 1 ? 0.0 : Double.parseDouble(text.substring(1)));
		return Double.parseDouble(text);
	}

	/** The players a target argument names: a selector (@a, @p, @r, @s), a player name or a UUID. */
	private static List<ServerPlayer> targets(CommandSourceStack source, String target) {
		List<ServerPlayer> all = source.getServer().getPlayerList().getPlayers();
		List<ServerPlayer> found = new ArrayList<>();
		switch (target) {
			case "@a" -> found.addAll(all);
			case "@r" -> {
				if (!all.isEmpty())
					found.add(all.get(source.getLevel().getRandom().nextInt(all.size())));
			}
			case "@p" -> {
				ServerPlayer nearest = null;
				for (ServerPlayer player : all) {
					if (nearest == null || player.distanceToSqr(source.getPosition()) < nearest.distanceToSqr(source.getPosition()))
						nearest = player;
				}
				if (nearest != null)
					found.add(nearest);
			}
			case "@s" -> {
				Entity entity = source.getEntity();
				if (entity instanceof ServerPlayer player)
					found.add(player);
			}
			default -> {
				for (ServerPlayer player : all) {
					if (player.getGameProfile().getName().equalsIgnoreCase(target) || player.getStringUUID().equalsIgnoreCase(target))
						found.add(player);
				}
			}
		}
		return found;
	}
}
