// Stand-in for Minecraft's Registry as reached through RegistryAccess: entries by key, held in Holders; data-driven entries found under data/<ns>/<registry>/.
package net.minecraft.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new LinkedHashMap<>();
	@Nullable
	private BiFunction<ResourceLocation, JsonObject, T> dataLoader;

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	// host: add an entry
	public synchronized Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		Holder.Reference<T> ref = new Holder.Reference<>(entryKey, value);
		entries.put(entryKey, ref);
		return ref;
	}

	// host: how to build an entry from its JSON file data/<ns>/<registry path>/<path>.json when asked for it
	public void setDataLoader(BiFunction<ResourceLocation, JsonObject, T> loader) {
		this.dataLoader = loader;
	}

	// getHolderOrThrow: the entry for the key; one that is not registered is looked up in the data files
	public synchronized Holder.Reference<T> m_246971_(ResourceKey<T> entryKey) {
		Holder.Reference<T> ref = entries.get(entryKey);
		if (ref != null)
			return ref;
		ResourceLocation id = entryKey.m_135782_();
		String file = "data/" + id.m_135827_() + "/" + key.m_135782_().m_135815_() + "/" + id.m_135815_() + ".json";
		InputStream in = Registry.class.getClassLoader().getResourceAsStream(file);
		if (in == null)
			throw new IllegalStateException("Missing key in " + key.m_135782_() + ": " + entryKey);
		T value = null;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			if (dataLoader != null)
				value = dataLoader.apply(id, json);
		} catch (Exception e) {
			throw new IllegalStateException("Could not read " + file + ": " + e.getMessage(), e);
		}
		return register(entryKey, value);
	}
}
