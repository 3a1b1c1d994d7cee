// Stand-in for Minecraft/NeoForge: Language, the en_us text that translation keys stand for.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Language {
	private static final Language INSTANCE = new Language();
	/** The game's own names for the vanilla entity types the stand-in registers; a mod's file is added by {@link #load}. */
	private final Map<String, String> entries = new ConcurrentHashMap<>(Map.of("entity.minecraft.evoker", "Evoker", "entity.minecraft.item", "Item",
			"entity.minecraft.lightning_bolt", "Lightning Bolt", "entity.minecraft.pillager", "Pillager", "entity.minecraft.player", "Player", "entity.minecraft.villager",
			"Villager", "entity.minecraft.vindicator", "Vindicator", "entity.minecraft.wandering_trader", "Wandering Trader", "entity.minecraft.witch", "Witch"));

	public static Language getInstance() {
		return INSTANCE;
	}

	/** Reads assets/<namespace>/lang/en_us.json from the classpath, as the game loads a mod's language file. */
	public void load(String namespace) {
		ClassLoader loader = Language.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in == null)
				return;
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(reader).getAsJsonObject().entrySet())
					entries.put(entry.getKey(), entry.getValue().getAsString());
			}
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	/** The text for the key, or the key itself when no file names it. */
	public String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}
}
