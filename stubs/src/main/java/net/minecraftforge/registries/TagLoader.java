// Stand-in for the game's tag loading: finds every data/<ns>/tags/<folder>/<path>.json on the classpath (folders and jars) and reads its values.
package net.minecraftforge.registries;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ClasspathResources;

public final class TagLoader {
	private static final Map<String, Map<ResourceLocation, List<TagFile>>> BY_FOLDER = new LinkedHashMap<>();

	// one entry of a tag file: an id, or "#ns:path" for another tag; required entries that are missing are still skipped here
	public record TagEntry(ResourceLocation id, boolean isTag) {
	}

	// one tag file's content
	public record TagFile(boolean replace, List<TagEntry> values) {
	}

	// every file data/<ns>/tags/<folder>/<path>.json, by tag id; a tag found in several places keeps all its files, in classpath order
	public static synchronized Map<ResourceLocation, List<TagFile>> read(String folder) {
		return BY_FOLDER.computeIfAbsent(folder, TagLoader::readFolder);
	}

	private static Map<ResourceLocation, List<TagFile>> readFolder(String folder) {
		Map<ResourceLocation, List<TagFile>> out = new LinkedHashMap<>();
		ClasspathResources.each("data", "tags/" + folder, ".json", (id, url) -> out.computeIfAbsent(id, k -> new ArrayList<>()).add(parse(url)));
		return Collections.unmodifiableMap(out);
	}

	private static TagFile parse(URL url) {
		try (Reader reader = new InputStreamReader(open(url), StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			boolean replace = json.has("replace") && json.get("replace").getAsBoolean();
			List<TagEntry> values = new ArrayList<>();
			if (json.has("values")) {
				for (JsonElement e : json.getAsJsonArray("values")) {
					String text = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
					boolean isTag = text.startsWith("#");
					values.add(new TagEntry(new ResourceLocation(isTag ? text.substring(1) : text), isTag));
				}
			}
			return new TagFile(replace, values);
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Could not read tag file " + url + ": " + e.getMessage(), e);
		}
	}

	private static InputStream open(URL url) throws IOException {
		URLConnection connection = url.openConnection();
		connection.setUseCaches(false);
		return connection.getInputStream();
	}
}
