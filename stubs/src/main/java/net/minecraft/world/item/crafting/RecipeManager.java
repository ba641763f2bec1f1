// Stand-in for Minecraft's RecipeManager: loads every data/<ns>/recipes/*.json on the classpath through the serializer its "type" names.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ClasspathResources;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	private Map<ResourceLocation, Recipe<?>> recipes;

	// host: (re)reads the recipe files; a recipe whose type has no registered serializer is left out, one whose serializer fails is reported on stderr and left out
	public synchronized void load() {
		Map<ResourceLocation, Recipe<?>> loaded = new LinkedHashMap<>();
		for (Map.Entry<ResourceLocation, URL> file : ClasspathResources.list("data", "recipes", ".json").entrySet()) {
			ResourceLocation id = file.getKey();
			try (Reader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				if (!json.has("type"))
					throw new IllegalArgumentException("Recipe has no type");
				ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
				if (!ForgeRegistries.RECIPE_SERIALIZERS.containsKey(type))
					continue;
				RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
				loaded.put(id, serializer.m_6729_(id, json));
			} catch (Exception e) {
				System.err.println("Parsing error loading recipe " + id + ": " + e.getMessage());
			}
		}
		recipes = loaded;
	}

	private Map<ResourceLocation, Recipe<?>> recipes() {
		if (recipes == null)
			load();
		return recipes;
	}

	// getAllRecipesFor
	@SuppressWarnings("unchecked")
	public synchronized <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type) {
		List<T> out = new ArrayList<>();
		for (Recipe<?> recipe : recipes().values())
			if (recipe.m_6671_() == type)
				out.add((T) recipe);
		return out;
	}

	// byKey
	public synchronized Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
		return Optional.ofNullable(recipes().get(id));
	}
}
