// Stand-in for Minecraft/NeoForge: TagKey, a named set of registry ids, read from data/<ns>/tags/<registry>/<name>.json.
package net.minecraft.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	/**
	 * Resolved tags stay cached for the life of the JVM and are never cleared, whereas the game
	 * rebuilds its tags on each data reload.
	 */
	private static final Map<String, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Whether the id is a member of this tag (as the tag files on the classpath list it). */
	public boolean contains(ResourceLocation id) {
		return id != null && members().contains(id);
	}

	/** The ids in this tag, nested tags resolved. */
	public Set<ResourceLocation> members() {
		return resolve(Registries.tagsDirPath(registry), location, new HashSet<>());
	}

	private static Set<ResourceLocation> resolve(String dir, ResourceLocation tag, Set<ResourceLocation> visiting) {
		String cacheKey = dir + " " + tag;
		Set<ResourceLocation> cached = CACHE.get(cacheKey);
		if (cached != null)
			return cached;
		if (!visiting.add(tag))
			return Collections.emptySet();
		Set<ResourceLocation> result = new LinkedHashSet<>();
		String file = "data/" + tag.getNamespace() + "/tags/" + dir + "/" + tag.getPath() + ".json";
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null)
				loader = TagKey.class.getClassLoader();
			// A file missing from the classpath, even one named by a nested # reference, silently
			// gives no members; the game rejects a missing required reference when it loads tags.
			Enumeration<URL> urls = loader.getResources(file);
			while (urls.hasMoreElements()) {
				try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						result.clear();
					JsonArray values = json.getAsJsonArray("values");
					if (values == null)
						continue;
					for (JsonElement value : values) {
						String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						if (entry.startsWith("#"))
							result.addAll(resolve(dir, ResourceLocation.parse(entry.substring(1)), visiting));
						else
							result.add(ResourceLocation.parse(entry));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not read tag file " + file, e);
		}
		visiting.remove(tag);
		Set<ResourceLocation> members = Collections.unmodifiableSet(result);
		CACHE.put(cacheKey, members);
		return members;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TagKey<?> t && t.registry == registry && t.location.equals(location);
	}

	@Override
	public int hashCode() {
		return 31 * registry.hashCode() + location.hashCode();
	}

	@Override
	public String toString() {
		return "TagKey[" + registry.location() + " / " + location + "]";
	}
}
