// Stand-in for Minecraft/NeoForge: the host's record of what the game would show or play.
package host;

import java.util.ArrayList;
import java.util.List;

/** Sounds, particles, commands, chat and system messages are recorded here, one line each. */
public final class Log {
	private static final List<String> LINES = new ArrayList<>();

	private Log() {
	}

	public static synchronized void add(String line) {
		LINES.add(line);
	}

	/** Returns what was recorded since the last call and forgets it. */
	public static synchronized List<String> drain() {
		List<String> out = new ArrayList<>(LINES);
		LINES.clear();
		return out;
	}
}
